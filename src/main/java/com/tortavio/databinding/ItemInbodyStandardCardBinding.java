/*
 * Binds a card layout with a title, a GradientProgressBar and text views for a value, a range and
 * units. Every inflate path inflates without attaching, adds the root to the parent only on
 * request, then calls bind. bind looks up the five children in the order card_type_title,
 * gradient_progress_bar, measurement_value_text, range_text, units_text and builds the binding
 * only when every lookup succeeds.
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
import com.tortavio.inbody.GradientProgressBar;

/**
 * All six references are final and non-null once built; the private constructor is reached only
 * from bind.
 */
public final class ItemInbodyStandardCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardTypeTitle;

  @NonNull
  public final GradientProgressBar gradientProgressBar;

  @NonNull
  public final TextView measurementValueText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView unitsText;

  private ItemInbodyStandardCardBinding(@NonNull CardView rootView,
      @NonNull TextView cardTypeTitle, @NonNull GradientProgressBar gradientProgressBar,
      @NonNull TextView measurementValueText, @NonNull TextView rangeText,
      @NonNull TextView unitsText) {
    this.rootView = rootView;
    this.cardTypeTitle = cardTypeTitle;
    this.gradientProgressBar = gradientProgressBar;
    this.measurementValueText = measurementValueText;
    this.rangeText = rangeText;
    this.unitsText = unitsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInbodyStandardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInbodyStandardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams be created for the root even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_inbody_standard_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInbodyStandardCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.card_type_title;
      TextView cardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTitle == null) {
        break missingId;
      }

      id = R.id.gradient_progress_bar;
      GradientProgressBar gradientProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressBar == null) {
        break missingId;
      }

      id = R.id.measurement_value_text;
      TextView measurementValueText = ViewBindings.findChildViewById(rootView, id);
      if (measurementValueText == null) {
        break missingId;
      }

      id = R.id.range_text;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.units_text;
      TextView unitsText = ViewBindings.findChildViewById(rootView, id);
      if (unitsText == null) {
        break missingId;
      }

      // The cast requires a CardView root, or it throws ClassCastException.
      return new ItemInbodyStandardCardBinding((CardView) rootView, cardTypeTitle,
          gradientProgressBar, measurementValueText, rangeText, unitsText);
    }
    // id holds the first child not found. If range_text and units_text are both missing, the break
    // at range_text is taken first, so the message names range_text and units_text is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
