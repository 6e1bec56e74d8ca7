/*
 * Wraps the pager_indicator_dot layout, whose whole content is one ImageView, so the binding
 * exposes nothing beyond getRoot.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class PagerIndicatorDotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private PagerIndicatorDotBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerIndicatorDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added manually only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pager_indicator_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerIndicatorDotBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. A root that is not an ImageView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PagerIndicatorDotBinding((ImageView) rootView);
  }
}
