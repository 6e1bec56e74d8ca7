/*
 * Binds a layout rooted at a ShimmerFrameLayout whose bound children are all plain Views. bind,
 * the only factory, looks up ten children by id and keeps the root in both rootView and
 * shimmerContainer. It passes all of them to the private constructor, and the first absent id ends
 * it with a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class ItemPurchaseHistorySkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View avatar;

  @NonNull
  public final View badge;

  @NonNull
  public final View dot;

  @NonNull
  public final View footerPlaceholder;

  @NonNull
  public final View imageBlock;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View overlay;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final View titleBar;

  /**
   * All ten child parameters share the View type, so their order must match the call in bind
   * exactly; a swap compiles and silently binds the wrong view.
   */
  private ItemPurchaseHistorySkeletonBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View avatar,
      @NonNull View badge, @NonNull View dot, @NonNull View footerPlaceholder,
      @NonNull View imageBlock, @NonNull View lineOne, @NonNull View lineThree,
      @NonNull View lineTwo, @NonNull View overlay, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.dot = dot;
    this.footerPlaceholder = footerPlaceholder;
    this.imageBlock = imageBlock;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.overlay = overlay;
    this.shimmerContainer = shimmerContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistorySkeletonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.divider_date;
      // Every child is typed as View, so only presence is checked, never class. Ids map to fields
      // unevenly: divider_date goes to avatar, eighth_line to badge, fifth_line to dot and
      // first_line to footerPlaceholder.
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.eighth_line;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.fifth_line;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.first_line;
      View footerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (footerPlaceholder == null) {
        break missingId;
      }

      id = R.id.fourth_line;
      View imageBlock = ViewBindings.findChildViewById(rootView, id);
      if (imageBlock == null) {
        break missingId;
      }

      id = R.id.second_divider_date;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.second_line;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.seventh_line;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so shimmerContainer and rootView are one
      // object. A root of another class throws ClassCastException here, after eight lookups have
      // passed.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = R.id.sixth_line;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.third_line;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ItemPurchaseHistorySkeletonBinding((ShimmerFrameLayout) rootView, avatar, badge, dot,
          footerPlaceholder, imageBlock, lineOne, lineThree, lineTwo, overlay, shimmerContainer,
          titleBar);
    }
    // Example: with the first nine lookups present and third_line absent, the cast above has
    // already run and the message names third_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
