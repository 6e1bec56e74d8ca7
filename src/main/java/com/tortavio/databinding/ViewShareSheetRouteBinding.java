/*
 * Binds the view_share_sheet_route layout, which mixes five direct children with four included
 * sub-layouts. The five direct children are four FrameLayouts and one ImageView. Each included
 * sub-layout is found as a plain View by its include id and then handed to that sub-layout's own
 * binding class's bind. The resulting nested bindings are stored in place of the raw views. As in
 * the other holders, both inflate overloads end in bind, which checks every id in order and throws
 * if any is missing. This means a nested bind can also throw, for ids that belong to the included
 * layout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ViewShareSheetRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout caloriesAndSplats;

  @NonNull
  public final FrameLayout chartHolder;

  @NonNull
  public final FrameLayout distanceAndAvgspeed;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final FrameLayout shareSheetHeader;

  /**
   * A nested binding for the included performance chart, built by passing the view found under
   * R.id.view_performance_chart to ViewPerformanceChartSmallBinding.bind.
   */
  @NonNull
  public final ViewPerformanceChartSmallBinding viewPerformanceChart;

  /**
   * The binding for the included distance and average-speed row. Its children are reached through
   * this object, not through fields on this class.
   */
  @NonNull
  public final ViewShareSheetDistanceAvgspeedHorizontalBinding viewShareSheetDistanceAvgspeedHorizontal;

  @NonNull
  public final ViewShareSheetHeaderSmallBinding viewShareSheetHeader;

  /**
   * A ViewShareSheetSplatsCalsHorizontalBinding built from the included view, so its calories and
   * splat fields are reached through it, for example
   * viewShareSheetSplatsCalsHorizontal.caloriesRouteValue.
   */
  @NonNull
  public final ViewShareSheetSplatsCalsHorizontalBinding viewShareSheetSplatsCalsHorizontal;

  private ViewShareSheetRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout caloriesAndSplats, @NonNull FrameLayout chartHolder,
      @NonNull FrameLayout distanceAndAvgspeed, @NonNull ImageView mapImage,
      @NonNull FrameLayout shareSheetHeader,
      @NonNull ViewPerformanceChartSmallBinding viewPerformanceChart,
      @NonNull ViewShareSheetDistanceAvgspeedHorizontalBinding viewShareSheetDistanceAvgspeedHorizontal,
      @NonNull ViewShareSheetHeaderSmallBinding viewShareSheetHeader,
      @NonNull ViewShareSheetSplatsCalsHorizontalBinding viewShareSheetSplatsCalsHorizontal) {
    this.rootView = rootView;
    this.caloriesAndSplats = caloriesAndSplats;
    this.chartHolder = chartHolder;
    this.distanceAndAvgspeed = distanceAndAvgspeed;
    this.mapImage = mapImage;
    this.shareSheetHeader = shareSheetHeader;
    this.viewPerformanceChart = viewPerformanceChart;
    this.viewShareSheetDistanceAvgspeedHorizontal = viewShareSheetDistanceAvgspeedHorizontal;
    this.viewShareSheetHeader = viewShareSheetHeader;
    this.viewShareSheetSplatsCalsHorizontal = viewShareSheetSplatsCalsHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent's layout params. Use the three-argument form to attach
    // or to size the root for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it. Attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.view_share_sheet_route, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetRouteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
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

      id = R.id.distance_and_avgspeed;
      FrameLayout distanceAndAvgspeed = ViewBindings.findChildViewById(rootView, id);
      if (distanceAndAvgspeed == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.share_sheet_header;
      FrameLayout shareSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareSheetHeader == null) {
        break missingId;
      }

      id = R.id.view_performance_chart;
      // The included view is looked up as a plain View, since only its existence is checked here.
      // Its concrete type is left to the nested bind.
      View viewPerformanceChart = ViewBindings.findChildViewById(rootView, id);
      if (viewPerformanceChart == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later sibling is looked up. If a child inside the
      // included chart is missing, that inner bind throws naming the inner id, even when a later
      // outer id such as view_share_sheet_header is also absent.
      ViewPerformanceChartSmallBinding binding_viewPerformanceChart = ViewPerformanceChartSmallBinding.bind(viewPerformanceChart);

      id = R.id.view_share_sheet_distance_avgspeed_horizontal;
      View viewShareSheetDistanceAvgspeedHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewShareSheetDistanceAvgspeedHorizontal == null) {
        break missingId;
      }
      // Any failure inside this included layout comes from
      // ViewShareSheetDistanceAvgspeedHorizontalBinding.bind and names that layout's id, not an id
      // from this one.
      ViewShareSheetDistanceAvgspeedHorizontalBinding binding_viewShareSheetDistanceAvgspeedHorizontal = ViewShareSheetDistanceAvgspeedHorizontalBinding.bind(viewShareSheetDistanceAvgspeedHorizontal);

      id = R.id.view_share_sheet_header;
      View viewShareSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewShareSheetHeader == null) {
        break missingId;
      }
      ViewShareSheetHeaderSmallBinding binding_viewShareSheetHeader = ViewShareSheetHeaderSmallBinding.bind(viewShareSheetHeader);

      id = R.id.view_share_sheet_splats_cals_horizontal;
      View viewShareSheetSplatsCalsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewShareSheetSplatsCalsHorizontal == null) {
        break missingId;
      }
      ViewShareSheetSplatsCalsHorizontalBinding binding_viewShareSheetSplatsCalsHorizontal = ViewShareSheetSplatsCalsHorizontalBinding.bind(viewShareSheetSplatsCalsHorizontal);

      // The four nested bindings are passed here instead of their root views. This holder keeps
      // those roots only inside the nested objects.
      return new ViewShareSheetRouteBinding((ConstraintLayout) rootView, caloriesAndSplats,
          chartHolder, distanceAndAvgspeed, mapImage, shareSheetHeader, binding_viewPerformanceChart,
          binding_viewShareSheetDistanceAvgspeedHorizontal, binding_viewShareSheetHeader,
          binding_viewShareSheetSplatsCalsHorizontal);
    }
    // This line is reached only through a break in this method, so the id named is always one of
    // this layout's own nine. Failures inside nested layouts are thrown from their own bind calls
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
