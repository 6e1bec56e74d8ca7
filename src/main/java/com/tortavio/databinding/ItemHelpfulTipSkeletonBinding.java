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

public final class ItemHelpfulTipSkeletonBinding implements ViewBinding {
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  @NonNull
  public final View cardIconSkeleton;

  @NonNull
  public final View cardLabelSkeleton;

  @NonNull
  public final View descriptionSkeleton;

  /**
   * Holds the same object as rootView, since bind casts the root rather than finding a child with
   * this id.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View titleSkeleton;

  private ItemHelpfulTipSkeletonBinding(@NonNull com.facebook.shimmer.ShimmerFrameLayout rootView,
      @NonNull View cardIconSkeleton, @NonNull View cardLabelSkeleton,
      @NonNull View descriptionSkeleton,
      @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer,
      @NonNull View titleSkeleton) {
    this.rootView = rootView;
    this.cardIconSkeleton = cardIconSkeleton;
    this.cardLabelSkeleton = cardLabelSkeleton;
    this.descriptionSkeleton = descriptionSkeleton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleSkeleton = titleSkeleton;
  }

  @Override
  @NonNull
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpfulTipSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpfulTipSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. The root is attached only through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_helpful_tip_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpfulTipSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card_icon_skeleton, card_label_skeleton, description_skeleton, then
    // title_skeleton, and the first one absent is the one reported.
    missingId: {
      id = R.id.card_icon_skeleton;
      View cardIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cardIconSkeleton == null) {
        break missingId;
      }

      id = R.id.card_label_skeleton;
      View cardLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelSkeleton == null) {
        break missingId;
      }

      id = R.id.description_skeleton;
      View descriptionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSkeleton == null) {
        break missingId;
      }

      // The container is taken from the root between two lookups and needs no id check. The cast
      // throws ClassCastException when the root is another class, before title_skeleton is even
      // searched.
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer = (com.facebook.shimmer.ShimmerFrameLayout) rootView;

      // This is the last lookup. If only title_skeleton is missing, id is set here and the
      // exception names it.
      id = R.id.title_skeleton;
      View titleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeleton == null) {
        break missingId;
      }

      return new ItemHelpfulTipSkeletonBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView,
          cardIconSkeleton, cardLabelSkeleton, descriptionSkeleton, shimmerViewContainer,
          titleSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
