/*
 * Wraps one inflated item_body_card_detail_decription layout, holding its ConstraintLayout root
 * and nine named children so callers reach them as fields instead of repeated lookups. Callers
 * either inflate the layout through an inflate overload, which always ends in bind, or pass an
 * already inflated view straight to bind. bind looks up every child before the private constructor
 * runs. An instance therefore exists only when all nine children were found; otherwise a
 * NullPointerException is thrown.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.inbody.GradientProgressBar;

public final class ItemBodyCardDetailDecriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardPercentageText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView itemChip;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  /**
   * The one child whose type comes from this app's own inbody package; its id is progressBar,
   * spelled in camelCase unlike the other ids, and a rename in the layout must match it.
   */
  @NonNull
  public final GradientProgressBar progressBar;

  @NonNull
  public final TextView rangesHeaderText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView unitsText;

  /**
   * Private, so bind is the only path that creates an instance and every field is set from a
   * non-null lookup.
   */
  private ItemBodyCardDetailDecriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardPercentageText, @NonNull TextView detailText,
      @NonNull TextView itemChip, @NonNull TextView itemName, @NonNull TextView itemValue,
      @NonNull GradientProgressBar progressBar, @NonNull TextView rangesHeaderText,
      @NonNull TextView subText, @NonNull TextView unitsText) {
    this.rootView = rootView;
    this.cardPercentageText = cardPercentageText;
    this.detailText = detailText;
    this.itemChip = itemChip;
    this.itemName = itemName;
    this.itemValue = itemValue;
    this.progressBar = progressBar;
    this.rangesHeaderText = rangesHeaderText;
    this.subText = subText;
    this.unitsText = unitsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyCardDetailDecriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCardDetailDecriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than the
    // parent; the parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_body_card_detail_decription, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyCardDetailDecriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id holds the first absent view in
    // this order; for example, if item_name and units_text are both missing, only item_name is
    // reported.
    missingId: {
      id = R.id.card_percentage_text;
      TextView cardPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (cardPercentageText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.item_chip;
      TextView itemChip = ViewBindings.findChildViewById(rootView, id);
      if (itemChip == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GradientProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ranges_header_text;
      TextView rangesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (rangesHeaderText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.units_text;
      TextView unitsText = ViewBindings.findChildViewById(rootView, id);
      if (unitsText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBodyCardDetailDecriptionBinding((ConstraintLayout) rootView,
          cardPercentageText, detailText, itemChip, itemName, itemValue, progressBar,
          rangesHeaderText, subText, unitsText);
    }
    // Resource names have the form package:type/entry, for example
    // "com.tortavio:id/detail_text", so the message names the exact view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
