/*
 * Holds typed references to the views of the share-sheet layout: a ConstraintLayout root, three
 * FrameLayout containers, and bindings for three nested layouts. An instance comes either from
 * inflate, which inflates R.layout.view_share_sheet and passes the result to bind, or from calling
 * bind on a view that is already inflated. bind looks up each required child by ID and stops at
 * the first one that is absent. So any instance that is returned has every field set.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ViewShareSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout caloriesAndSplats;

  @NonNull
  public final FrameLayout chartHolder;

  @NonNull
  public final FrameLayout shareSheetHeader;

  /**
   * Stores the nested binding that bind builds from the view with ID view_performance_chart, not
   * the raw view, so that view's own children are reached through this object.
   */
  @NonNull
  public final ViewPerformanceChartBinding viewPerformanceChart;

  @NonNull
  public final ViewShareSheetHeaderBinding viewShareSheetHeader;

  @NonNull
  public final ViewShareSheetSplatsCalsBinding viewShareSheetSplatsCals;

  private ViewShareSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout caloriesAndSplats, @NonNull FrameLayout chartHolder,
      @NonNull FrameLayout shareSheetHeader,
      @NonNull ViewPerformanceChartBinding viewPerformanceChart,
      @NonNull ViewShareSheetHeaderBinding viewShareSheetHeader,
      @NonNull ViewShareSheetSplatsCalsBinding viewShareSheetSplatsCals) {
    this.rootView = rootView;
    this.caloriesAndSplats = caloriesAndSplats;
    this.chartHolder = chartHolder;
    this.shareSheetHeader = shareSheetHeader;
    this.viewPerformanceChart = viewPerformanceChart;
    this.viewShareSheetHeader = viewShareSheetHeader;
    this.viewShareSheetSplatsCals = viewShareSheetSplatsCals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, after the cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ViewShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no container to produce LayoutParams,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. That would hand bind the wrong root; the parent is still
    // passed so its LayoutParams apply.
    View root = inflater.inflate(R.layout.view_share_sheet, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calories_and_splats;
      // findChildViewById searches beneath rootView's children and returns null when the ID is
      // absent. The generic result is cast at this assignment, so a view with this ID but of
      // another class throws ClassCastException.
      FrameLayout caloriesAndSplats = ViewBindings.findChildViewById(rootView, id);
      if (caloriesAndSplats == null) {
        break missingId;
      }

      id = R.id.chart_holder;
      FrameLayout chartHolder = ViewBindings.findChildViewById(rootView, id);
      if (chartHolder == null) {
        break missingId;
      }

      id = R.id.share_sheet_header;
      FrameLayout shareSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareSheetHeader == null) {
        break missingId;
      }

      id = R.id.view_performance_chart;
      View viewPerformanceChart = ViewBindings.findChildViewById(rootView, id);
      if (viewPerformanceChart == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before the later lookups. If a
      // later ID is missing, the bindings already built are discarded with the exception.
      ViewPerformanceChartBinding binding_viewPerformanceChart = ViewPerformanceChartBinding.bind(viewPerformanceChart);

      id = R.id.view_share_sheet_header;
      View viewShareSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewShareSheetHeader == null) {
        break missingId;
      }
      ViewShareSheetHeaderBinding binding_viewShareSheetHeader = ViewShareSheetHeaderBinding.bind(viewShareSheetHeader);

      id = R.id.view_share_sheet_splats_cals;
      View viewShareSheetSplatsCals = ViewBindings.findChildViewById(rootView, id);
      if (viewShareSheetSplatsCals == null) {
        break missingId;
      }
      ViewShareSheetSplatsCalsBinding binding_viewShareSheetSplatsCals = ViewShareSheetSplatsCalsBinding.bind(viewShareSheetSplatsCals);

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when every
      // child ID was found.
      return new ViewShareSheetBinding((ConstraintLayout) rootView, caloriesAndSplats, chartHolder,
          shareSheetHeader, binding_viewPerformanceChart, binding_viewShareSheetHeader,
          binding_viewShareSheetSplatsCals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name. For example, a missing chart_holder ends in
    // "id/chart_holder", which points to the layout entry that needs the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
