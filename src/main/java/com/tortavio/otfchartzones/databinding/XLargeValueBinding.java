/*
 * Binds the x_large_value layout: a ConstraintLayout root holding a RelativeLayout tick container
 * and an AppCompatTextView value. inflate builds the tree and delegates to bind, which finds both
 * children by id. bind either returns the binding or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.tortavio.otfchartzones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class XLargeValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout largeTickContainer;

  @NonNull
  public final AppCompatTextView tvLargeValue;

  private XLargeValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout largeTickContainer, @NonNull AppCompatTextView tvLargeValue) {
    this.rootView = rootView;
    this.largeTickContainer = largeTickContainer;
    this.tvLargeValue = tvLargeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XLargeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XLargeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root itself reaches bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.x_large_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XLargeValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.large_tick_container;
      RelativeLayout largeTickContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeTickContainer == null) {
        break missingId;
      }

      // The view under this id must be an AppCompatTextView, or the typed assignment throws
      // ClassCastException.
      id = R.id.tv_large_value;
      AppCompatTextView tvLargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeValue == null) {
        break missingId;
      }

      // The root is cast only after both children have been found, so a root that is not a
      // ConstraintLayout fails here.
      return new XLargeValueBinding((ConstraintLayout) rootView, largeTickContainer, tvLargeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
