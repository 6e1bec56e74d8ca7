/*
 * Binds the view_share_sheet_ot_connect_treadmill layout to a holder with nine typed child
 * references: two ImageViews for the distance and speed icons and seven TextViews. inflate only
 * builds the tree, optionally attaches it to a parent, and hands the root to bind. bind finds each
 * child by id under that root and gives up at the first one missing. When every child is present,
 * it wraps them all in an instance whose fields never change.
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

public final class ViewShareSheetOtConnectTreadmillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.distance_value, which has no treadmill_ prefix, unlike the icon, label and
   * unit beside it.
   */
  @NonNull
  public final TextView distanceValue;

  /**
   * Found through R.id.speed_value, which also lacks the treadmill_ prefix its siblings carry.
   */
  @NonNull
  public final TextView speedValue;

  @NonNull
  public final ImageView treadmillDistanceIcon;

  @NonNull
  public final TextView treadmillDistanceLabel;

  @NonNull
  public final TextView treadmillDistanceUnit;

  @NonNull
  public final ImageView treadmillSpeedIcon;

  @NonNull
  public final TextView treadmillSpeedLabel;

  @NonNull
  public final TextView treadmillSpeedUnit;

  @NonNull
  public final TextView treadmillTitle;

  private ViewShareSheetOtConnectTreadmillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceValue, @NonNull TextView speedValue,
      @NonNull ImageView treadmillDistanceIcon, @NonNull TextView treadmillDistanceLabel,
      @NonNull TextView treadmillDistanceUnit, @NonNull ImageView treadmillSpeedIcon,
      @NonNull TextView treadmillSpeedLabel, @NonNull TextView treadmillSpeedUnit,
      @NonNull TextView treadmillTitle) {
    this.rootView = rootView;
    this.distanceValue = distanceValue;
    this.speedValue = speedValue;
    this.treadmillDistanceIcon = treadmillDistanceIcon;
    this.treadmillDistanceLabel = treadmillDistanceLabel;
    this.treadmillDistanceUnit = treadmillDistanceUnit;
    this.treadmillSpeedIcon = treadmillSpeedIcon;
    this.treadmillSpeedLabel = treadmillSpeedLabel;
    this.treadmillSpeedUnit = treadmillSpeedUnit;
    this.treadmillTitle = treadmillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetOtConnectTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching. The caller is then responsible for placing getRoot()
    // into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetOtConnectTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that fit that parent.
    // The returned view is the layout's own root whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.view_share_sheet_ot_connect_treadmill, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads send every new tree through bind, so an incomplete layout fails here, at
    // inflation, rather than at a later field access.
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetOtConnectTreadmillBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Children are checked in field order, starting with distance_value. If distance_value and
    // treadmill_title are both absent, the block breaks at the first check, and distance_value is
    // the id that gets reported.
    missingId: {
      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.speed_value;
      TextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      id = R.id.treadmill_distance_icon;
      ImageView treadmillDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (treadmillDistanceIcon == null) {
        break missingId;
      }

      id = R.id.treadmill_distance_label;
      TextView treadmillDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (treadmillDistanceLabel == null) {
        break missingId;
      }

      id = R.id.treadmill_distance_unit;
      TextView treadmillDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (treadmillDistanceUnit == null) {
        break missingId;
      }

      id = R.id.treadmill_speed_icon;
      ImageView treadmillSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (treadmillSpeedIcon == null) {
        break missingId;
      }

      id = R.id.treadmill_speed_label;
      TextView treadmillSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (treadmillSpeedLabel == null) {
        break missingId;
      }

      id = R.id.treadmill_speed_unit;
      TextView treadmillSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (treadmillSpeedUnit == null) {
        break missingId;
      }

      id = R.id.treadmill_title;
      TextView treadmillTitle = ViewBindings.findChildViewById(rootView, id);
      if (treadmillTitle == null) {
        break missingId;
      }

      // Reaching this line means all nine children were found. rootView must also be a
      // ConstraintLayout for the cast to succeed.
      return new ViewShareSheetOtConnectTreadmillBinding((ConstraintLayout) rootView, distanceValue,
          speedValue, treadmillDistanceIcon, treadmillDistanceLabel, treadmillDistanceUnit,
          treadmillSpeedIcon, treadmillSpeedLabel, treadmillSpeedUnit, treadmillTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
