/*
 * Declares the data-binding holder for the workout header date layout, exposing its single date
 * text view, while a subclass supplies the binding behaviour. Every inflate and bind overload
 * passes this layout's resource ID to the ViewDataBinding helpers. The non-deprecated overloads
 * fill in the default binding component from DataBindingUtil.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

public abstract class ItemWorkoutHeaderDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * Receives the binding component, the root and the count of observed local fields, all passed
   * straight to ViewDataBinding; date is the view the subclass maps.
   */
  protected ItemWorkoutHeaderDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static ItemWorkoutHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkoutHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, inflation and attaching are both left to the base helper,
    // which receives root and attachToRoot unchanged.
    return ViewDataBinding.<ItemWorkoutHeaderDateBinding>inflateInternal(inflater, R.layout.item_workout_header_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkoutHeaderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkoutHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkoutHeaderDateBinding>inflateInternal(inflater, R.layout.item_workout_header_date, null, false, component);
  }

  public static ItemWorkoutHeaderDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkoutHeaderDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding for the given layout ID, so the result is
    // narrowed to this type.
    return (ItemWorkoutHeaderDateBinding)bind(component, view, R.layout.item_workout_header_date);
  }
}
