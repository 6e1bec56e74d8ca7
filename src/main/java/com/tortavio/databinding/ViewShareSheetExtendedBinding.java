/*
 * Binds the extended share-sheet layout. It holds the same header, chart and calories containers
 * as the basic share sheet plus two pairs of stats views, one for rowers and one for treadmills.
 * Each pair is a FrameLayout holder and a nested binding built from a separate view ID. inflate
 * creates the view from R.layout.view_share_sheet_extended and delegates to bind. bind requires
 * all ten child IDs at once, so the layout must contain both the rower and treadmill stats views,
 * whichever one is meant to show. The first missing ID, in alphabetical order, is named in a
 * NullPointerException.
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

public final class ViewShareSheetExtendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout caloriesAndSplats;

  @NonNull
  public final FrameLayout chartHolder;

  /**
   * Built from the view with ID rower_ot_connect_stats, which is looked up on its own and not
   * inside rowerOtConnectStatsHolder. Both IDs must exist somewhere beneath the root.
   */
  @NonNull
  public final ViewShareSheetOtConnectRowerBinding rowerOtConnectStats;

  /**
   * The raw holder view is kept as a FrameLayout, separate from the nested stats binding above, so
   * callers can act on the container itself.
   */
  @NonNull
  public final FrameLayout rowerOtConnectStatsHolder;

  @NonNull
  public final FrameLayout shareSheetHeader;

  /**
   * Like the rower stats, this is resolved by its own ID, treadmill_ot_connect_stats,
   * independently of treadmillOtConnectStatsHolder.
   */
  @NonNull
  public final ViewShareSheetOtConnectTreadmillBinding treadmillOtConnectStats;

  @NonNull
  public final FrameLayout treadmillOtConnectStatsHolder;

  @NonNull
  public final ViewPerformanceChartBinding viewPerformanceChart;

  @NonNull
  public final ViewShareSheetHeaderBinding viewShareSheetHeader;

  @NonNull
  public final ViewShareSheetSplatsCalsBinding viewShareSheetSplatsCals;

  private ViewShareSheetExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout caloriesAndSplats, @NonNull FrameLayout chartHolder,
      @NonNull ViewShareSheetOtConnectRowerBinding rowerOtConnectStats,
      @NonNull FrameLayout rowerOtConnectStatsHolder, @NonNull FrameLayout shareSheetHeader,
      @NonNull ViewShareSheetOtConnectTreadmillBinding treadmillOtConnectStats,
      @NonNull FrameLayout treadmillOtConnectStatsHolder,
      @NonNull ViewPerformanceChartBinding viewPerformanceChart,
      @NonNull ViewShareSheetHeaderBinding viewShareSheetHeader,
      @NonNull ViewShareSheetSplatsCalsBinding viewShareSheetSplatsCals) {
    this.rootView = rootView;
    this.caloriesAndSplats = caloriesAndSplats;
    this.chartHolder = chartHolder;
    this.rowerOtConnectStats = rowerOtConnectStats;
    this.rowerOtConnectStatsHolder = rowerOtConnectStatsHolder;
    this.shareSheetHeader = shareSheetHeader;
    this.treadmillOtConnectStats = treadmillOtConnectStats;
    this.treadmillOtConnectStatsHolder = treadmillOtConnectStatsHolder;
    this.viewPerformanceChart = viewPerformanceChart;
    this.viewShareSheetHeader = viewShareSheetHeader;
    this.viewShareSheetSplatsCals = viewShareSheetSplatsCals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because LayoutInflater would then return the parent and
    // bind would search the wrong root.
    View root = inflater.inflate(R.layout.view_share_sheet_extended, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetExtendedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calories_and_splats;
      FrameLayout caloriesAndSplats = ViewBindings.findChildViewById(rootView, id);
      if (caloriesAndSplats == null) {
        break missingId;
      }

      id = R.id.chart_holder;
      FrameLayout chartHolder = ViewBindings.findChildViewById(rootView, id);
      if (chartHolder == null) {
        break missingId;
      }

      id = R.id.rower_ot_connect_stats;
      // Looked up as a plain View because only the nested binding's bind needs it. No cast to a
      // specific class happens at this step.
      View rowerOtConnectStats = ViewBindings.findChildViewById(rootView, id);
      if (rowerOtConnectStats == null) {
        break missingId;
      }
      // Built before the rower holder is checked. If rower_ot_connect_stats_holder is missing,
      // this binding is dropped along with everything else.
      ViewShareSheetOtConnectRowerBinding binding_rowerOtConnectStats = ViewShareSheetOtConnectRowerBinding.bind(rowerOtConnectStats);

      id = R.id.rower_ot_connect_stats_holder;
      FrameLayout rowerOtConnectStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (rowerOtConnectStatsHolder == null) {
        break missingId;
      }

      id = R.id.share_sheet_header;
      FrameLayout shareSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareSheetHeader == null) {
        break missingId;
      }

      id = R.id.treadmill_ot_connect_stats;
      View treadmillOtConnectStats = ViewBindings.findChildViewById(rootView, id);
      if (treadmillOtConnectStats == null) {
        break missingId;
      }
      // The treadmill nested binding is built at this point in the sequence, after the rower pair
      // and share_sheet_header have passed.
      ViewShareSheetOtConnectTreadmillBinding binding_treadmillOtConnectStats = ViewShareSheetOtConnectTreadmillBinding.bind(treadmillOtConnectStats);

      id = R.id.treadmill_ot_connect_stats_holder;
      FrameLayout treadmillOtConnectStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (treadmillOtConnectStatsHolder == null) {
        break missingId;
      }

      id = R.id.view_performance_chart;
      View viewPerformanceChart = ViewBindings.findChildViewById(rootView, id);
      if (viewPerformanceChart == null) {
        break missingId;
      }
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

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout, even
      // after all ten lookups succeed.
      return new ViewShareSheetExtendedBinding((ConstraintLayout) rootView, caloriesAndSplats,
          chartHolder, binding_rowerOtConnectStats, rowerOtConnectStatsHolder, shareSheetHeader,
          binding_treadmillOtConnectStats, treadmillOtConnectStatsHolder, binding_viewPerformanceChart,
          binding_viewShareSheetHeader, binding_viewShareSheetSplatsCals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Suppose chart_holder is missing. Then id equals R.id.chart_holder at the break, the later
    // lookups never run, and the message ends in "id/chart_holder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
