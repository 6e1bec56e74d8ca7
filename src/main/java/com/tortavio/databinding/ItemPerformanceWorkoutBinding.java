/*
 * Binds a performance row laid out in a ConstraintLayout, with an icon, a name, a value with
 * units, and a max value with its own label and units. Three LinearLayout holders group these
 * texts. Every inflate path inflates the layout, attaches it only on request, and calls bind. bind
 * finds the ten children one by one in a fixed order and builds the binding only if all ten are
 * present; otherwise it throws, naming the first child it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Holds eleven final, non-null references, the root plus ten children, assigned once in the
 * private constructor that only bind calls.
 */
public final class ItemPerformanceWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView max;

  @NonNull
  public final LinearLayout maxHolder;

  @NonNull
  public final TextView maxUnits;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout textHolder;

  @NonNull
  public final TextView units;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueHolder;

  /**
   * The parameter order must match the argument order in bind, because most parameters are
   * TextViews and a swap would still compile.
   */
  private ItemPerformanceWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView max, @NonNull LinearLayout maxHolder,
      @NonNull TextView maxUnits, @NonNull TextView maxValue, @NonNull TextView name,
      @NonNull LinearLayout textHolder, @NonNull TextView units, @NonNull TextView value,
      @NonNull LinearLayout valueHolder) {
    this.rootView = rootView;
    this.icon = icon;
    this.max = max;
    this.maxHolder = maxHolder;
    this.maxUnits = maxUnits;
    this.maxValue = maxValue;
    this.name = name;
    this.textHolder = textHolder;
    this.units = units;
    this.value = value;
    this.valueHolder = valueHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose root has no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_performance_workout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceWorkoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order icon, max, max_holder, max_units, maxValue, name, text_holder,
      // units, value, value_holder, so the first missing child in this order decides the error.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.max_holder;
      LinearLayout maxHolder = ViewBindings.findChildViewById(rootView, id);
      if (maxHolder == null) {
        break missingId;
      }

      id = R.id.max_units;
      TextView maxUnits = ViewBindings.findChildViewById(rootView, id);
      if (maxUnits == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_holder;
      LinearLayout textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_holder;
      LinearLayout valueHolder = ViewBindings.findChildViewById(rootView, id);
      if (valueHolder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new ItemPerformanceWorkoutBinding((ConstraintLayout) rootView, icon, max, maxHolder,
          maxUnits, maxValue, name, textHolder, units, value, valueHolder);
    }
    // id holds the lookup that failed. If maxValue and units are both missing, the break comes at
    // maxValue, the message names that resource, and units is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
