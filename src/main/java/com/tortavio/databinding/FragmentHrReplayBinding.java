/*
 * Binds the fragment_hr_replay layout, exposing a ZoneLineChart, header and subheader text, a
 * share button and a nested stats binding. inflate builds the view tree and hands its root to
 * bind, which looks up the chart, header, share button, stats holder and subheader in that order.
 * The stats holder is wrapped in ItemSecBySecStatsBinding as soon as it is found. Any missing ID
 * aborts the lookup with an exception naming that ID.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.util.classes.charts.ZoneLineChart;

public final class FragmentHrReplayBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ZoneLineChart chart;

  @NonNull public final TextView header;

  @NonNull public final Button shareWorkoutButton;

  /**
   * A binding over the stats_holder view rather than the view, giving typed access to that
   * included layout's children.
   */
  @NonNull public final ItemSecBySecStatsBinding statsHolder;

  @NonNull public final TextView subheader;

  private FragmentHrReplayBinding(@NonNull ConstraintLayout rootView, @NonNull ZoneLineChart chart,
      @NonNull TextView header, @NonNull Button shareWorkoutButton,
      @NonNull ItemSecBySecStatsBinding statsHolder, @NonNull TextView subheader) {
    this.rootView = rootView;
    this.chart = chart;
    this.header = header;
    this.shareWorkoutButton = shareWorkoutButton;
    this.statsHolder = statsHolder;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching happens by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hr_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrReplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.chart;
      ZoneLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.share_workout_button;
      Button shareWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (shareWorkoutButton == null) {
        break missingId;
      }

      id = R.id.stats_holder;
      View statsHolder = ViewBindings.findChildViewById(rootView, id);
      if (statsHolder == null) {
        break missingId;
      }
      // The nested binding is built before subheader is checked, so its work runs even when a
      // later lookup fails.
      ItemSecBySecStatsBinding binding_statsHolder = ItemSecBySecStatsBinding.bind(statsHolder);

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with
      // ClassCastException.
      return new FragmentHrReplayBinding((ConstraintLayout) rootView, chart, header,
          shareWorkoutButton, binding_statsHolder, subheader);
    }
    // id still holds the ID whose lookup returned null, for example subheader when all earlier
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
