/*
 * Wraps the forgot_password_frame layout, whose root FrameLayout also serves as the container.
 * bind makes no id lookup, so it cannot fail on an absent child, only on a null root or one that
 * is not a FrameLayout.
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

/**
 * Binding for forgot_password_frame: the forgot password screen frame that holds the flow's
 * fragments in its content frame.
 */
public final class ForgotPasswordFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under the name callers use for the content frame.
   */
  @NonNull
  public final FrameLayout container;

  private ForgotPasswordFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below when asked, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFrameBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root is caught here and reported with
    // the parameter name instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root is itself the container, so both fields receive the same view.
    FrameLayout container = (FrameLayout) rootView;
    return new ForgotPasswordFrameBinding((FrameLayout) rootView, container);
  }
}
