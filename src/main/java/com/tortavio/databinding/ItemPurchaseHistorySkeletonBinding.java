/*
 * Binds the item_purchase_history_skeleton layout, whose root is a ShimmerFrameLayout holding
 * divider and line placeholder views. inflate produces the root and delegates to bind. bind
 * resolves ten child views by id, one after another in alphabetical id order, and exits through
 * the shared missingId block as soon as one is absent. The shimmer container is not looked up: it
 * is the root itself, so rootView and shimmerViewContainer end up as the same object.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class ItemPurchaseHistorySkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View eighthLine;

  @NonNull
  public final View fifthLine;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View fourthLine;

  @NonNull
  public final View secondDividerDate;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View seventhLine;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View sixthLine;

  @NonNull
  public final View thirdLine;

  private ItemPurchaseHistorySkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View dividerDate, @NonNull View eighthLine, @NonNull View fifthLine,
      @NonNull View firstLine, @NonNull View fourthLine, @NonNull View secondDividerDate,
      @NonNull View secondLine, @NonNull View seventhLine,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View sixthLine,
      @NonNull View thirdLine) {
    this.rootView = rootView;
    this.dividerDate = dividerDate;
    this.eighthLine = eighthLine;
    this.fifthLine = fifthLine;
    this.firstLine = firstLine;
    this.fourthLine = fourthLine;
    this.secondDividerDate = secondDividerDate;
    this.secondLine = secondLine;
    this.seventhLine = seventhLine;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sixthLine = sixthLine;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching and returns the ShimmerFrameLayout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_purchase_history_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistorySkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow id name order, not visual order. A missing first_line is reported only if
    // divider_date, eighth_line and fifth_line were all found, because the first failure ends the
    // block.
    missingId: {
      id = R.id.divider_date;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.eighth_line;
      View eighthLine = ViewBindings.findChildViewById(rootView, id);
      if (eighthLine == null) {
        break missingId;
      }

      id = R.id.fifth_line;
      View fifthLine = ViewBindings.findChildViewById(rootView, id);
      if (fifthLine == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.fourth_line;
      View fourthLine = ViewBindings.findChildViewById(rootView, id);
      if (fourthLine == null) {
        break missingId;
      }

      id = R.id.second_divider_date;
      View secondDividerDate = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerDate == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.seventh_line;
      View seventhLine = ViewBindings.findChildViewById(rootView, id);
      if (seventhLine == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of an id lookup. If the root is some other view,
      // this throws ClassCastException before sixth_line and third_line are checked.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.sixth_line;
      View sixthLine = ViewBindings.findChildViewById(rootView, id);
      if (sixthLine == null) {
        break missingId;
      }

      id = R.id.third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as shimmerViewContainer.
      return new ItemPurchaseHistorySkeletonBinding((ShimmerFrameLayout) rootView, dividerDate,
          eighthLine, fifthLine, firstLine, fourthLine, secondDividerDate, secondLine, seventhLine,
          shimmerViewContainer, sixthLine, thirdLine);
    }
    // Reached only by a break, with id still holding the failed lookup; it becomes a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
