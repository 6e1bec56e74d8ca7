/*
 * Gives typed access to the card_limb_measurement layout, a CardView with three TextViews for a
 * value, a unit and a percentage. Both inflate overloads build the layout and then call bind. bind
 * finds the three children by id in a fixed order and passes them to the private constructor. The
 * first missing child ends bind with a NullPointerException.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Each field is final and set once, so the references never change after bind returns; nothing in
 * this class sets the text they display.
 */
public final class CardLimbMeasurementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView limbMeasurementPercentage;

  @NonNull
  public final TextView limbMeasurementUnit;

  @NonNull
  public final TextView limbMeasurementValue;

  private CardLimbMeasurementBinding(@NonNull CardView rootView,
      @NonNull TextView limbMeasurementPercentage, @NonNull TextView limbMeasurementUnit,
      @NonNull TextView limbMeasurementValue) {
    this.rootView = rootView;
    this.limbMeasurementPercentage = limbMeasurementPercentage;
    this.limbMeasurementUnit = limbMeasurementUnit;
    this.limbMeasurementValue = limbMeasurementValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLimbMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLimbMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the CardView comes back for bind; the addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.card_limb_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLimbMeasurementBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Lookups run in the order percentage, unit, value; if both unit and value are absent, id
    // holds limb_measurement_unit when the break happens.
    missingId: {
      id = R.id.limb_measurement_percentage;
      TextView limbMeasurementPercentage = ViewBindings.findChildViewById(rootView, id);
      if (limbMeasurementPercentage == null) {
        break missingId;
      }

      id = R.id.limb_measurement_unit;
      TextView limbMeasurementUnit = ViewBindings.findChildViewById(rootView, id);
      if (limbMeasurementUnit == null) {
        break missingId;
      }

      id = R.id.limb_measurement_value;
      TextView limbMeasurementValue = ViewBindings.findChildViewById(rootView, id);
      if (limbMeasurementValue == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed; a root of any other class
      // throws ClassCastException here.
      return new CardLimbMeasurementBinding((CardView) rootView, limbMeasurementPercentage,
          limbMeasurementUnit, limbMeasurementValue);
    }
    // Example: a layout lacking limb_measurement_unit fails with "Missing required view with ID:
    // com.tortavio:id/limb_measurement_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
