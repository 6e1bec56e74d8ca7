/*
 * Gives typed access to the views of the bottom_sheet_complete_purchase layout, whose root is a
 * ConstraintLayout, and resolves each of them only once. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind. Both paths end in
 * bind, which finds fourteen child views by id and passes them to the private constructor. The
 * resulting object keeps those references in final fields, so the view tree is searched once per
 * binding rather than on every access. If any listed child is absent, bind throws before a binding
 * object exists, so callers never see a partly filled one.
 */
package com.tortavio.databinding;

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
import com.tortavio.view.OtfButton;

/**
 * Instances exist only through bind, so each public field references a view that was present in
 * the tree when bind ran.
 */
public final class BottomSheetCompletePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumber;

  /**
   * Declared as the app's OtfButton class, so the view under complete_purchase must be that class
   * or a subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtfButton completePurchase;

  @NonNull
  public final TextView pack;

  @NonNull
  public final TextView price;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private so that only bind, after all its null checks have passed, can build an instance.
   */
  private BottomSheetCompletePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView cardImage, @NonNull TextView cardNumber,
      @NonNull OtfButton completePurchase, @NonNull TextView pack, @NonNull TextView price,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull TextView tax, @NonNull TextView taxValue,
      @NonNull TextView total, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.completePurchase = completePurchase;
    this.pack = pack;
    this.price = price;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.tax = tax;
    this.taxValue = taxValue;
    this.total = total;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompletePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompletePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_complete_purchase, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompletePurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Lookups run in a fixed order, and id always holds the last id tried, so only the first
    // missing view is reported; with both cancel and tax absent, the message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.complete_purchase;
      OtfButton completePurchase = ViewBindings.findChildViewById(rootView, id);
      if (completePurchase == null) {
        break missingId;
      }

      id = R.id.pack;
      TextView pack = ViewBindings.findChildViewById(rootView, id);
      if (pack == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tax_value;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new BottomSheetCompletePurchaseBinding((ConstraintLayout) rootView, cancel, cardImage,
          cardNumber, completePurchase, pack, price, separator1, separator2, separator3, separator4,
          tax, taxValue, total, totalPrice);
    }
    // getResourceName gives a "package:type/entry" string, e.g.
    // "com.tortavio:id/tax_value", so the message names the exact id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
