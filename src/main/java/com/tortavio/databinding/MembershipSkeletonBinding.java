/*
 * Gives typed access to the two placeholder lines of the membership_skeleton layout and to its
 * shimmer root. inflate builds the view tree and hands it to bind. bind checks both lines in order
 * and only then constructs the binding, so each public field of a returned instance is non-null.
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

public final class MembershipSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View classesRemainingSkeletonSecondLine;

  @NonNull
  public final View classesRemainingSkeletonTopLine;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private MembershipSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View classesRemainingSkeletonSecondLine,
      @NonNull View classesRemainingSkeletonTopLine,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.classesRemainingSkeletonSecondLine = classesRemainingSkeletonSecondLine;
    this.classesRemainingSkeletonTopLine = classesRemainingSkeletonTopLine;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching it; attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.membership_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.classes_remaining_skeleton_second_line;
      // Checked first, so when both lines are missing the error names
      // classes_remaining_skeleton_second_line.
      View classesRemainingSkeletonSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (classesRemainingSkeletonSecondLine == null) {
        break missingId;
      }

      id = R.id.classes_remaining_skeleton_top_line;
      View classesRemainingSkeletonTopLine = ViewBindings.findChildViewById(rootView, id);
      if (classesRemainingSkeletonTopLine == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById does not match the root; a root of
      // another type throws ClassCastException.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      return new MembershipSkeletonBinding((ShimmerFrameLayout) rootView,
          classesRemainingSkeletonSecondLine, classesRemainingSkeletonTopLine, shimmerViewContainer);
    }
    // id still holds the last value assigned before the break, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
