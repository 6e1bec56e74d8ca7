/*
 * Gives typed access to the five views of the item_purchase_history layout. Both inflate overloads
 * funnel into bind. bind looks up divider_date, price, purchase_date, purchase_name and
 * studio_name in that order, then builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no TextView methods on it.
   */
  @NonNull
  public final View dividerDate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseName;

  @NonNull
  public final TextView studioName;

  private ItemPurchaseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerDate, @NonNull TextView price, @NonNull TextView purchaseDate,
      @NonNull TextView purchaseName, @NonNull TextView studioName) {
    this.rootView = rootView;
    this.dividerDate = dividerDate;
    this.price = price;
    this.purchaseDate = purchaseDate;
    this.purchaseName = purchaseName;
    this.studioName = studioName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToRoot false, so root is the item's own
    // top view; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the missing view. If price is
    // absent, the message uses the resource name of R.id.price and the later lookups never run.
    missingId: {
      id = R.id.divider_date;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchase_name;
      TextView purchaseName = ViewBindings.findChildViewById(rootView, id);
      if (purchaseName == null) {
        break missingId;
      }

      id = R.id.studio_name;
      TextView studioName = ViewBindings.findChildViewById(rootView, id);
      if (studioName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here
      // even when every id is present.
      return new ItemPurchaseHistoryBinding((ConstraintLayout) rootView, dividerDate, price,
          purchaseDate, purchaseName, studioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
