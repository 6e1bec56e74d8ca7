/*
 * Declares typed fields for a data-binding layout with an icon and two text views, leaving state
 * handling to ItemPerformanceSummaryBindingImpl. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.item_performance_summary. The default
 * DataBindingComponent is used unless a component is passed in. The library maps that layout id to
 * the concrete binding class.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

/**
 * Abstract, so instances come only from the static factories below, which return the subclass the
 * library builds for this layout.
 */
public abstract class ItemPerformanceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected ItemPerformanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ItemPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToParent is true, and returns
    // the binding built for it.
    return ViewDataBinding.<ItemPerformanceSummaryBinding>inflateInternal(inflater, R.layout.item_performance_summary, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPerformanceSummaryBinding>inflateInternal(inflater, R.layout.item_performance_summary, null, false, component);
  }

  @NonNull
  public static ItemPerformanceSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding keyed by the layout id, so the result
    // is cast to this type.
    return (ItemPerformanceSummaryBinding)bind(component, view, R.layout.item_performance_summary);
  }
}
