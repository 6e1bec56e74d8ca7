/*
 * Binds a shimmer loading placeholder for a booking row: two circles and two lines inside a
 * shimmering container. inflate builds the tree and passes its root to bind. bind checks each
 * placeholder child in turn and either returns a holder of the found views or throws, naming the
 * first absent one.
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

public final class ItemBookingSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View leftCircle;

  @NonNull
  public final View rightCircle;

  @NonNull
  public final View secondLine;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View topLine;

  private ItemBookingSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View leftCircle, @NonNull View rightCircle, @NonNull View secondLine,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View topLine) {
    this.rootView = rootView;
    this.leftCircle = leftCircle;
    this.rightCircle = rightCircle;
    this.secondLine = secondLine;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, control jumps past the return to the code that reads id. The exception
    // therefore names whichever of left_circle, right_circle, second_line or top_line was checked
    // first and found missing.
    missingId: {
      id = R.id.left_circle;
      View leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.right_circle;
      View rightCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightCircle == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The shimmer container is the root itself rather than a child. It is obtained by a cast
      // instead of a child search, so this field and rootView refer to the same object.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemBookingSkeletonBinding((ShimmerFrameLayout) rootView, leftCircle, rightCircle,
          secondLine, shimmerViewContainer, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
