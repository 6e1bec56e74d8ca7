/*
 * Wraps the item_time_filter layout, whose root is itself the ToggleButton, so inflate and bind
 * need no id lookups and the binding exposes one view under two names.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class ItemTimeFilterBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  @NonNull
  public final ToggleButton filterButton;

  private ItemTimeFilterBinding(@NonNull ToggleButton rootView,
      @NonNull ToggleButton filterButton) {
    this.rootView = rootView;
    this.filterButton = filterButton;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the button, then added to parent only on request; a null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the root is the button, and a root of another type throws
    // ClassCastException here.
    ToggleButton filterButton = (ToggleButton) rootView;

    return new ItemTimeFilterBinding((ToggleButton) rootView, filterButton);
  }
}
