/*
 * Binds the item_body_comp layout, whose ConstraintLayout root holds three parallel groups of
 * views: a circle, label, unit and value each for body fat, skeletal muscle and weight. The
 * inflate overloads create the view tree and pass its root to bind, and bind may also be called
 * directly on a view inflated elsewhere. bind resolves all twelve children in a fixed order before
 * the private constructor runs, so every public field is set once and is non-null afterwards. If
 * any child is absent, no binding is built and a NullPointerException names the first missing
 * resource.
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

public final class ItemBodyCompBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for the three circle ids; no narrower
   * type is checked.
   */
  @NonNull
  public final View bodyFatCircle;

  @NonNull
  public final TextView bodyFatLabel;

  @NonNull
  public final TextView bodyFatUnit;

  @NonNull
  public final TextView bodyFatValue;

  @NonNull
  public final View skeletalMuscleCircle;

  @NonNull
  public final TextView skeletalMuscleLabel;

  @NonNull
  public final TextView skeletalMuscleUnit;

  @NonNull
  public final TextView skeletalMuscleValue;

  @NonNull
  public final View weightCircle;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightUnit;

  @NonNull
  public final TextView weightValue;

  private ItemBodyCompBinding(@NonNull ConstraintLayout rootView, @NonNull View bodyFatCircle,
      @NonNull TextView bodyFatLabel, @NonNull TextView bodyFatUnit, @NonNull TextView bodyFatValue,
      @NonNull View skeletalMuscleCircle, @NonNull TextView skeletalMuscleLabel,
      @NonNull TextView skeletalMuscleUnit, @NonNull TextView skeletalMuscleValue,
      @NonNull View weightCircle, @NonNull TextView weightLabel, @NonNull TextView weightUnit,
      @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.bodyFatCircle = bodyFatCircle;
    this.bodyFatLabel = bodyFatLabel;
    this.bodyFatUnit = bodyFatUnit;
    this.bodyFatValue = bodyFatValue;
    this.skeletalMuscleCircle = skeletalMuscleCircle;
    this.skeletalMuscleLabel = skeletalMuscleLabel;
    this.skeletalMuscleUnit = skeletalMuscleUnit;
    this.skeletalMuscleValue = skeletalMuscleValue;
    this.weightCircle = weightCircle;
    this.weightLabel = weightLabel;
    this.weightUnit = weightUnit;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemBodyCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned view
    // is the item root that bind expects, even when attaching follows.
    View root = inflater.inflate(R.layout.item_body_comp, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyCompBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the constructor and falls through to the error path;
    // the last id written tells which lookup failed, so the assignment must stay ahead of each
    // lookup.
    missingId: {
      id = R.id.body_fat_circle;
      View bodyFatCircle = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatCircle == null) {
        break missingId;
      }

      id = R.id.body_fat_label;
      TextView bodyFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatLabel == null) {
        break missingId;
      }

      id = R.id.body_fat_unit;
      TextView bodyFatUnit = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatUnit == null) {
        break missingId;
      }

      id = R.id.body_fat_value;
      TextView bodyFatValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatValue == null) {
        break missingId;
      }

      id = R.id.skeletal_muscle_circle;
      View skeletalMuscleCircle = ViewBindings.findChildViewById(rootView, id);
      if (skeletalMuscleCircle == null) {
        break missingId;
      }

      id = R.id.skeletal_muscle_label;
      TextView skeletalMuscleLabel = ViewBindings.findChildViewById(rootView, id);
      if (skeletalMuscleLabel == null) {
        break missingId;
      }

      id = R.id.skeletal_muscle_unit;
      TextView skeletalMuscleUnit = ViewBindings.findChildViewById(rootView, id);
      if (skeletalMuscleUnit == null) {
        break missingId;
      }

      id = R.id.skeletal_muscle_value;
      TextView skeletalMuscleValue = ViewBindings.findChildViewById(rootView, id);
      if (skeletalMuscleValue == null) {
        break missingId;
      }

      // The weight group is checked last, so a layout missing both body_fat_unit and weight_value
      // reports body_fat_unit.
      id = R.id.weight_circle;
      View weightCircle = ViewBindings.findChildViewById(rootView, id);
      if (weightCircle == null) {
        break missingId;
      }

      id = R.id.weight_label;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weight_unit;
      TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      id = R.id.weight_value;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // All twelve views are known non-null here; the root cast requires a ConstraintLayout and
      // otherwise throws ClassCastException.
      return new ItemBodyCompBinding((ConstraintLayout) rootView, bodyFatCircle, bodyFatLabel,
          bodyFatUnit, bodyFatValue, skeletalMuscleCircle, skeletalMuscleLabel, skeletalMuscleUnit,
          skeletalMuscleValue, weightCircle, weightLabel, weightUnit, weightValue);
    }
    // For example, a missing weight_unit produces "Missing required view with ID:
    // com.tortavio:id/weight_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
