/*
 * Gives typed access to the views of the item_performance_workout_header layout. Both inflate
 * overloads create the view tree and then call bind. bind looks up each of six required children
 * by id, and the private constructor stores them in final fields. A layout missing any of those
 * ids fails the same way on either path: a NullPointerException that names the first absent id.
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

public final class ItemPerformanceWorkoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView totalTimeTitle;

  @NonNull
  public final ImageView treadmillIcon;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private ItemPerformanceWorkoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distance, @NonNull TextView distanceTitle, @NonNull TextView distanceUnit,
      @NonNull TextView totalTime, @NonNull TextView totalTimeTitle,
      @NonNull ImageView treadmillIcon) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceTitle = distanceTitle;
    this.distanceUnit = distanceUnit;
    this.totalTime = totalTime;
    this.totalTimeTitle = totalTimeTitle;
    this.treadmillIcon = treadmillIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent still lets the inflater build layout params for that container. attachToRoot
   * false makes it return the layout's own root rather than parent, and the view is then added by
   * hand, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemPerformanceWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_performance_workout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceWorkoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing view. Lookups run in the order shown: a layout lacking both total_time and
    // treadmill_icon reports total_time.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_title;
      TextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.total_time_title;
      TextView totalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTitle == null) {
        break missingId;
      }

      id = R.id.treadmill_icon;
      ImageView treadmillIcon = ViewBindings.findChildViewById(rootView, id);
      if (treadmillIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemPerformanceWorkoutHeaderBinding((ConstraintLayout) rootView, distance,
          distanceTitle, distanceUnit, totalTime, totalTimeTitle, treadmillIcon);
    }
    // Turns the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
