/*
 * Builds a shimmering loading placeholder for a stats card inside a ShimmerFrameLayout root: a
 * title bar, a calories group with an icon and a label, and a splat group with an icon, a label
 * and a total. inflate creates the layout and passes its root to bind. bind finds eight children
 * one after another and returns a holder whose fields point at them. The root is exposed twice,
 * through getRoot and through the shimmerViewContainer field, so code that controls the shimmer
 * can use either.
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

public final class ItemCardStatsSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View caloriesIconLoading;

  @NonNull
  public final View caloriesLabelLoading;

  @NonNull
  public final LinearLayout caloriesLoading;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View splatIconLoading;

  @NonNull
  public final View splatLabelLoading;

  @NonNull
  public final LinearLayout splatLayout;

  @NonNull
  public final View splatTotalLoading;

  @NonNull
  public final View titleLoading;

  private ItemCardStatsSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View caloriesIconLoading, @NonNull View caloriesLabelLoading,
      @NonNull LinearLayout caloriesLoading, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View splatIconLoading, @NonNull View splatLabelLoading,
      @NonNull LinearLayout splatLayout, @NonNull View splatTotalLoading,
      @NonNull View titleLoading) {
    this.rootView = rootView;
    this.caloriesIconLoading = caloriesIconLoading;
    this.caloriesLabelLoading = caloriesLabelLoading;
    this.caloriesLoading = caloriesLoading;
    this.shimmerViewContainer = shimmerViewContainer;
    this.splatIconLoading = splatIconLoading;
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
  public static ItemCardStatsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the placeholder detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardStatsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent so that layout params fit it. Attaching is left to the addView
    // call, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_stats_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardStatsSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, on a break, it holds the id that failed. For
    // example, if calories_loading is absent, the two calories lookups before it succeed and the
    // message names calories_loading.
    missingId: {
      id = R.id.calories_icon_loading;
      View caloriesIconLoading = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIconLoading == null) {
        break missingId;
      }

      id = R.id.calories_label_loading;
      View caloriesLabelLoading = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabelLoading == null) {
        break missingId;
      }

      id = R.id.calories_loading;
      // The LinearLayout type comes from the assignment. A view with this id of another type
      // therefore fails with a ClassCastException instead of being reported as missing.
      LinearLayout caloriesLoading = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLoading == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. The container is the root, not one of its
      // children, so a cast is enough and it cannot trigger the missing-view path.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.splat_icon_loading;
      View splatIconLoading = ViewBindings.findChildViewById(rootView, id);
      if (splatIconLoading == null) {
        break missingId;
      }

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

      return new ItemCardStatsSkeletonBinding((ShimmerFrameLayout) rootView, caloriesIconLoading,
          caloriesLabelLoading, caloriesLoading, shimmerViewContainer, splatIconLoading,
          splatLabelLoading, splatLayout, splatTotalLoading, titleLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
