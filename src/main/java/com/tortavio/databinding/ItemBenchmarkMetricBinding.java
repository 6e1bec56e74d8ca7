/*
 * Gives typed access to the item_benchmark_metric layout: its CardView root and eight children.
 * The children are three LinearLayout containers and five TextViews for the metric data and the
 * best and previous label and value. Both inflate overloads inflate the layout and pass the root
 * to bind. bind casts the root, checks each child id in a fixed order, and constructs the binding
 * only when all eight are present. A missing child ends the search at once and throws with that
 * child's full resource name.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemBenchmarkMetricBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also stored as itemBenchmarkMetricCard.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The root itself, taken by a cast in bind rather than found among the children.
   */
  @NonNull
  public final CardView itemBenchmarkMetricCard;

  @NonNull
  public final LinearLayout metricBestContainer;

  @NonNull
  public final TextView metricBestLabel;

  @NonNull
  public final TextView metricBestValueAndUnit;

  @NonNull
  public final TextView metricData;

  @NonNull
  public final LinearLayout metricDataContainer;

  @NonNull
  public final LinearLayout metricPreviousContainer;

  @NonNull
  public final TextView metricPreviousLabel;

  @NonNull
  public final TextView metricPreviousValueAndUnit;

  private ItemBenchmarkMetricBinding(@NonNull CardView rootView,
      @NonNull CardView itemBenchmarkMetricCard, @NonNull LinearLayout metricBestContainer,
      @NonNull TextView metricBestLabel, @NonNull TextView metricBestValueAndUnit,
      @NonNull TextView metricData, @NonNull LinearLayout metricDataContainer,
      @NonNull LinearLayout metricPreviousContainer, @NonNull TextView metricPreviousLabel,
      @NonNull TextView metricPreviousValueAndUnit) {
    this.rootView = rootView;
    this.itemBenchmarkMetricCard = itemBenchmarkMetricCard;
    this.metricBestContainer = metricBestContainer;
    this.metricBestLabel = metricBestLabel;
    this.metricBestValueAndUnit = metricBestValueAndUnit;
    this.metricData = metricData;
    this.metricDataContainer = metricDataContainer;
    this.metricPreviousContainer = metricPreviousContainer;
    this.metricPreviousLabel = metricPreviousLabel;
    this.metricPreviousValueAndUnit = metricPreviousValueAndUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenchmarkMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenchmarkMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching. The parent still lets the
    // inflater create layout params of its type. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_benchmark_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind is used after inflation and for views inflated elsewhere, so both paths
    // enforce the same set of required children.
    return bind(root);
  }

  @NonNull
  public static ItemBenchmarkMetricBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report the first absent view.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a CardView throws ClassCastException, and the
      // missing-view message is never built.
      CardView itemBenchmarkMetricCard = (CardView) rootView;

      // The lookups follow the order of the fields, and the first missing id wins. If both
      // metric_best_label and metric_data are absent, only metric_best_label is reported.
      id = R.id.metric_best_container;
      LinearLayout metricBestContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricBestContainer == null) {
        break missingId;
      }

      id = R.id.metric_best_label;
      TextView metricBestLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricBestLabel == null) {
        break missingId;
      }

      id = R.id.metric_best_value_and_unit;
      TextView metricBestValueAndUnit = ViewBindings.findChildViewById(rootView, id);
      if (metricBestValueAndUnit == null) {
        break missingId;
      }

      id = R.id.metric_data;
      // The TextView type is taken from the variable. A view with this id but another class throws
      // ClassCastException here instead of breaking out.
      TextView metricData = ViewBindings.findChildViewById(rootView, id);
      if (metricData == null) {
        break missingId;
      }

      id = R.id.metric_data_container;
      LinearLayout metricDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricDataContainer == null) {
        break missingId;
      }

      id = R.id.metric_previous_container;
      // The previous containers are checked after all best and data views, so a layout missing
      // only previous views still runs the first five lookups.
      LinearLayout metricPreviousContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricPreviousContainer == null) {
        break missingId;
      }

      id = R.id.metric_previous_label;
      TextView metricPreviousLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricPreviousLabel == null) {
        break missingId;
      }

      id = R.id.metric_previous_value_and_unit;
      TextView metricPreviousValueAndUnit = ViewBindings.findChildViewById(rootView, id);
      if (metricPreviousValueAndUnit == null) {
        break missingId;
      }

      // The root goes in twice: once as the private rootView behind getRoot and once as the public
      // itemBenchmarkMetricCard field.
      return new ItemBenchmarkMetricBinding((CardView) rootView, itemBenchmarkMetricCard,
          metricBestContainer, metricBestLabel, metricBestValueAndUnit, metricData,
          metricDataContainer, metricPreviousContainer, metricPreviousLabel,
          metricPreviousValueAndUnit);
    }
    // Reached only by a break, so id is the last id tried. If metric_previous_value_and_unit is
    // absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
