/*
 * Binds the activity_out_of_studio_workout_summary layout, which exposes no child views, so the
 * binding only checks and holds the root ConstraintLayout; the inflate overloads end in bind,
 * which does no id lookups.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class ActivityOutOfStudioWorkoutSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOutOfStudioWorkoutSummaryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfStudioWorkoutSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfStudioWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_out_of_studio_workout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfStudioWorkoutSummaryBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups used in the other bindings, so a
    // null root fails with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityOutOfStudioWorkoutSummaryBinding((ConstraintLayout) rootView);
  }
}
