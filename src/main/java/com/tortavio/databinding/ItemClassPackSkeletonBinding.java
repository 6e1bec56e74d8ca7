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

public final class ItemClassPackSkeletonBinding implements ViewBinding {
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View leftSquare;

  @NonNull
  public final View secondLine;

  /**
   * This is the same object as rootView. bind casts the root itself rather than searching for a
   * child, so the shimmer container is reachable under its own name.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  private ItemClassPackSkeletonBinding(@NonNull com.facebook.shimmer.ShimmerFrameLayout rootView,
      @NonNull View arrow, @NonNull View firstLine, @NonNull View leftSquare,
      @NonNull View secondLine,
      @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.firstLine = firstLine;
    this.leftSquare = leftSquare;
    this.secondLine = secondLine;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassPackSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassPackSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_class_pack_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassPackSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Checks run arrow, first_line, left_square, second_line. If both arrow and second_line are
    // absent, only arrow is reported, because the first null breaks out while id still holds
    // R.id.arrow.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.left_square;
      View leftSquare = ViewBindings.findChildViewById(rootView, id);
      if (leftSquare == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The root is not looked up by id. The cast throws ClassCastException if the inflated
      // layout's root is not a ShimmerFrameLayout.
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer = (com.facebook.shimmer.ShimmerFrameLayout) rootView;

      return new ItemClassPackSkeletonBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView,
          arrow, firstLine, leftSquare, secondLine, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
