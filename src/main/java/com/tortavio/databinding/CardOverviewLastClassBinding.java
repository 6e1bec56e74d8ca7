/*
 * Binds a CardView card that contains two included sub-layouts, a chart and a workout header. Each
 * include is found as an untyped view by its id and wrapped by its own binding class. The outer
 * binding therefore exposes nested bindings whose children are reached through them. lastClassRoot
 * and rootView are the same CardView.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * A view binding class for the layout card_overview_last_class.xml.
 */
public final class CardOverviewLastClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewPerformanceChartFlexBinding chart;

  @NonNull
  public final CardView lastClassRoot;

  @NonNull
  public final ItemWorkoutHistoryHeaderBinding workout;

  private CardOverviewLastClassBinding(@NonNull CardView rootView,
      @NonNull ViewPerformanceChartFlexBinding chart, @NonNull CardView lastClassRoot,
      @NonNull ItemWorkoutHistoryHeaderBinding workout) {
    this.rootView = rootView;
    this.chart = chart;
    this.lastClassRoot = lastClassRoot;
    this.workout = workout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewLastClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewLastClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching goes through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_overview_last_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewLastClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups follow field-name order, so the chart include is checked before the root is cast.
      // A missing chart is therefore reported by id even when the root is not a CardView.
      id = R.id.chart;
      View chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never handed a missing view.
      ViewPerformanceChartFlexBinding chartBinding = ViewPerformanceChartFlexBinding.bind(chart);

      // A root that is not a CardView throws ClassCastException here, after the chart lookup has
      // succeeded.
      CardView lastClassRoot = (CardView) rootView;

      id = R.id.workout;
      View workout = ViewBindings.findChildViewById(rootView, id);
      if (workout == null) {
        break missingId;
      }
      ItemWorkoutHistoryHeaderBinding workoutBinding = ItemWorkoutHistoryHeaderBinding.bind(workout);

      return new CardOverviewLastClassBinding((CardView) rootView, chartBinding, lastClassRoot,
          workoutBinding);
    }
    // This line runs only after a break, with id still holding whichever include was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
