/*
 * Wraps the tab_item_class_history layout, whose FrameLayout root is the only view it exposes.
 * inflate creates the layout, and bind wraps the root without looking up any children, so bind
 * succeeds for any non-null FrameLayout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class TabItemClassHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TabItemClassHistoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemClassHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemClassHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.tab_item_class_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemClassHistoryBinding bind(@NonNull View rootView) {
    // This null check is bind's only validation. A null root throws a NullPointerException with
    // message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a FrameLayout.
    return new TabItemClassHistoryBinding((FrameLayout) rootView);
  }
}
