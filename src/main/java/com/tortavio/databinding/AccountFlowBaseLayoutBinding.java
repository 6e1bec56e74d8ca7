/*
 * Wraps the account_flow_base_layout root, a FrameLayout, in a typed holder. inflate builds the
 * view tree and hands it to bind, which casts the root and stores it twice: once as the root and
 * once as container.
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

public final class AccountFlowBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. The layout's container is its root, so no child lookup is done.
   */
  @NonNull
  public final FrameLayout container;

  private AccountFlowBaseLayoutBinding(@NonNull FrameLayout rootView,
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
  public static AccountFlowBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFlowBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view. attachToParent then adds it, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.account_flow_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFlowBaseLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new AccountFlowBaseLayoutBinding((FrameLayout) rootView, container);
  }
}
