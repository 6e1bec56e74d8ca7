/*
 * Holds typed references to the views of the item_sec_by_sec_stats layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already inflated view with bind. Both routes end in bind, which looks up twenty child views by
 * id and passes them to the private constructor. Construction succeeds only when every lookup
 * returns a view; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Instances do not change once built: every view field is final and set exactly once in the
 * constructor.
 */
public final class ItemSecBySecStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView equipmentIcon;

  @NonNull
  public final TextView equipmentName;

  /**
   * The three guidelines are bound like any other view, so a layout without them fails bind even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final TextView heartRateLabel;

  @NonNull
  public final TextView heartRateValue;

  @NonNull
  public final TextView noEquipmentDisclaimer;

  @NonNull
  public final TextView speedWattsLabel;

  @NonNull
  public final TextView speedWattsValue;

  @NonNull
  public final TextView splatsInfo;

  @NonNull
  public final TextView splitInclineLabel;

  @NonNull
  public final TextView splitInclineValue;

  /**
   * statsHolder and statsHolderFooter are found by id below the root, not taken from the root
   * itself, so both must be descendants of the LinearLayout.
   */
  @NonNull
  public final ConstraintLayout statsHolder;

  @NonNull
  public final ConstraintLayout statsHolderFooter;

  /**
   * Private so that the only way in is bind, which has checked every argument for null before it
   * gets here.
   */
  private ItemSecBySecStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView distanceLabel,
      @NonNull TextView distanceValue, @NonNull View dividerOne, @NonNull View dividerThree,
      @NonNull View dividerTwo, @NonNull ImageView equipmentIcon, @NonNull TextView equipmentName,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull TextView heartRateLabel,
      @NonNull TextView heartRateValue, @NonNull TextView noEquipmentDisclaimer,
      @NonNull TextView speedWattsLabel, @NonNull TextView speedWattsValue,
      @NonNull TextView splatsInfo, @NonNull TextView splitInclineLabel,
      @NonNull TextView splitInclineValue, @NonNull ConstraintLayout statsHolder,
      @NonNull ConstraintLayout statsHolderFooter) {
    this.rootView = rootView;
    this.distanceLabel = distanceLabel;
    this.distanceValue = distanceValue;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.equipmentIcon = equipmentIcon;
    this.equipmentName = equipmentName;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.heartRateLabel = heartRateLabel;
    this.heartRateValue = heartRateValue;
    this.noEquipmentDisclaimer = noEquipmentDisclaimer;
    this.speedWattsLabel = speedWattsLabel;
    this.speedWattsValue = speedWattsValue;
    this.splatsInfo = splatsInfo;
    this.splitInclineLabel = splitInclineLabel;
    this.splitInclineValue = splitInclineValue;
    this.statsHolder = statsHolder;
    this.statsHolderFooter = statsHolderFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind; it is also the view to add to a container when
    // inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ItemSecBySecStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout_width and layout_height attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecBySecStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because LayoutInflater.inflate with attach true would return the
    // parent instead of the layout root, and bind needs the root. The parent is still passed so
    // the root gets matching layout params.
    View root = inflater.inflate(R.layout.item_sec_by_sec_stats, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecBySecStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field-name order, not layout order, and stop at the first miss: if both
      // divider_one and stats_holder are absent, only divider_one is reported.
      id = R.id.distance_label;
      // findChildViewById searches the children of rootView, so an id set on rootView itself would
      // not count as found.
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.equipment_icon;
      ImageView equipmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (equipmentIcon == null) {
        break missingId;
      }

      id = R.id.equipment_name;
      TextView equipmentName = ViewBindings.findChildViewById(rootView, id);
      if (equipmentName == null) {
        break missingId;
      }

      id = R.id.guideline_one;
      // The cast to Guideline comes from the generic return type; a view with this id but of
      // another class throws ClassCastException instead of the missing-view error.
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guideline_three;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guideline_two;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.heart_rate_label;
      TextView heartRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLabel == null) {
        break missingId;
      }

      id = R.id.heart_rate_value;
      TextView heartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (heartRateValue == null) {
        break missingId;
      }

      // Every lookup here is mandatory; a layout variant that omits any of them, e.g. this
      // disclaimer, cannot be bound at all.
      id = R.id.no_equipment_disclaimer;
      TextView noEquipmentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (noEquipmentDisclaimer == null) {
        break missingId;
      }

      id = R.id.speed_watts_label;
      TextView speedWattsLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedWattsLabel == null) {
        break missingId;
      }

      id = R.id.speed_watts_value;
      TextView speedWattsValue = ViewBindings.findChildViewById(rootView, id);
      if (speedWattsValue == null) {
        break missingId;
      }

      id = R.id.splats_info;
      TextView splatsInfo = ViewBindings.findChildViewById(rootView, id);
      if (splatsInfo == null) {
        break missingId;
      }

      id = R.id.split_incline_label;
      TextView splitInclineLabel = ViewBindings.findChildViewById(rootView, id);
      if (splitInclineLabel == null) {
        break missingId;
      }

      id = R.id.split_incline_value;
      TextView splitInclineValue = ViewBindings.findChildViewById(rootView, id);
      if (splitInclineValue == null) {
        break missingId;
      }

      id = R.id.stats_holder;
      ConstraintLayout statsHolder = ViewBindings.findChildViewById(rootView, id);
      if (statsHolder == null) {
        break missingId;
      }

      id = R.id.stats_holder_footer;
      ConstraintLayout statsHolderFooter = ViewBindings.findChildViewById(rootView, id);
      if (statsHolderFooter == null) {
        break missingId;
      }

      // The root is not cast until here, so a rootView that is not a LinearLayout passes every
      // lookup and then throws ClassCastException.
      return new ItemSecBySecStatsBinding((LinearLayout) rootView, distanceLabel, distanceValue,
          dividerOne, dividerThree, dividerTwo, equipmentIcon, equipmentName, guidelineOne,
          guidelineThree, guidelineTwo, heartRateLabel, heartRateValue, noEquipmentDisclaimer,
          speedWattsLabel, speedWattsValue, splatsInfo, splitInclineLabel, splitInclineValue,
          statsHolder, statsHolderFooter);
    }
    // Yields the full resource name, e.g. "com.tortavio:id/stats_holder_footer" when
    // only the footer is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message, e.g. "Missing required view with ID: com.tortavio:id/splats_info", is the only
    // record of which lookup failed, since no other state is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
