/*
 * Binds one row of the guided workout category list: a LinearLayout root with a sub-header row
 * (title, see-all label and their containers) above a RecyclerView placed inside a RelativeLayout.
 * The row is built either by inflate, which can also attach it to a parent, or by bind on a view
 * the caller already has. bind resolves all seven child references once and keeps them in final
 * fields. A holder can therefore keep the binding and reuse these references without doing further
 * lookups.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class GuidedWorkoutCategoryItemRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstGuidedWorkoutContentRecyclerviewParent;

  @NonNull
  public final RelativeLayout firstSubHeaderRow;

  @NonNull
  public final RelativeLayout firstSubHeaderRowLeftItem;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView guidedWorkoutContentRecyclerview;

  @NonNull
  public final LinearLayout subHeaderRowRightItemParent;

  @NonNull
  public final TextView txtSubFirstSeeAll;

  @NonNull
  public final TextView txtSubHeaderRowTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private GuidedWorkoutCategoryItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstGuidedWorkoutContentRecyclerviewParent,
      @NonNull RelativeLayout firstSubHeaderRow,
      @NonNull RelativeLayout firstSubHeaderRowLeftItem,
      @NonNull RecyclerView guidedWorkoutContentRecyclerview,
      @NonNull LinearLayout subHeaderRowRightItemParent, @NonNull TextView txtSubFirstSeeAll,
      @NonNull TextView txtSubHeaderRowTitle) {
    this.rootView = rootView;
    this.firstGuidedWorkoutContentRecyclerviewParent = firstGuidedWorkoutContentRecyclerviewParent;
    this.firstSubHeaderRow = firstSubHeaderRow;
    this.firstSubHeaderRowLeftItem = firstSubHeaderRowLeftItem;
    this.guidedWorkoutContentRecyclerview = guidedWorkoutContentRecyclerview;
    this.subHeaderRowRightItemParent = subHeaderRowRightItemParent;
    this.txtSubFirstSeeAll = txtSubFirstSeeAll;
    this.txtSubHeaderRowTitle = txtSubHeaderRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedWorkoutCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the row without a parent's layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedWorkoutCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. For example, passing a RecyclerView as parent
    // with attachToParent false gives the row that list's layout params while leaving it
    // unattached.
    View root = inflater.inflate(R.layout.guided_workout_category_item_row, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedWorkoutCategoryItemRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // Lookups run in a fixed order, so the reported id is the first missing one. If both
    // first_sub_header_row and txt_sub_first_see_all are missing, only first_sub_header_row is
    // named.
    missingId: {
      id = R.id.first_guided_workout_content_recyclerview_parent;
      RelativeLayout firstGuidedWorkoutContentRecyclerviewParent = ViewBindings.findChildViewById(rootView, id);
      if (firstGuidedWorkoutContentRecyclerviewParent == null) {
        break missingId;
      }

      id = R.id.first_sub_header_row;
      RelativeLayout firstSubHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (firstSubHeaderRow == null) {
        break missingId;
      }

      id = R.id.first_sub_header_row_left_item;
      RelativeLayout firstSubHeaderRowLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (firstSubHeaderRowLeftItem == null) {
        break missingId;
      }

      id = R.id.guided_workout_content_recyclerview;
      RecyclerView guidedWorkoutContentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (guidedWorkoutContentRecyclerview == null) {
        break missingId;
      }

      id = R.id.sub_header_row_right_item_parent;
      LinearLayout subHeaderRowRightItemParent = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderRowRightItemParent == null) {
        break missingId;
      }

      id = R.id.txt_sub_first_see_all;
      TextView txtSubFirstSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSubFirstSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_sub_header_row_title;
      TextView txtSubHeaderRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeaderRowTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all seven
      // lookups have succeeded.
      return new GuidedWorkoutCategoryItemRowBinding((LinearLayout) rootView,
          firstGuidedWorkoutContentRecyclerviewParent, firstSubHeaderRow,
          firstSubHeaderRowLeftItem, guidedWorkoutContentRecyclerview, subHeaderRowRightItemParent,
          txtSubFirstSeeAll, txtSubHeaderRowTitle);
    }
    // getResourceName returns the full "package:type/entry" form, so the message reads "Missing
    // required view with ID: com.tortavio:id/txt_sub_header_row_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
