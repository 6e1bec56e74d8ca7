/*
 * Binds the four views of the search_studios_skeleton_card layout: a ShimmerFrameLayout container
 * and three plain View placeholders. inflate builds the layout and passes its root to bind. bind
 * finds the four views by id in order and returns a binding only when all exist; otherwise it
 * throws a NullPointerException naming the first absent id. The root must be a FrameLayout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class SearchStudiosSkeletonCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * leftCircle, secondLine and topLine are typed only as View, so any view class the layout
   * declares for these ids satisfies the lookup, and only View members are exposed.
   */
  @NonNull
  public final View leftCircle;

  @NonNull
  public final View secondLine;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View topLine;

  private SearchStudiosSkeletonCardBinding(@NonNull FrameLayout rootView, @NonNull View leftCircle,
      @NonNull View secondLine, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.leftCircle = leftCircle;
    this.secondLine = secondLine;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStudiosSkeletonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStudiosSkeletonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below, so bind gets the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.search_studios_skeleton_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStudiosSkeletonCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order is left_circle, second_line, shimmer_view_container, top_line. If
    // second_line and top_line are both missing, the error names second_line.
    missingId: {
      id = R.id.left_circle;
      View leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SearchStudiosSkeletonCardBinding((FrameLayout) rootView, leftCircle, secondLine,
          shimmerViewContainer, topLine);
    }
    // The id left by the break is turned into its resource name for the message; an id with no
    // resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
