/*
 * Holds typed references to the views of the workouts tab layout, whose root is a NestedScrollView
 * containing two RecyclerViews with their containers, header rows, a progress bar, a see-all label
 * and a nested error layout. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated view to bind. Both paths end in bind, which looks up every
 * child once and stores the results in final fields. Because a failed lookup throws before the
 * constructor runs, any instance that exists has all eleven child references set.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentWorkoutsTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding rather than a View: the views inside the error layout are reached through its
   * fields, bound from the child found under error_view.
   */
  @NonNull
  public final ErrorModalBinding errorView;

  @NonNull
  public final RecyclerView guidedWorkoutCategoryContentRecyclerview;

  @NonNull
  public final RelativeLayout guidedWorkoutCategoryContentRecyclerviewParent;

  @NonNull
  public final RelativeLayout middleHeaderRowLeftItem;

  @NonNull
  public final RecyclerView outOfStudioContentRecyclerview;

  @NonNull
  public final RelativeLayout outOfStudioContentRecyclerviewParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final RelativeLayout topHeaderRow;

  @NonNull
  public final RelativeLayout topHeaderRowLeftItem;

  @NonNull
  public final LinearLayout topHeaderRowRightItem;

  /**
   * Private, so instances come only from bind; it stores views that bind has already checked for
   * null and does no checks of its own.
   */
  private FragmentWorkoutsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ErrorModalBinding errorView,
      @NonNull RecyclerView guidedWorkoutCategoryContentRecyclerview,
      @NonNull RelativeLayout guidedWorkoutCategoryContentRecyclerviewParent,
      @NonNull RelativeLayout middleHeaderRowLeftItem,
      @NonNull RecyclerView outOfStudioContentRecyclerview,
      @NonNull RelativeLayout outOfStudioContentRecyclerviewParent,
      @NonNull ProgressBar progressBar, @NonNull TextView seeAll,
      @NonNull RelativeLayout topHeaderRow, @NonNull RelativeLayout topHeaderRowLeftItem,
      @NonNull LinearLayout topHeaderRowRightItem) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.guidedWorkoutCategoryContentRecyclerview = guidedWorkoutCategoryContentRecyclerview;
    this.guidedWorkoutCategoryContentRecyclerviewParent = guidedWorkoutCategoryContentRecyclerviewParent;
    this.middleHeaderRowLeftItem = middleHeaderRowLeftItem;
    this.outOfStudioContentRecyclerview = outOfStudioContentRecyclerview;
    this.outOfStudioContentRecyclerviewParent = outOfStudioContentRecyclerviewParent;
    this.progressBar = progressBar;
    this.seeAll = seeAll;
    this.topHeaderRow = topHeaderRow;
    this.topHeaderRowLeftItem = topHeaderRowLeftItem;
    this.topHeaderRowRightItem = topHeaderRowRightItem;
  }

  /**
   * Returns the same view that inflate added to the parent, so callers can attach or detach the
   * whole tab through it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; with true,
    // bind would be handed the parent and its lookups and cast would run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_workouts_tab, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutsTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // Lookups run in a fixed order, and the first one that finds nothing decides which id is
    // reported, even when later views are missing too.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // ErrorModalBinding.bind runs on the found view before the remaining lookups, so its own
      // checks happen before the rest of this layout is examined.
      ErrorModalBinding binding_errorView = ErrorModalBinding.bind(errorView);

      id = R.id.guided_workout_category_content_recyclerview;
      RecyclerView guidedWorkoutCategoryContentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (guidedWorkoutCategoryContentRecyclerview == null) {
        break missingId;
      }

      id = R.id.guided_workout_category_content_recyclerview_parent;
      RelativeLayout guidedWorkoutCategoryContentRecyclerviewParent = ViewBindings.findChildViewById(rootView, id);
      if (guidedWorkoutCategoryContentRecyclerviewParent == null) {
        break missingId;
      }

      id = R.id.middle_header_row_left_item;
      RelativeLayout middleHeaderRowLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (middleHeaderRowLeftItem == null) {
        break missingId;
      }

      id = R.id.out_of_studio_content_recyclerview;
      RecyclerView outOfStudioContentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (outOfStudioContentRecyclerview == null) {
        break missingId;
      }

      id = R.id.out_of_studio_content_recyclerview_parent;
      RelativeLayout outOfStudioContentRecyclerviewParent = ViewBindings.findChildViewById(rootView, id);
      if (outOfStudioContentRecyclerviewParent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.top_header_row;
      RelativeLayout topHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderRow == null) {
        break missingId;
      }

      id = R.id.top_header_row_left_item;
      RelativeLayout topHeaderRowLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderRowLeftItem == null) {
        break missingId;
      }

      id = R.id.top_header_row_right_item;
      LinearLayout topHeaderRowRightItem = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderRowRightItem == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other root type fails
      // here with a ClassCastException, after every lookup has already succeeded.
      return new FragmentWorkoutsTabBinding((NestedScrollView) rootView, binding_errorView,
          guidedWorkoutCategoryContentRecyclerview, guidedWorkoutCategoryContentRecyclerviewParent,
          middleHeaderRowLeftItem, outOfStudioContentRecyclerview,
          outOfStudioContentRecyclerviewParent, progressBar, seeAll, topHeaderRow,
          topHeaderRowLeftItem, topHeaderRowRightItem);
    }
    // id still holds the lookup that failed, so the message names it, e.g. "Missing required view
    // with ID: com.tortavio:id/see_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
