/*
 * Binds the heart-rate replay share-sheet layout: a ZoneLineChart found by ID chart and a nested
 * stats binding built from the view with ID stats_holder. inflate creates the view from
 * R.layout.view_share_sheet_hr_replay and passes it to bind. bind checks chart first, then
 * stats_holder, and throws a NullPointerException naming the first one missing.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.util.classes.charts.ZoneLineChart;

public final class ViewShareSheetHrReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoneLineChart chart;

  @NonNull
  public final ItemSecBySecStatsBinding statsHolder;

  private ViewShareSheetHrReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoneLineChart chart, @NonNull ItemSecBySecStatsBinding statsHolder) {
    this.rootView = rootView;
    this.chart = chart;
    this.statsHolder = statsHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetHrReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetHrReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams, so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.view_share_sheet_hr_replay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetHrReplayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      // A view with ID chart that is not a ZoneLineChart throws ClassCastException at this
      // assignment.
      ZoneLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.stats_holder;
      View statsHolder = ViewBindings.findChildViewById(rootView, id);
      if (statsHolder == null) {
        break missingId;
      }
      // The nested stats binding is built from the view with ID stats_holder.
      ItemSecBySecStatsBinding binding_statsHolder = ItemSecBySecStatsBinding.bind(statsHolder);

      return new ViewShareSheetHrReplayBinding((ConstraintLayout) rootView, chart,
          binding_statsHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with chart present but stats_holder absent, the message ends in
    // "id/stats_holder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
