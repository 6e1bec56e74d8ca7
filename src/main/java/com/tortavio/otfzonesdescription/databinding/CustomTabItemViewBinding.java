/*
 * Wraps one inflated custom_tab_item_view layout and keeps typed references to its six child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child once by id under the root, then either builds the holder or throws naming
 * the first absent id.
 */
package com.tortavio.otfzonesdescription.databinding;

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

public final class CustomTabItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomZoneLine;

  @NonNull
  public final ImageView triangleIndicator;

  @NonNull
  public final TextView unit;

  @NonNull
  public final View zoneBackground;

  @NonNull
  public final TextView zoneName;

  @NonNull
  public final TextView zoneNumbers;

  private CustomTabItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomZoneLine, @NonNull ImageView triangleIndicator,
      @NonNull TextView unit, @NonNull View zoneBackground, @NonNull TextView zoneName,
      @NonNull TextView zoneNumbers) {
    this.rootView = rootView;
    this.bottomZoneLine = bottomZoneLine;
    this.triangleIndicator = triangleIndicator;
    this.unit = unit;
    this.zoneBackground = zoneBackground;
    this.zoneName = zoneName;
    this.zoneNumbers = zoneNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root. parent only
    // supplies layout params. Attaching happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest,
      // here bottom_zone_line first.
      id = R.id.bottom_zone_line;
      ImageView bottomZoneLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomZoneLine == null) {
        break missingId;
      }

      id = R.id.triangle_indicator;
      ImageView triangleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (triangleIndicator == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.zone_background;
      View zoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (zoneBackground == null) {
        break missingId;
      }

      id = R.id.zone_name;
      TextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      id = R.id.zone_numbers;
      TextView zoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (zoneNumbers == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CustomTabItemViewBinding((ConstraintLayout) rootView, bottomZoneLine,
          triangleIndicator, unit, zoneBackground, zoneName, zoneNumbers);
    }
    // Turns the integer id into its resource name for the message. For example, if only zone_name
    // is absent, id still holds R.id.zone_name and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
