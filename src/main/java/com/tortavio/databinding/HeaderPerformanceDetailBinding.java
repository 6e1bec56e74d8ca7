/*
 * Binds a header layout with a ConstraintLayout root that contains four TextViews (className,
 * date, description, time) and an ImageView named bottomCurve. inflate builds
 * header_performance_detail and passes it to bind. bind resolves the five children in a fixed
 * order and throws a NullPointerException with the resource name of the first absent id. Otherwise
 * it returns a binding whose fields are all set.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class HeaderPerformanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomCurve;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  /**
   * Private; bind calls it only after all five lookups have returned non-null views.
   */
  private HeaderPerformanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomCurve, @NonNull TextView className, @NonNull TextView date,
      @NonNull TextView description, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomCurve = bottomCurve;
    this.className = className;
    this.date = date;
    this.description = description;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is handed to bind.
    View root = inflater.inflate(R.layout.header_performance_detail, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPerformanceDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // If both date and time are missing, the block exits at date, so the message names date only.
    missingId: {
      id = R.id.bottom_curve;
      ImageView bottomCurve = ViewBindings.findChildViewById(rootView, id);
      if (bottomCurve == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new HeaderPerformanceDetailBinding((ConstraintLayout) rootView, bottomCurve, className,
          date, description, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
