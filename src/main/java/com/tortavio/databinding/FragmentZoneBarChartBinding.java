/*
 * Wraps the zone bar chart layout, whose ConstraintLayout root holds one child with id chart that
 * is itself bound as a ViewPerformanceChartFlexBinding. Both inflate overloads build the view tree
 * and delegate to bind, which throws an exception naming the id if chart is absent.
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

public final class FragmentZoneBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPerformanceChartFlexBinding chart;

  private FragmentZoneBarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPerformanceChartFlexBinding chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_zone_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneBarChartBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.chart;
      View chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      // The chart child is wrapped in its own binding, so callers reach its views through that
      // binding's fields rather than by id.
      ViewPerformanceChartFlexBinding binding_chart = ViewPerformanceChartFlexBinding.bind(chart);

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new FragmentZoneBarChartBinding((ConstraintLayout) rootView, binding_chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
