/*
 * Binds the fragment_map_workout_summary layout. It exposes three map-type toggle buttons with
 * their panel, the map fragment container, a marker info panel, an overlay view, and icon, unit
 * and value views for distance, heart and pace. inflate builds the view tree and bind resolves
 * each child ID in a fixed order, failing with an exception on the first missing one. The root is
 * taken as the parent layout directly instead of being searched for. Every field is final and set
 * only in the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentMapWorkoutSummaryBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * The three toggle buttons are separate views; this binding does nothing to keep them exclusive.
   */
  @NonNull public final ToggleButton buttonMaptypeHybrid;

  @NonNull public final ToggleButton buttonMaptypeNormal;

  @NonNull public final ToggleButton buttonMaptypeSatellite;

  /**
   * Distance, heart and pace each get an icon, a unit text and a value text, looked up as separate
   * IDs in that order.
   */
  @NonNull public final ImageView iconDistance;

  @NonNull public final ImageView iconHeart;

  @NonNull public final ImageView iconPace;

  /**
   * Exposed as the container view only; the fragment hosted inside it is not reached through this
   * binding.
   */
  @NonNull public final FragmentContainerView mapFragment;

  @NonNull public final LinearLayout maptypePanel;

  @NonNull public final ConstraintLayout markerInfo;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull public final RelativeLayout parentLayout;

  @NonNull public final View transparentView;

  @NonNull public final TextView unitDistance;

  @NonNull public final TextView unitHeart;

  @NonNull public final TextView unitPace;

  @NonNull public final TextView valueDistance;

  @NonNull public final TextView valueHeart;

  @NonNull public final TextView valuePace;

  private FragmentMapWorkoutSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton buttonMaptypeHybrid, @NonNull ToggleButton buttonMaptypeNormal,
      @NonNull ToggleButton buttonMaptypeSatellite, @NonNull ImageView iconDistance,
      @NonNull ImageView iconHeart, @NonNull ImageView iconPace,
      @NonNull FragmentContainerView mapFragment, @NonNull LinearLayout maptypePanel,
      @NonNull ConstraintLayout markerInfo, @NonNull RelativeLayout parentLayout,
      @NonNull View transparentView, @NonNull TextView unitDistance, @NonNull TextView unitHeart,
      @NonNull TextView unitPace, @NonNull TextView valueDistance, @NonNull TextView valueHeart,
      @NonNull TextView valuePace) {
    this.rootView = rootView;
    this.buttonMaptypeHybrid = buttonMaptypeHybrid;
    this.buttonMaptypeNormal = buttonMaptypeNormal;
    this.buttonMaptypeSatellite = buttonMaptypeSatellite;
    this.iconDistance = iconDistance;
    this.iconHeart = iconHeart;
    this.iconPace = iconPace;
    this.mapFragment = mapFragment;
    this.maptypePanel = maptypePanel;
    this.markerInfo = markerInfo;
    this.parentLayout = parentLayout;
    this.transparentView = transparentView;
    this.unitDistance = unitDistance;
    this.unitHeart = unitHeart;
    this.unitPace = unitPace;
    this.valueDistance = valueDistance;
    this.valueHeart = valueHeart;
    this.valuePace = valuePace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of the parent;
    // attaching by hand needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_workout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapWorkoutSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id is the first missing ID; with every
    // toggle and icon present but mapFragment absent, the message carries the resource name of
    // mapFragment.
    missingId: {
      id = R.id.button_maptype_hybrid;
      ToggleButton buttonMaptypeHybrid = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaptypeHybrid == null) {
        break missingId;
      }

      id = R.id.button_maptype_normal;
      ToggleButton buttonMaptypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaptypeNormal == null) {
        break missingId;
      }

      id = R.id.button_maptype_satellite;
      ToggleButton buttonMaptypeSatellite = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaptypeSatellite == null) {
        break missingId;
      }

      id = R.id.icon_distance;
      ImageView iconDistance = ViewBindings.findChildViewById(rootView, id);
      if (iconDistance == null) {
        break missingId;
      }

      id = R.id.icon_heart;
      ImageView iconHeart = ViewBindings.findChildViewById(rootView, id);
      if (iconHeart == null) {
        break missingId;
      }

      id = R.id.icon_pace;
      ImageView iconPace = ViewBindings.findChildViewById(rootView, id);
      if (iconPace == null) {
        break missingId;
      }

      // This ID uses camel case unlike its neighbours, and the Java field keeps that same name.
      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.maptype_panel;
      LinearLayout maptypePanel = ViewBindings.findChildViewById(rootView, id);
      if (maptypePanel == null) {
        break missingId;
      }

      id = R.id.marker_info;
      ConstraintLayout markerInfo = ViewBindings.findChildViewById(rootView, id);
      if (markerInfo == null) {
        break missingId;
      }

      // The root itself fills this field through a cast, with no lookup and no null check, so a
      // root that is not a RelativeLayout throws ClassCastException here, before transparentView
      // is looked up.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = R.id.unit_distance;
      TextView unitDistance = ViewBindings.findChildViewById(rootView, id);
      if (unitDistance == null) {
        break missingId;
      }

      id = R.id.unit_heart;
      TextView unitHeart = ViewBindings.findChildViewById(rootView, id);
      if (unitHeart == null) {
        break missingId;
      }

      id = R.id.unit_pace;
      TextView unitPace = ViewBindings.findChildViewById(rootView, id);
      if (unitPace == null) {
        break missingId;
      }

      id = R.id.value_distance;
      TextView valueDistance = ViewBindings.findChildViewById(rootView, id);
      if (valueDistance == null) {
        break missingId;
      }

      id = R.id.value_heart;
      TextView valueHeart = ViewBindings.findChildViewById(rootView, id);
      if (valueHeart == null) {
        break missingId;
      }

      id = R.id.value_pace;
      TextView valuePace = ViewBindings.findChildViewById(rootView, id);
      if (valuePace == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several neighbours share a type,
      // such as the six TextViews, so a swap would still compile and bind the wrong views.
      return new FragmentMapWorkoutSummaryBinding((RelativeLayout) rootView, buttonMaptypeHybrid,
          buttonMaptypeNormal, buttonMaptypeSatellite, iconDistance, iconHeart, iconPace, mapFragment,
          maptypePanel, markerInfo, parentLayout, transparentView, unitDistance, unitHeart, unitPace,
          valueDistance, valueHeart, valuePace);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
