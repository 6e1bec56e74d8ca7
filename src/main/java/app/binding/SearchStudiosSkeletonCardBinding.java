/*
 * Binds the search_studios_skeleton_card layout, rooted in a FrameLayout, to four required
 * children found by id, one of them a ShimmerFrameLayout. inflate creates the card detached,
 * attaches it on request, and calls bind. bind returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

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
   * headerView, bodyView and footerView hold the views with ids left_circle, second_line and
   * top_line.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final View bodyView;

  /**
   * Found by id shimmer_view_container under the root, not taken from the root itself, which stays
   * a FrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final View footerView;

  private SearchStudiosSkeletonCardBinding(@NonNull FrameLayout rootView, @NonNull View headerView,
      @NonNull View bodyView, @NonNull ShimmerFrameLayout shimmerView, @NonNull View footerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.bodyView = bodyView;
    this.shimmerView = shimmerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStudiosSkeletonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the card root for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_studios_skeleton_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStudiosSkeletonCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is left_circle, second_line, shimmer_view_container, top_line, and the
    // first null ends the block.
    missingId: {
      id = R.id.left_circle;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.second_line;
      View bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The only root check is this cast, after all four lookups have returned non-null.
      return new SearchStudiosSkeletonCardBinding((FrameLayout) rootView, headerView, bodyView, shimmerView,
          footerView);
    }
    // With only top_line missing, id holds R.id.top_line here and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
