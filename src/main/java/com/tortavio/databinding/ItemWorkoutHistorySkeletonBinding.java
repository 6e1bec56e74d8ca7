/*
 * Binds the workout history skeleton layout, whose root is a ShimmerFrameLayout holding two
 * placeholder line views. bind looks up the second line, takes the root itself as the shimmer
 * container, then looks up the top line. Either missing line raises a NullPointerException naming
 * its ID. The inflate overloads create the layout and pass its root to bind, attaching it to the
 * parent only when asked.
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

public final class ItemWorkoutHistorySkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so callers get only the base View API for the placeholder lines.
   */
  @NonNull
  public final View secondLine;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View topLine;

  private ItemWorkoutHistorySkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View secondLine, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View topLine) {
    this.rootView = rootView;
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
  public static ItemWorkoutHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_workout_history_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutHistorySkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The root is the shimmer container, so rootView and shimmerViewContainer are the same
      // object. This cast throws a ClassCastException if the root is another type, and id is not
      // updated because no lookup happens.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemWorkoutHistorySkeletonBinding((ShimmerFrameLayout) rootView, secondLine,
          shimmerViewContainer, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
