/*
 * Binds the x_short_value layout: a ConstraintLayout root with a RelativeLayout container, a plain
 * View stick and an AppCompatTextView value. inflate creates the tree and hands it to bind. bind
 * checks short_container, short_stick and tv_short_value in that order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class XShortValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout shortContainer;

  /**
   * Typed as plain View, so whatever view class the layout uses under the short_stick id is
   * accepted.
   */
  @NonNull
  public final View shortStick;

  @NonNull
  public final AppCompatTextView tvShortValue;

  private XShortValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout shortContainer, @NonNull View shortStick,
      @NonNull AppCompatTextView tvShortValue) {
    this.rootView = rootView;
    this.shortContainer = shortContainer;
    this.shortStick = shortStick;
    this.tvShortValue = tvShortValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XShortValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XShortValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by hand, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.x_short_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XShortValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.short_container;
      RelativeLayout shortContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortContainer == null) {
        break missingId;
      }

      // This check runs after short_container, so when both are missing only short_container is
      // reported.
      id = R.id.short_stick;
      View shortStick = ViewBindings.findChildViewById(rootView, id);
      if (shortStick == null) {
        break missingId;
      }

      id = R.id.tv_short_value;
      AppCompatTextView tvShortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShortValue == null) {
        break missingId;
      }

      // Returned only once all three lookups are non-null. rootView must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new XShortValueBinding((ConstraintLayout) rootView, shortContainer, shortStick,
          tvShortValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
