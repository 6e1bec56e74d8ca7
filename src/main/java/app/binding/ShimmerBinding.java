/*
 * Wraps a shimmer placeholder layout whose root is a ShimmerFrameLayout. bind resolves two child
 * views by id and exposes the root through both getRoot and shimmerContainer. Only bind is
 * offered, so callers pass a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class ShimmerBinding implements ViewBinding {
  private final ShimmerFrameLayout root;

  /**
   * Typed as plain View; filled from the clock_image id.
   */
  public final View firstPlaceholder;

  public final View secondPlaceholder;

  public final ShimmerFrameLayout shimmerContainer;

  private ShimmerBinding(@NonNull ShimmerFrameLayout root, @NonNull View firstPlaceholder,
      @NonNull View secondPlaceholder, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.root = root;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If clock_image resolves but clock_image_container does not, the break leaves id as
    // R.id.clock_image_container for the message.
    missingId: {
      id = R.id.clock_image;
      View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      id = R.id.clock_image_container;
      View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a wrong root type surfaces only once both children
      // exist.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new ShimmerBinding((ShimmerFrameLayout) rootView, firstPlaceholder, secondPlaceholder, shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
