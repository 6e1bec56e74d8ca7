/*
 * Wraps the credit_card_types layout, whose LinearLayout root has no child views referenced here,
 * so the binding holds only the root. inflate inflates and optionally attaches the view, then bind
 * checks for null and casts; with no id lookups, bind has no missing-child failure path.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class CreditCardTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CreditCardTypesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.credit_card_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardTypesBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else touches rootView, and casting null succeeds in Java, so
    // without this check a null root would be stored silently instead of raising
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreditCardTypesBinding((LinearLayout) rootView);
  }
}
