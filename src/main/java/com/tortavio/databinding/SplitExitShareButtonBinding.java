/*
 * Wraps split_exit_share_button, a LinearLayout root with no child views exposed. bind only checks
 * the root for null and casts it, so it never fails on an absent id.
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

/**
 * Binding for split_exit_share_button: the View-based split exit and share button row.
 */
public final class SplitExitShareButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SplitExitShareButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitExitShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitExitShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.split_exit_share_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitExitShareButtonBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is reported here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new SplitExitShareButtonBinding((LinearLayout) rootView);
  }
}
