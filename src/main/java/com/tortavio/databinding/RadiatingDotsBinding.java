/*
 * Wraps the radiating_dots layout, whose root is a single ImageView with no children to look up,
 * so the binding holds only that root.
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

public final class RadiatingDotsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RadiatingDotsBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiatingDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiatingDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by inflate, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.radiating_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiatingDotsBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws a NullPointerException naming the parameter,
    // while a non-ImageView root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadiatingDotsBinding((ImageView) rootView);
  }
}
