/*
 * Binds a layout whose root is a ShimmerFrameLayout to its placeholder views and two LinearLayout
 * rows. There is no inflate method, so callers inflate the layout elsewhere and pass its root to
 * bind. bind finds eight children by id and casts the root for the shimmer field. It either
 * returns the full binding or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class ItemCardStatsSkeletonBinding implements ViewBinding {
  /**
   * rootView and shimmer end up as the same ShimmerFrameLayout object, both set from one cast
   * root.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Plain View fields: only the view found under each id is bound, with no widget type required.
   */
  @NonNull
  public final View placeholder1;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View placeholder3;

  @NonNull
  public final View placeholder4;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final View placeholder5;

  @NonNull
  public final View placeholder6;

  private ItemCardStatsSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View placeholder1, @NonNull View placeholder2, @NonNull LinearLayout row1,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View placeholder3, @NonNull View placeholder4,
      @NonNull LinearLayout row2, @NonNull View placeholder5, @NonNull View placeholder6) {
    this.rootView = rootView;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.row1 = row1;
    this.shimmer = shimmer;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.row2 = row2;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to create this binding. rootView must be the ShimmerFrameLayout root of the
   * layout, since bind casts it.
   */
  @NonNull
  public static ItemCardStatsSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calories_icon_loading;
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = R.id.calories_label_loading;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.calories_loading;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, once the first three lookups
      // succeed, instead of reaching the missing-id message.
      final ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.splat_icon_loading;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = R.id.splat_label_loading;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      // Lookup order follows id names alphabetically, not field numbers. row2 comes from
      // splat_layout, placeholder5 from splat_total_loading, and placeholder6 from title_loading.
      id = R.id.splat_layout;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.splat_total_loading;
      View placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }

      id = R.id.title_loading;
      View placeholder6 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder6 == null) {
        break missingId;
      }

      return new ItemCardStatsSkeletonBinding((ShimmerFrameLayout) rootView, placeholder1,
          placeholder2, row1, shimmer, placeholder3, placeholder4, row2, placeholder5, placeholder6);
    }
    // Reached only by a break, so id is the first missing one, such as title_loading when every
    // other view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
