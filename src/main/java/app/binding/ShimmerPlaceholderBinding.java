/*
 * Binds an already inflated loading placeholder whose root is a ShimmerFrameLayout holding three
 * placeholder views. bind is the only way to build an instance. It resolves three ids, uses the
 * root itself as shimmerLayout, and throws NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  /**
   * The same object as shimmerLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Bound to description_line1_loading.
   */
  @NonNull
  public final View bottomShimmer;

  /**
   * Bound to description_line2_loading.
   */
  @NonNull
  public final View loadingShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Bound to title_loading.
   */
  @NonNull
  public final View topShimmer;

  private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View bottomShimmer, @NonNull View loadingShimmer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View topShimmer) {
    this.rootView = rootView;
    this.bottomShimmer = bottomShimmer;
    this.loadingShimmer = loadingShimmer;
    this.shimmerLayout = shimmerLayout;
    this.topShimmer = topShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.description_line1_loading;
      View bottomShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bottomShimmer == null) {
        break missingId;
      }

      id = R.id.description_line2_loading;
      View loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      // The cast runs before the title_loading lookup, so a root of the wrong type throws
      // ClassCastException before that id is checked.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.title_loading;
      View topShimmer = ViewBindings.findChildViewById(rootView, id);
      if (topShimmer == null) {
        break missingId;
      }

      return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, bottomShimmer,
          loadingShimmer, shimmerLayout, topShimmer);
    }
    // Gives the readable resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
