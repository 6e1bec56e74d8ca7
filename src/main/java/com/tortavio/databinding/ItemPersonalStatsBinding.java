/*
 * Declares the data-binding class for the item_personal_stats layout, exposing its icon, name and
 * value views. The static inflate and bind overloads differ only in whether a parent and a
 * DataBindingComponent are supplied. Those without a component use DataBindingUtil's default, and
 * every one of them reaches ViewDataBinding with this layout's id.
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

public abstract class ItemPersonalStatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * Views arrive already resolved from the subclass, which passes 0 for _localFieldCount.
   */
  protected ItemPersonalStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.value = value;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the layout to root, so root must then be
   * supplied.
   */
  @NonNull
  public static ItemPersonalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalStatsBinding>inflateInternal(inflater, R.layout.item_personal_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemPersonalStatsBinding>inflateInternal(inflater, R.layout.item_personal_stats, null, false, component);
  }

  @NonNull
  public static ItemPersonalStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_personal_stats; the library's result is cast to this
    // type.
    return (ItemPersonalStatsBinding)bind(component, view, R.layout.item_personal_stats);
  }
}
