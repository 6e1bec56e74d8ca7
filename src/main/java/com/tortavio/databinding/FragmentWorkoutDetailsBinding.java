/*
 * Binds the workout details layout, whose rows are included layouts: a header row and four metric
 * rows that share one item layout, plus a guideline. inflate builds the tree detached and passes
 * its root to bind. bind finds each include root in order and wraps it right away in its nested
 * binding, so each row's inner views are reached through avgSpeed, avgUnit, special, split and
 * header. The holder does not change once built, and getRoot returns the outer ConstraintLayout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentWorkoutDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ItemPerformanceWorkoutBinding fields are separate instances over separate include
   * roots, so changing one row's views leaves the others untouched.
   */
  @NonNull
  public final ItemPerformanceWorkoutBinding avgSpeed;

  @NonNull
  public final ItemPerformanceWorkoutBinding avgUnit;

  @NonNull
  public final ItemPerformanceWorkoutHeaderBinding header;

  @NonNull
  public final Guideline spacer;

  @NonNull
  public final ItemPerformanceWorkoutBinding special;

  @NonNull
  public final ItemPerformanceWorkoutBinding split;

  private FragmentWorkoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPerformanceWorkoutBinding avgSpeed,
      @NonNull ItemPerformanceWorkoutBinding avgUnit,
      @NonNull ItemPerformanceWorkoutHeaderBinding header, @NonNull Guideline spacer,
      @NonNull ItemPerformanceWorkoutBinding special,
      @NonNull ItemPerformanceWorkoutBinding split) {
    this.rootView = rootView;
    this.avgSpeed = avgSpeed;
    this.avgUnit = avgUnit;
    this.header = header;
    this.spacer = spacer;
    this.special = special;
    this.split = split;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only by the explicit addView; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_workout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order matters: avg_speed, avg_unit, header, spacer, special and split are checked in
    // turn. The first absent view, or a nested binding that throws, ends the method before later
    // ids are tried.
    missingId: {
      id = R.id.avg_speed;
      View avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }
      // Binding right after the lookup means a malformed included row fails with its own
      // missing-view error, naming its inner id rather than avg_speed.
      ItemPerformanceWorkoutBinding binding_avgSpeed = ItemPerformanceWorkoutBinding.bind(avgSpeed);

      id = R.id.avg_unit;
      View avgUnit = ViewBindings.findChildViewById(rootView, id);
      if (avgUnit == null) {
        break missingId;
      }
      ItemPerformanceWorkoutBinding binding_avgUnit = ItemPerformanceWorkoutBinding.bind(avgUnit);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ItemPerformanceWorkoutHeaderBinding binding_header = ItemPerformanceWorkoutHeaderBinding.bind(header);

      id = R.id.spacer;
      // The guideline is a plain child with no included layout, so it is kept as found.
      Guideline spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.special;
      View special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }
      ItemPerformanceWorkoutBinding binding_special = ItemPerformanceWorkoutBinding.bind(special);

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }
      ItemPerformanceWorkoutBinding binding_split = ItemPerformanceWorkoutBinding.bind(split);

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentWorkoutDetailsBinding((ConstraintLayout) rootView, binding_avgSpeed,
          binding_avgUnit, binding_header, spacer, binding_special, binding_split);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
