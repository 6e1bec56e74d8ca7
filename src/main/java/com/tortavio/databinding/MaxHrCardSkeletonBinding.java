/*
 * Keeps direct references to the views of the max_hr_card_skeleton layout, whose root is a
 * ShimmerFrameLayout. Both inflate overloads funnel into bind. bind looks up ten child views by id
 * in a fixed order, casts the root and hands everything to the private constructor. It throws
 * before building an instance when any lookup fails, so every field of a returned binding is
 * non-null. The root also serves as shimmerViewContainer, so those two references name one object.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class MaxHrCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View buttonLoading;

  @NonNull
  public final View caloriesLabelLoading;

  @NonNull
  public final LinearLayout caloriesLoading;

  @NonNull
  public final View descriptionLine1Loading;

  @NonNull
  public final View descriptionLine2Loading;

  @NonNull
  public final View descriptionLine3Loading;

  /**
   * Same object as rootView; no separate child view fills this role.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View splatLabelLoading;

  @NonNull
  public final LinearLayout splatLayout;

  @NonNull
  public final View splatTotalLoading;

  @NonNull
  public final View titleLoading;

  private MaxHrCardSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View buttonLoading, @NonNull View caloriesLabelLoading,
      @NonNull LinearLayout caloriesLoading, @NonNull View descriptionLine1Loading,
      @NonNull View descriptionLine2Loading, @NonNull View descriptionLine3Loading,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View splatLabelLoading,
      @NonNull LinearLayout splatLayout, @NonNull View splatTotalLoading,
      @NonNull View titleLoading) {
    this.rootView = rootView;
    this.buttonLoading = buttonLoading;
    this.caloriesLabelLoading = caloriesLabelLoading;
    this.caloriesLoading = caloriesLoading;
    this.descriptionLine1Loading = descriptionLine1Loading;
    this.descriptionLine2Loading = descriptionLine2Loading;
    this.descriptionLine3Loading = descriptionLine3Loading;
    this.shimmerViewContainer = shimmerViewContainer;
    this.splatLabelLoading = splatLabelLoading;
    this.splatLayout = splatLayout;
    this.splatTotalLoading = splatTotalLoading;
    this.titleLoading = titleLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxHrCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxHrCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself,
    // which bind needs, while the parent still supplies layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.max_hr_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxHrCardSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_loading;
      // findChildViewById searches below the root, not the root itself; null means the layout has
      // no view with this id.
      View buttonLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoading == null) {
        break missingId;
      }

      id = R.id.calories_label_loading;
      View caloriesLabelLoading = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabelLoading == null) {
        break missingId;
      }

      id = R.id.calories_loading;
      // The generic result is cast to LinearLayout at this assignment, so a differently typed view
      // under this id throws ClassCastException rather than the missing-view error.
      LinearLayout caloriesLoading = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLoading == null) {
        break missingId;
      }

      id = R.id.description_line1_loading;
      View descriptionLine1Loading = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLine1Loading == null) {
        break missingId;
      }

      id = R.id.description_line2_loading;
      View descriptionLine2Loading = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLine2Loading == null) {
        break missingId;
      }

      id = R.id.description_line3_loading;
      View descriptionLine3Loading = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLine3Loading == null) {
        break missingId;
      }

      // Cast instead of looked up because the child search skips the root. A root of another type
      // throws ClassCastException here, after the first six lookups succeed.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.splat_label_loading;
      View splatLabelLoading = ViewBindings.findChildViewById(rootView, id);
      if (splatLabelLoading == null) {
        break missingId;
      }

      id = R.id.splat_layout;
      LinearLayout splatLayout = ViewBindings.findChildViewById(rootView, id);
      if (splatLayout == null) {
        break missingId;
      }

      id = R.id.splat_total_loading;
      View splatTotalLoading = ViewBindings.findChildViewById(rootView, id);
      if (splatTotalLoading == null) {
        break missingId;
      }

      id = R.id.title_loading;
      View titleLoading = ViewBindings.findChildViewById(rootView, id);
      if (titleLoading == null) {
        break missingId;
      }

      return new MaxHrCardSkeletonBinding((ShimmerFrameLayout) rootView, buttonLoading,
          caloriesLabelLoading, caloriesLoading, descriptionLine1Loading, descriptionLine2Loading,
          descriptionLine3Loading, shimmerViewContainer, splatLabelLoading, splatLayout,
          splatTotalLoading, titleLoading);
    }
    // Example: if button_loading and calories_label_loading are found but calories_loading is
    // absent, id holds R.id.calories_loading, the message names that resource, and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
