/*
 * View binding for view_performance_chart_flex. It inflates the layout and gives typed references
 * to a root ConstraintLayout and a nested chartAndLabels ConstraintLayout. It also holds five
 * BarView bars with their value TextViews in gray, blue, green, orange and red, and a minutes_zone
 * text. Unlike the data-binding chart classes, it has no dirty state or rebind cycle. bind does
 * all the work with twelve ID lookups, in alphabetical order, and throws if any of them fails. The
 * fields are final and set once by the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.BarView;

public final class ViewPerformanceChartFlexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView blueBar;

  @NonNull
  public final TextView blueValue;

  /**
   * A nested ConstraintLayout found by ID below the root, a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout chartAndLabels;

  @NonNull
  public final BarView grayBar;

  @NonNull
  public final TextView grayValue;

  @NonNull
  public final BarView greenBar;

  @NonNull
  public final TextView greenValue;

  @NonNull
  public final TextView minutesZone;

  @NonNull
  public final BarView orangeBar;

  @NonNull
  public final TextView orangeValue;

  @NonNull
  public final BarView redBar;

  @NonNull
  public final TextView redValue;

  private ViewPerformanceChartFlexBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView blueBar, @NonNull TextView blueValue,
      @NonNull ConstraintLayout chartAndLabels, @NonNull BarView grayBar,
      @NonNull TextView grayValue, @NonNull BarView greenBar, @NonNull TextView greenValue,
      @NonNull TextView minutesZone, @NonNull BarView orangeBar, @NonNull TextView orangeValue,
      @NonNull BarView redBar, @NonNull TextView redValue) {
    this.rootView = rootView;
    this.blueBar = blueBar;
    this.blueValue = blueValue;
    this.chartAndLabels = chartAndLabels;
    this.grayBar = grayBar;
    this.grayValue = grayValue;
    this.greenBar = greenBar;
    this.greenValue = greenValue;
    this.minutesZone = minutesZone;
    this.orangeBar = orangeBar;
    this.orangeValue = orangeValue;
    this.redBar = redBar;
    this.redValue = redValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to add to a parent or pass to setContentView; the public fields are all its
    // descendants.
    return rootView;
  }

  @NonNull
  public static ViewPerformanceChartFlexBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPerformanceChartFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_performance_chart_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate path is used, the views are resolved by the same bind, so both fail the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ViewPerformanceChartFlexBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Lookups run in alphabetical field order, so when several children are absent the message
    // names the earliest in that order, blue_bar before blue_value and so on.
    missingId: {
      id = R.id.blue_bar;
      // findChildViewById searches the subtrees below rootView but not rootView itself, so views
      // nested inside chart_and_labels are still found.
      BarView blueBar = ViewBindings.findChildViewById(rootView, id);
      if (blueBar == null) {
        break missingId;
      }

      id = R.id.blue_value;
      TextView blueValue = ViewBindings.findChildViewById(rootView, id);
      if (blueValue == null) {
        break missingId;
      }

      id = R.id.chart_and_labels;
      // chart_and_labels is looked up like any leaf view; its own children are still found by the
      // later lookups because the search covers the whole subtree.
      ConstraintLayout chartAndLabels = ViewBindings.findChildViewById(rootView, id);
      if (chartAndLabels == null) {
        break missingId;
      }

      id = R.id.gray_bar;
      BarView grayBar = ViewBindings.findChildViewById(rootView, id);
      if (grayBar == null) {
        break missingId;
      }

      id = R.id.gray_value;
      TextView grayValue = ViewBindings.findChildViewById(rootView, id);
      if (grayValue == null) {
        break missingId;
      }

      id = R.id.green_bar;
      BarView greenBar = ViewBindings.findChildViewById(rootView, id);
      if (greenBar == null) {
        break missingId;
      }

      id = R.id.green_value;
      TextView greenValue = ViewBindings.findChildViewById(rootView, id);
      if (greenValue == null) {
        break missingId;
      }

      id = R.id.minutes_zone;
      // minutes_zone is a TextView like the value labels but has no matching bar.
      TextView minutesZone = ViewBindings.findChildViewById(rootView, id);
      if (minutesZone == null) {
        break missingId;
      }

      id = R.id.orange_bar;
      BarView orangeBar = ViewBindings.findChildViewById(rootView, id);
      if (orangeBar == null) {
        break missingId;
      }

      id = R.id.orange_value;
      TextView orangeValue = ViewBindings.findChildViewById(rootView, id);
      if (orangeValue == null) {
        break missingId;
      }

      id = R.id.red_bar;
      BarView redBar = ViewBindings.findChildViewById(rootView, id);
      if (redBar == null) {
        break missingId;
      }

      id = R.id.red_value;
      TextView redValue = ViewBindings.findChildViewById(rootView, id);
      if (redValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ViewPerformanceChartFlexBinding((ConstraintLayout) rootView, blueBar, blueValue,
          chartAndLabels, grayBar, grayValue, greenBar, greenValue, minutesZone, orangeBar,
          orangeValue, redBar, redValue);
    }
    // After a break, id holds the first ID that was not found; for example, if green_bar is
    // absent, the blue, chart and gray lookups succeed and the message names green_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
