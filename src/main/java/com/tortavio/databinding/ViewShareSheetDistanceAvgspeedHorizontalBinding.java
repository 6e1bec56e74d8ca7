/*
 * Binds the eight leaf views of the horizontal distance/average-speed share-sheet layout, two
 * ImageViews and six TextViews, under a ConstraintLayout root. inflate creates the view from
 * R.layout.view_share_sheet_distance_avgspeed_horizontal and delegates to bind, which can also be
 * called on an existing view. bind checks IDs in alphabetical order, from avgspeed_icon to
 * speed_name. The first one that is absent becomes the ID named in the thrown
 * NullPointerException. There are no nested bindings here, so each field is the view found for its
 * ID.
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

public final class ViewShareSheetDistanceAvgspeedHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avgspeedIcon;

  @NonNull
  public final TextView avgspeedUnit;

  @NonNull
  public final TextView avgspeedValue;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceName;

  @NonNull
  public final TextView distanceRouteUnit;

  @NonNull
  public final TextView distanceRouteValue;

  @NonNull
  public final TextView speedName;

  private ViewShareSheetDistanceAvgspeedHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avgspeedIcon, @NonNull TextView avgspeedUnit,
      @NonNull TextView avgspeedValue, @NonNull ImageView distanceIcon,
      @NonNull TextView distanceName, @NonNull TextView distanceRouteUnit,
      @NonNull TextView distanceRouteValue, @NonNull TextView speedName) {
    this.rootView = rootView;
    this.avgspeedIcon = avgspeedIcon;
    this.avgspeedUnit = avgspeedUnit;
    this.avgspeedValue = avgspeedValue;
    this.distanceIcon = distanceIcon;
    this.distanceName = distanceName;
    this.distanceRouteUnit = distanceRouteUnit;
    this.distanceRouteValue = distanceRouteValue;
    this.speedName = speedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetDistanceAvgspeedHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience form that inflates detached, with no parent to supply LayoutParams; the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetDistanceAvgspeedHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and never attaches during inflation, so the returned
    // view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.view_share_sheet_distance_avgspeed_horizontal, parent, false);
    if (attachToParent) {
      // Attaching afterwards requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetDistanceAvgspeedHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avgspeed_icon;
      // The element type is inferred from the assignment, so a view with this ID that is not an
      // ImageView throws ClassCastException instead of taking the missing-view path.
      ImageView avgspeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (avgspeedIcon == null) {
        break missingId;
      }

      id = R.id.avgspeed_unit;
      TextView avgspeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (avgspeedUnit == null) {
        break missingId;
      }

      id = R.id.avgspeed_value;
      TextView avgspeedValue = ViewBindings.findChildViewById(rootView, id);
      if (avgspeedValue == null) {
        break missingId;
      }

      id = R.id.distance_icon;
      ImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distance_name;
      TextView distanceName = ViewBindings.findChildViewById(rootView, id);
      if (distanceName == null) {
        break missingId;
      }

      id = R.id.distance_route_unit;
      TextView distanceRouteUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceRouteUnit == null) {
        break missingId;
      }

      id = R.id.distance_route_value;
      TextView distanceRouteValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceRouteValue == null) {
        break missingId;
      }

      // speed_name is checked last, so it is reported only when all seven earlier IDs were found.
      id = R.id.speed_name;
      TextView speedName = ViewBindings.findChildViewById(rootView, id);
      if (speedName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ViewShareSheetDistanceAvgspeedHorizontalBinding((ConstraintLayout) rootView,
          avgspeedIcon, avgspeedUnit, avgspeedValue, distanceIcon, distanceName, distanceRouteUnit,
          distanceRouteValue, speedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if avgspeed_unit is absent but avgspeed_icon is present, id still holds
    // R.id.avgspeed_unit at the break. The message then names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
