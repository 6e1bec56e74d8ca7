/*
 * Binds the item_body_comp_skeleton layout, a ShimmerFrameLayout root containing placeholder views
 * for a header and for left, center and right columns of circle, title and description. inflate
 * creates the tree and passes its root to bind; bind may also be given a view inflated elsewhere.
 * bind looks up ten placeholder children in a fixed order and builds the binding only if every one
 * is found. Otherwise it throws a NullPointerException naming the first missing id. The root is
 * exposed twice, through getRoot and through the loadingView field.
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

public final class ItemBodyCompSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ShimmerFrameLayout, so callers can use the shimmer API on the
   * root without a cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Every placeholder is typed as plain View; bind checks only that a view with the id exists, not
   * its class.
   */
  @NonNull
  public final View centerCircleSkeleton;

  @NonNull
  public final View centerDescriptionSkeleton;

  @NonNull
  public final View centerTitleSkeleton;

  @NonNull
  public final View headerSkeleton;

  @NonNull
  public final View leftCircleSkeleton;

  @NonNull
  public final View leftDescriptionSkeleton;

  @NonNull
  public final View leftTitleSkeleton;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ShimmerFrameLayout loadingView;

  @NonNull
  public final View rightCircleSkeleton;

  @NonNull
  public final View rightDescriptionSkeleton;

  @NonNull
  public final View rightTitleSkeleton;

  private ItemBodyCompSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View centerCircleSkeleton, @NonNull View centerDescriptionSkeleton,
      @NonNull View centerTitleSkeleton, @NonNull View headerSkeleton,
      @NonNull View leftCircleSkeleton, @NonNull View leftDescriptionSkeleton,
      @NonNull View leftTitleSkeleton, @NonNull ShimmerFrameLayout loadingView,
      @NonNull View rightCircleSkeleton, @NonNull View rightDescriptionSkeleton,
      @NonNull View rightTitleSkeleton) {
    this.rootView = rootView;
    this.centerCircleSkeleton = centerCircleSkeleton;
    this.centerDescriptionSkeleton = centerDescriptionSkeleton;
    this.centerTitleSkeleton = centerTitleSkeleton;
    this.headerSkeleton = headerSkeleton;
    this.leftCircleSkeleton = leftCircleSkeleton;
    this.leftDescriptionSkeleton = leftDescriptionSkeleton;
    this.leftTitleSkeleton = leftTitleSkeleton;
    this.loadingView = loadingView;
    this.rightCircleSkeleton = rightCircleSkeleton;
    this.rightDescriptionSkeleton = rightDescriptionSkeleton;
    this.rightTitleSkeleton = rightTitleSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyCompSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCompSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the skeleton's own root comes back for bind; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_body_comp_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyCompSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups assign id first, so when one fails the block exits with id naming that view; for
    // example, if header_skeleton is absent the left and right placeholders are never searched.
    missingId: {
      id = R.id.center_circle_skeleton;
      View centerCircleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (centerCircleSkeleton == null) {
        break missingId;
      }

      id = R.id.center_description_skeleton;
      View centerDescriptionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (centerDescriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.center_title_skeleton;
      View centerTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.header_skeleton;
      View headerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (headerSkeleton == null) {
        break missingId;
      }

      id = R.id.left_circle_skeleton;
      View leftCircleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (leftCircleSkeleton == null) {
        break missingId;
      }

      id = R.id.left_description_skeleton;
      View leftDescriptionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (leftDescriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.left_title_skeleton;
      View leftTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleSkeleton == null) {
        break missingId;
      }

      // The root view itself is the shimmer loading view
      ShimmerFrameLayout loadingView = (ShimmerFrameLayout) rootView;

      // The cast to ShimmerFrameLayout above runs before these right-column lookups, so a root of
      // another type throws ClassCastException even if right-side views are also missing.
      id = R.id.right_circle_skeleton;
      View rightCircleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (rightCircleSkeleton == null) {
        break missingId;
      }

      id = R.id.right_description_skeleton;
      View rightDescriptionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (rightDescriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.right_title_skeleton;
      View rightTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleSkeleton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as loadingView, both cast from the
      // same view.
      return new ItemBodyCompSkeletonBinding((ShimmerFrameLayout) rootView, centerCircleSkeleton,
          centerDescriptionSkeleton, centerTitleSkeleton, headerSkeleton, leftCircleSkeleton,
          leftDescriptionSkeleton, leftTitleSkeleton, loadingView, rightCircleSkeleton,
          rightDescriptionSkeleton, rightTitleSkeleton);
    }
    // Reached only by a break, with id left at the first placeholder that findChildViewById could
    // not locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
