/*
 * Wraps the custom_spinner_dropdown_item layout, whose root is itself a TextView, exposing it both
 * as the root and as text1. bind does no id lookups; it checks for null and casts the root, so the
 * only failures are a null view or a root that is not a TextView.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CustomSpinnerDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; the item root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts unchanged and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root, not a child, so text1 and getRoot() return the same object.
    TextView text1 = (TextView) rootView;

    return new CustomSpinnerDropdownItemBinding((TextView) rootView, text1);
  }
}
