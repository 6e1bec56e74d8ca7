/*
 * Binds a placeholder layout whose root is a ShimmerFrameLayout, exposing four placeholder views
 * typed as plain View along with the root itself. bind looks up the four skeleton ids and casts
 * the root after the third lookup. The root is stored twice: as the private rootView returned by
 * getRoot and as the public shimmerLayout. There is no inflate method, so the caller supplies an
 * inflated tree.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class ItemHelpfulTipSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so any widget under card_icon_skeleton passes the lookup; the same holds
   * for the other three placeholders.
   */
  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final View secondPlaceholder;

  @NonNull
  public final View thirdPlaceholder;

  /**
   * Holds the same object as rootView, giving public field access to the shimmer root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View lastPlaceholder;

  private ItemHelpfulTipSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View firstPlaceholder, @NonNull View secondPlaceholder,
      @NonNull View thirdPlaceholder, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View lastPlaceholder) {
    this.rootView = rootView;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.shimmerLayout = shimmerLayout;
    this.lastPlaceholder = lastPlaceholder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpfulTipSkeletonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the last id tried. For example, if description_skeleton is missing, the message
    // names it and the root is never cast.
    missingId: {
      id = R.id.card_icon_skeleton;
      View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      id = R.id.card_label_skeleton;
      View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      id = R.id.description_skeleton;
      View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceholder == null) {
        break missingId;
      }

      // The cast sits between description_skeleton and title_skeleton. A root that is not a
      // ShimmerFrameLayout throws ClassCastException before title_skeleton is checked.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.title_skeleton;
      View lastPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lastPlaceholder == null) {
        break missingId;
      }

      // shimmerLayout is passed twice, once as the root and once as the public field.
      return new ItemHelpfulTipSkeletonBinding(shimmerLayout, firstPlaceholder, secondPlaceholder,
          thirdPlaceholder, shimmerLayout, lastPlaceholder);
    }
    // id is the one assigned just before the failed lookup, so the message names the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
