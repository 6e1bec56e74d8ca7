/*
 * Wraps a shimmer placeholder layout whose root is a ShimmerFrameLayout and exposes four
 * placeholder views beneath it. Only bind is provided, so the caller must inflate or include the
 * layout and pass its root. bind finds the four children by ID and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

/** View binding for a shimmer layout with four placeholder views. */
public final class ShimmerPlaceholderBinding4 implements ViewBinding {

  /**
   * Same instance as shimmerLayout.
   */
  @NonNull private final ShimmerFrameLayout rootView;

  /**
   * Placeholders are typed as plain View, so any view class under these IDs is accepted: body from
   * R.id.arm_breakdown_guideline, footer from R.id.first_line, header from
   * R.id.leg_breakdown_guideline, image from R.id.second_line.
   */
  @NonNull public final View bodyPlaceholder;

  @NonNull public final View footerPlaceholder;

  @NonNull public final View headerPlaceholder;

  @NonNull public final View imagePlaceholder;

  /**
   * Not found by lookup: bind assigns the root here, so calls on this field act on the root
   * itself.
   */
  @NonNull public final ShimmerFrameLayout shimmerLayout;

  private ShimmerPlaceholderBinding4(
      @NonNull ShimmerFrameLayout rootView,
      @NonNull View bodyPlaceholder,
      @NonNull View footerPlaceholder,
      @NonNull View headerPlaceholder,
      @NonNull View imagePlaceholder,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.bodyPlaceholder = bodyPlaceholder;
    this.footerPlaceholder = footerPlaceholder;
    this.headerPlaceholder = headerPlaceholder;
    this.imagePlaceholder = imagePlaceholder;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * The sole entry point; the view passed must be the layout root, because children are searched
   * beneath it and the root is cast to ShimmerFrameLayout.
   */
  @NonNull
  public static ShimmerPlaceholderBinding4 bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out to the throw with id holding the ID that failed.
    missingId: {
      id = R.id.arm_breakdown_guideline;
      View bodyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bodyPlaceholder == null) {
        break missingId;
      }

      id = R.id.first_line;
      View footerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (footerPlaceholder == null) {
        break missingId;
      }

      id = R.id.leg_breakdown_guideline;
      View headerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (headerPlaceholder == null) {
        break missingId;
      }

      id = R.id.second_line;
      View imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other view class; reached only after all four
      // lookups succeed.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ShimmerPlaceholderBinding4(
          (ShimmerFrameLayout) rootView,
          bodyPlaceholder,
          footerPlaceholder,
          headerPlaceholder,
          imagePlaceholder,
          shimmerLayout);
    }
    // Converts the failing integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
