/*
 * Gives typed access to a card layout with three text views for a value, a title and units.
 * inflate builds the view tree, optionally adds it to a parent and passes the root to bind. bind
 * checks the children in the order value, title, units and fails on the first one it cannot find,
 * so a layout lacking both title and units reports only title_text.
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
 * The fields are final and the constructor private, so instances exist only through bind, with all
 * three views non-null.
 */
public final class ItemInbodyMetabolicCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView measurementValueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitsText;

  private ItemInbodyMetabolicCardBinding(@NonNull CardView rootView,
      @NonNull TextView measurementValueText, @NonNull TextView titleText,
      @NonNull TextView unitsText) {
    this.rootView = rootView;
    this.measurementValueText = measurementValueText;
    this.titleText = titleText;
    this.unitsText = unitsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInbodyMetabolicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to produce
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInbodyMetabolicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inbody_metabolic_card, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflate call, so the view is added exactly once;
      // a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInbodyMetabolicCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.measurement_value_text;
      TextView measurementValueText = ViewBindings.findChildViewById(rootView, id);
      if (measurementValueText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.units_text;
      TextView unitsText = ViewBindings.findChildViewById(rootView, id);
      if (unitsText == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new ItemInbodyMetabolicCardBinding((CardView) rootView, measurementValueText,
          titleText, unitsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
