/*
 * Binds the workout type row layout: an icon, a name and a right chevron inside a ConstraintLayout
 * root that is also exposed as workoutLayout. bind looks up the two images, takes the root as the
 * layout, then looks up the name. The first absent ID is reported through a NullPointerException.
 * The inflate overloads create the row and pass its root to bind, attaching it only on request.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightChevron;

  @NonNull
  public final ImageView workoutIcon;

  /**
   * Same object as the private root, so changes through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout workoutLayout;

  @NonNull
  public final TextView workoutName;

  private ItemWorkoutTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightChevron, @NonNull ImageView workoutIcon,
      @NonNull ConstraintLayout workoutLayout, @NonNull TextView workoutName) {
    this.rootView = rootView;
    this.rightChevron = rightChevron;
    this.workoutIcon = workoutIcon;
    this.workoutLayout = workoutLayout;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below via addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.right_chevron;
      ImageView rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      id = R.id.workout_icon;
      ImageView workoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (workoutIcon == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the workout layout. A root of another
      // type fails with a ClassCastException before the name lookup.
      ConstraintLayout workoutLayout = (ConstraintLayout) rootView;

      id = R.id.workout_name;
      TextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      return new ItemWorkoutTypeBinding((ConstraintLayout) rootView, rightChevron, workoutIcon,
          workoutLayout, workoutName);
    }
    // getResourceName resolves the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
