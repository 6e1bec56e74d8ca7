/*
 * Binds the shimmer loading skeleton for the promotion challenge card, whose root is itself a
 * ShimmerFrameLayout, and keeps references to its title and two description placeholder views. It
 * is used either on its own through inflate or, as the challenge card does, through bind on a
 * subtree that is already inflated. bind checks the three child ids and throws a
 * NullPointerException naming the first one absent.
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

public final class CardOverviewPromotionChallengeSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View descriptionLine1Loading;

  @NonNull
  public final View descriptionLine2Loading;

  /**
   * Same object as the root returned by getRoot, kept as its own field so the shimmer container
   * can be reached by name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View titleLoading;

  private CardOverviewPromotionChallengeSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View descriptionLine1Loading, @NonNull View descriptionLine2Loading,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View titleLoading) {
    this.rootView = rootView;
    this.descriptionLine1Loading = descriptionLine1Loading;
    this.descriptionLine2Loading = descriptionLine2Loading;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleLoading = titleLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewPromotionChallengeSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewPromotionChallengeSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by hand after inflating, so bind receives the
    // skeleton root and not the parent.
    View root = inflater.inflate(R.layout.card_overview_promotion_challenge_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewPromotionChallengeSkeletonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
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

      // The root is the shimmer container, so no lookup and no id update is needed. A root of
      // another type throws ClassCastException here, before title_loading is checked.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.title_loading;
      View titleLoading = ViewBindings.findChildViewById(rootView, id);
      if (titleLoading == null) {
        break missingId;
      }

      return new CardOverviewPromotionChallengeSkeletonBinding((ShimmerFrameLayout) rootView,
          descriptionLine1Loading, descriptionLine2Loading, shimmerViewContainer, titleLoading);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
