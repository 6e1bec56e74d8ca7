/*
 * Abstract data-binding holder for the view_performance_chart layout. It exposes a
 * ConstraintLayout chart, five BarView bars with their value TextViews in gray, blue, green,
 * orange and red, and a minutes_zone text. The static inflate and bind methods delegate to
 * ViewDataBinding with this layout's ID, which returns the concrete instance. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views that the concrete class hands it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.view.BarView;

public abstract class ViewPerformanceChartBinding extends ViewDataBinding {
  @NonNull
  public final BarView blueBar;

  @NonNull
  public final TextView blueValue;

  @NonNull
  public final ConstraintLayout chart;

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

  /**
   * The view arguments come in alphabetical field order, not layout order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the implementation passes 0.
   */
  protected ViewPerformanceChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarView blueBar, TextView blueValue, ConstraintLayout chart, BarView grayBar,
      TextView grayValue, BarView greenBar, TextView greenValue, TextView minutesZone,
      BarView orangeBar, TextView orangeValue, BarView redBar, TextView redValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueBar = blueBar;
    this.blueValue = blueValue;
    this.chart = chart;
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

  @NonNull
  public static ViewPerformanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component to the app-wide one, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ViewPerformanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToParent is passed straight to
    // inflateInternal, which lets the inflater attach the root while inflating.
    return ViewDataBinding.<ViewPerformanceChartBinding>inflateInternal(inflater, R.layout.view_performance_chart, parent, attachToParent, component);
  }

  @NonNull
  public static ViewPerformanceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ViewPerformanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ViewPerformanceChartBinding>inflateInternal(inflater, R.layout.view_performance_chart, null, false, component);
  }

  public static ViewPerformanceChartBinding bind(@NonNull View view) {
    // Reuses the default component so that a plain bind matches what a plain inflate would
    // produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ViewPerformanceChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_performance_chart; the cast relies on bind returning the
    // binding registered for that layout ID.
    return (ViewPerformanceChartBinding)bind(component, view, R.layout.view_performance_chart);
  }
}
