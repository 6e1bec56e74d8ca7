/*
 * Holds typed references to the views of the fragment_zone_chart layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also be used on a tree that was inflated elsewhere. bind looks up every required child by id in
 * a fixed order. If all are found, the private constructor stores them in public final fields;
 * otherwise bind throws a NullPointerException naming the first id it could not find. Nothing here
 * changes the views after binding.
 */
package com.tortavio.otfchartzones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentZoneChartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of five colour groups (blue, gray, green, orange, red). Each group has the same four
   * views: a LinearLayoutCompat horizontal container, a RelativeLayout container, and an empty and
   * a solid oval.
   */
  @NonNull
  public final LinearLayoutCompat blueZoneHorizontalContainer;

  @NonNull
  public final LinearLayoutCompat grayZoneHorizontalContainer;

  @NonNull
  public final LinearLayoutCompat greenZoneHorizontalContainer;

  @NonNull
  public final LinearLayoutCompat llLegendContainer;

  /**
   * The X and Y axes each have an inner layout and a surrounding container, so llXAxis and
   * llXAxisContainer are separate views that come from different ids.
   */
  @NonNull
  public final LinearLayoutCompat llXAxis;

  @NonNull
  public final LinearLayoutCompat llXAxisContainer;

  @NonNull
  public final LinearLayoutCompat llYAxis;

  @NonNull
  public final LinearLayoutCompat llYAxisContainer;

  @NonNull
  public final LinearLayoutCompat orangeZoneHorizontalContainer;

  @NonNull
  public final LinearLayoutCompat redZoneHorizontalContainer;

  /**
   * title and zoneLabel are the only TextView fields in this binding.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout zoneBlueContainer;

  /**
   * The oval fields are typed as plain View, so bind accepts any view class the layout uses for
   * these ids.
   */
  @NonNull
  public final View zoneBlueEmptyOval;

  @NonNull
  public final View zoneBlueSolidOval;

  @NonNull
  public final RelativeLayout zoneGrayContainer;

  @NonNull
  public final View zoneGrayEmptyOval;

  @NonNull
  public final View zoneGraySolidOval;

  @NonNull
  public final RelativeLayout zoneGreenContainer;

  @NonNull
  public final View zoneGreenEmptyOval;

  @NonNull
  public final View zoneGreenSolidOval;

  @NonNull
  public final TextView zoneLabel;

  @NonNull
  public final RelativeLayout zoneOrangeContainer;

  @NonNull
  public final View zoneOrangeEmptyOval;

  @NonNull
  public final View zoneOrangeSolidOval;

  @NonNull
  public final RelativeLayout zoneRedContainer;

  @NonNull
  public final View zoneRedEmptyOval;

  @NonNull
  public final View zoneRedSolidOval;

  private FragmentZoneChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat blueZoneHorizontalContainer,
      @NonNull LinearLayoutCompat grayZoneHorizontalContainer,
      @NonNull LinearLayoutCompat greenZoneHorizontalContainer,
      @NonNull LinearLayoutCompat llLegendContainer, @NonNull LinearLayoutCompat llXAxis,
      @NonNull LinearLayoutCompat llXAxisContainer, @NonNull LinearLayoutCompat llYAxis,
      @NonNull LinearLayoutCompat llYAxisContainer,
      @NonNull LinearLayoutCompat orangeZoneHorizontalContainer,
      @NonNull LinearLayoutCompat redZoneHorizontalContainer, @NonNull TextView title,
      @NonNull RelativeLayout zoneBlueContainer, @NonNull View zoneBlueEmptyOval,
      @NonNull View zoneBlueSolidOval, @NonNull RelativeLayout zoneGrayContainer,
      @NonNull View zoneGrayEmptyOval, @NonNull View zoneGraySolidOval,
      @NonNull RelativeLayout zoneGreenContainer, @NonNull View zoneGreenEmptyOval,
      @NonNull View zoneGreenSolidOval, @NonNull TextView zoneLabel,
      @NonNull RelativeLayout zoneOrangeContainer, @NonNull View zoneOrangeEmptyOval,
      @NonNull View zoneOrangeSolidOval, @NonNull RelativeLayout zoneRedContainer,
      @NonNull View zoneRedEmptyOval, @NonNull View zoneRedSolidOval) {
    this.rootView = rootView;
    this.blueZoneHorizontalContainer = blueZoneHorizontalContainer;
    this.grayZoneHorizontalContainer = grayZoneHorizontalContainer;
    this.greenZoneHorizontalContainer = greenZoneHorizontalContainer;
    this.llLegendContainer = llLegendContainer;
    this.llXAxis = llXAxis;
    this.llXAxisContainer = llXAxisContainer;
    this.llYAxis = llYAxis;
    this.llYAxisContainer = llYAxisContainer;
    this.orangeZoneHorizontalContainer = orangeZoneHorizontalContainer;
    this.redZoneHorizontalContainer = redZoneHorizontalContainer;
    this.title = title;
    this.zoneBlueContainer = zoneBlueContainer;
    this.zoneBlueEmptyOval = zoneBlueEmptyOval;
    this.zoneBlueSolidOval = zoneBlueSolidOval;
    this.zoneGrayContainer = zoneGrayContainer;
    this.zoneGrayEmptyOval = zoneGrayEmptyOval;
    this.zoneGraySolidOval = zoneGraySolidOval;
    this.zoneGreenContainer = zoneGreenContainer;
    this.zoneGreenEmptyOval = zoneGreenEmptyOval;
    this.zoneGreenSolidOval = zoneGreenSolidOval;
    this.zoneLabel = zoneLabel;
    this.zoneOrangeContainer = zoneOrangeContainer;
    this.zoneOrangeEmptyOval = zoneOrangeEmptyOval;
    this.zoneOrangeSolidOval = zoneOrangeSolidOval;
    this.zoneRedContainer = zoneRedContainer;
    this.zoneRedEmptyOval = zoneRedEmptyOval;
    this.zoneRedSolidOval = zoneRedSolidOval;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container. The
   * result is not attached anywhere, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentZoneChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create layout params for the root that suit that parent,
   * even when attachToParent is false.
   */
  @NonNull
  public static FragmentZoneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent. bind therefore receives the ConstraintLayout it expects.
    View root = inflater.inflate(R.layout.fragment_zone_chart, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child takes the break out of the labelled block and ends up at the throw below. The
   * binding is returned only from inside the block, once every lookup has succeeded.
   */
  @NonNull
  public static FragmentZoneChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Both the label and the String variable below are named missingId. Java keeps labels in their
    // own namespace, so the two do not clash.
    missingId: {
      // Lookups run in declaration order. If, say, both the title and zone_label views are absent,
      // only the title id is reported, because its check runs first.
      id = R.id.blue_zone_horizontal_container;
      // findChildViewById returns a generic type that is cast on assignment. A view that exists
      // under this id but is not a LinearLayoutCompat throws ClassCastException here, not the
      // missing-view exception.
      LinearLayoutCompat blueZoneHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (blueZoneHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.gray_zone_horizontal_container;
      LinearLayoutCompat grayZoneHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (grayZoneHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.green_zone_horizontal_container;
      LinearLayoutCompat greenZoneHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (greenZoneHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.ll_legend_container;
      LinearLayoutCompat llLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLegendContainer == null) {
        break missingId;
      }

      id = R.id.ll_X_axis;
      LinearLayoutCompat llXAxis = ViewBindings.findChildViewById(rootView, id);
      if (llXAxis == null) {
        break missingId;
      }

      id = R.id.ll_X_axis_container;
      LinearLayoutCompat llXAxisContainer = ViewBindings.findChildViewById(rootView, id);
      if (llXAxisContainer == null) {
        break missingId;
      }

      id = R.id.ll_Y_axis;
      LinearLayoutCompat llYAxis = ViewBindings.findChildViewById(rootView, id);
      if (llYAxis == null) {
        break missingId;
      }

      id = R.id.ll_Y_axis_container;
      LinearLayoutCompat llYAxisContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYAxisContainer == null) {
        break missingId;
      }

      id = R.id.orange_zone_horizontal_container;
      LinearLayoutCompat orangeZoneHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (orangeZoneHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.red_zone_horizontal_container;
      LinearLayoutCompat redZoneHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (redZoneHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.title;
      // The assignment requires the view with the title id to be a TextView.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zone_blue_container;
      RelativeLayout zoneBlueContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneBlueContainer == null) {
        break missingId;
      }

      id = R.id.zone_blue_empty_oval;
      // Because this local is typed View, any view found under this id is accepted without a cast
      // failure.
      View zoneBlueEmptyOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneBlueEmptyOval == null) {
        break missingId;
      }

      id = R.id.zone_blue_solid_oval;
      View zoneBlueSolidOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneBlueSolidOval == null) {
        break missingId;
      }

      id = R.id.zone_gray_container;
      RelativeLayout zoneGrayContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneGrayContainer == null) {
        break missingId;
      }

      id = R.id.zone_gray_empty_oval;
      View zoneGrayEmptyOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneGrayEmptyOval == null) {
        break missingId;
      }

      id = R.id.zone_gray_solid_oval;
      View zoneGraySolidOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneGraySolidOval == null) {
        break missingId;
      }

      id = R.id.zone_green_container;
      RelativeLayout zoneGreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneGreenContainer == null) {
        break missingId;
      }

      id = R.id.zone_green_empty_oval;
      View zoneGreenEmptyOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneGreenEmptyOval == null) {
        break missingId;
      }

      id = R.id.zone_green_solid_oval;
      View zoneGreenSolidOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneGreenSolidOval == null) {
        break missingId;
      }

      id = R.id.zone_label;
      // Same requirement as title: the view with the zone_label id must be a TextView.
      TextView zoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (zoneLabel == null) {
        break missingId;
      }

      id = R.id.zone_orange_container;
      RelativeLayout zoneOrangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneOrangeContainer == null) {
        break missingId;
      }

      id = R.id.zone_orange_empty_oval;
      View zoneOrangeEmptyOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneOrangeEmptyOval == null) {
        break missingId;
      }

      id = R.id.zone_orange_solid_oval;
      View zoneOrangeSolidOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneOrangeSolidOval == null) {
        break missingId;
      }

      id = R.id.zone_red_container;
      RelativeLayout zoneRedContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneRedContainer == null) {
        break missingId;
      }

      id = R.id.zone_red_empty_oval;
      View zoneRedEmptyOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneRedEmptyOval == null) {
        break missingId;
      }

      id = R.id.zone_red_solid_oval;
      View zoneRedSolidOval = ViewBindings.findChildViewById(rootView, id);
      if (zoneRedSolidOval == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child has been found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the NullPointerException below.
      return new FragmentZoneChartBinding((ConstraintLayout) rootView, blueZoneHorizontalContainer,
          grayZoneHorizontalContainer, greenZoneHorizontalContainer, llLegendContainer, llXAxis,
          llXAxisContainer, llYAxis, llYAxisContainer, orangeZoneHorizontalContainer,
          redZoneHorizontalContainer, title, zoneBlueContainer, zoneBlueEmptyOval,
          zoneBlueSolidOval, zoneGrayContainer, zoneGrayEmptyOval, zoneGraySolidOval,
          zoneGreenContainer, zoneGreenEmptyOval, zoneGreenSolidOval, zoneLabel,
          zoneOrangeContainer, zoneOrangeEmptyOval, zoneOrangeSolidOval, zoneRedContainer,
          zoneRedEmptyOval, zoneRedSolidOval);
    }
    // id still holds the id from the failed lookup. getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches that type also catches a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
