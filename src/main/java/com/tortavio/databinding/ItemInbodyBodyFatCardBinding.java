/*
 * Binds a card layout holding a label, a GradientProgressBar and two text views, so callers get
 * typed references instead of looking views up by id. Both inflate overloads end in bind. bind
 * finds each child in a fixed order and builds the binding only when all four are present. A
 * missing child stops the lookup there and raises an exception naming that child's resource.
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
 * Every view field is final and set once in the private constructor, which only bind calls, so a
 * built instance never holds a null view.
 */
public final class ItemInbodyBodyFatCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bodyFatLabel;

  @NonNull
  public final GradientProgressBar gradientProgressBar;

  @NonNull
  public final TextView measurementValueText;

  @NonNull
  public final TextView rangeText;

  private ItemInbodyBodyFatCardBinding(@NonNull CardView rootView,
      @NonNull TextView bodyFatLabel, @NonNull GradientProgressBar gradientProgressBar,
      @NonNull TextView measurementValueText, @NonNull TextView rangeText) {
    this.rootView = rootView;
    this.bodyFatLabel = bodyFatLabel;
    this.gradientProgressBar = gradientProgressBar;
    this.measurementValueText = measurementValueText;
    this.rangeText = rangeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInbodyBodyFatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInbodyBodyFatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the inflated root, and attaching
    // is done separately below. A true attachToParent with a null parent fails on addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_inbody_body_fat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInbodyBodyFatCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.body_fat_label;
      TextView bodyFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatLabel == null) {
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

      // Assumes the layout's root is a CardView; any other root type throws ClassCastException
      // here, after all four lookups have passed.
      return new ItemInbodyBodyFatCardBinding((CardView) rootView, bodyFatLabel,
          gradientProgressBar, measurementValueText, rangeText);
    }
    // Reached only by a break, so id holds the first lookup that failed. With body_fat_label found
    // but gradient_progress_bar absent, id is R.id.gradient_progress_bar and the message ends with
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
