/*
 * Binds the classes_remaining_skeleton layout, whose root is a ShimmerFrameLayout, and exposes
 * four required placeholder child views plus the root as final fields. inflate creates the tree,
 * optionally attaches it, then delegates to bind, which resolves the four children by id in a
 * fixed order and throws on the first one missing. The root appears twice, through getRoot and
 * through shimmerViewContainer, which hold the same object, so either reference can be used to
 * control the shimmer container.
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

public final class ClassesRemainingSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View classPackRemainingSkeletonBottom;

  @NonNull
  public final View classesRemainingSkeletonSecondLine;

  @NonNull
  public final View classesRemainingSkeletonTopLine;

  @NonNull
  public final View leftNumber;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with its own id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ClassesRemainingSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View classPackRemainingSkeletonBottom,
      @NonNull View classesRemainingSkeletonSecondLine,
      @NonNull View classesRemainingSkeletonTopLine, @NonNull View leftNumber,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.classPackRemainingSkeletonBottom = classPackRemainingSkeletonBottom;
    this.classesRemainingSkeletonSecondLine = classesRemainingSkeletonSecondLine;
    this.classesRemainingSkeletonTopLine = classesRemainingSkeletonTopLine;
    this.leftNumber = leftNumber;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesRemainingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the skeleton is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesRemainingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; adding it to the parent is done
    // separately so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.classes_remaining_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesRemainingSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom, second line, top line, left number; id is updated before
    // each search, so a failed search leaves the matching id behind for the error message.
    missingId: {
      id = R.id.class_pack_remaining_skeleton_bottom;
      View classPackRemainingSkeletonBottom = ViewBindings.findChildViewById(rootView, id);
      if (classPackRemainingSkeletonBottom == null) {
        break missingId;
      }

      id = R.id.classes_remaining_skeleton_second_line;
      View classesRemainingSkeletonSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (classesRemainingSkeletonSecondLine == null) {
        break missingId;
      }

      id = R.id.classes_remaining_skeleton_top_line;
      View classesRemainingSkeletonTopLine = ViewBindings.findChildViewById(rootView, id);
      if (classesRemainingSkeletonTopLine == null) {
        break missingId;
      }

      id = R.id.left_number;
      View leftNumber = ViewBindings.findChildViewById(rootView, id);
      if (leftNumber == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself, so this step cannot take the
      // missing-id path, though the cast throws ClassCastException if the root is not a
      // ShimmerFrameLayout.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      return new ClassesRemainingSkeletonBinding((ShimmerFrameLayout) rootView,
          classPackRemainingSkeletonBottom, classesRemainingSkeletonSecondLine,
          classesRemainingSkeletonTopLine, leftNumber, shimmerViewContainer);
    }
    // Reached only through a break; for example, when only the last lookup fails the exception
    // text ends with a name of the form package:id/left_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
