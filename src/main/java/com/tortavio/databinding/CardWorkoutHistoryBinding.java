/*
 * Binds the card_workout_history layout, a root card holding two children that are each wrapped in
 * their own nested binding. inflate builds the tree and hands its root to bind. bind resolves
 * chart and then workout by id, wraps each one, and throws with the name of the first id it cannot
 * find.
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

public final class CardWorkoutHistoryBinding implements ViewBinding {
  /**
   * The same CardView as bookClassCard, cast once in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bookClassCard;

  @NonNull
  public final ViewPerformanceChartFlexBinding chart;

  @NonNull
  public final ItemWorkoutHistoryHeaderBinding workout;

  private CardWorkoutHistoryBinding(@NonNull CardView rootView, @NonNull CardView bookClassCard,
      @NonNull ViewPerformanceChartFlexBinding chart,
      @NonNull ItemWorkoutHistoryHeaderBinding workout) {
    this.rootView = rootView;
    this.bookClassCard = bookClassCard;
    this.chart = chart;
    this.workout = workout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWorkoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWorkoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_workout_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWorkoutHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    CardView bookClassCard = (CardView) rootView;

    // The root cast above sits outside the labeled block, so a root that is not a CardView throws
    // ClassCastException before either child is looked up.
    int id;
    missingId: {
      id = R.id.chart;
      View chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      ViewPerformanceChartFlexBinding binding_chart = ViewPerformanceChartFlexBinding.bind(chart);

      id = R.id.workout;
      View workout = ViewBindings.findChildViewById(rootView, id);
      if (workout == null) {
        break missingId;
      }
      // Each child is wrapped right after its null check. If chart is found but workout is not,
      // the chart binding has already been built and is dropped when the exception is thrown.
      ItemWorkoutHistoryHeaderBinding binding_workout = ItemWorkoutHistoryHeaderBinding.bind(workout);

      return new CardWorkoutHistoryBinding((CardView) rootView, bookClassCard, binding_chart,
          binding_workout);
    }
    // Resolves the int id left by the failed lookup into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
