/*
 * Declares the data-binding class for the item_personal_attended_classes_stats layout, holding its
 * eleven views as public final fields. Each static factory fills in DataBindingUtil's default
 * component when none is given. It then hands this layout's id to ViewDataBinding, which inflates
 * or maps the views and returns a binding cast to this type.
 * ItemPersonalAttendedClassesStatsBindingImpl extends it, passing the views into the constructor
 * and handling dirty tracking and rebinding.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

public abstract class ItemPersonalAttendedClassesStatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allCaloriesIcon;

  @NonNull
  public final TextView allCaloriesName;

  @NonNull
  public final TextView allCaloriesValue;

  @NonNull
  public final ImageView allClassesIcon;

  @NonNull
  public final TextView allClassesName;

  @NonNull
  public final TextView allClassesValue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlLabelsContainer;

  @NonNull
  public final TextView tvMemberSinceDate;

  @NonNull
  public final TextView value;

  /**
   * Called only by a subclass with views already found. _localFieldCount is the number of
   * observable fields the subclass tracks, so this constructor just forwards it and stores the
   * views.
   */
  protected ItemPersonalAttendedClassesStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allCaloriesIcon, TextView allCaloriesName,
      TextView allCaloriesValue, ImageView allClassesIcon, TextView allClassesName,
      TextView allClassesValue, ImageView icon, TextView name, RelativeLayout rlLabelsContainer,
      TextView tvMemberSinceDate, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCaloriesIcon = allCaloriesIcon;
    this.allCaloriesName = allCaloriesName;
    this.allCaloriesValue = allCaloriesValue;
    this.allClassesIcon = allClassesIcon;
    this.allClassesName = allClassesName;
    this.allClassesValue = allClassesValue;
    this.icon = icon;
    this.name = name;
    this.rlLabelsContainer = rlLabelsContainer;
    this.tvMemberSinceDate = tvMemberSinceDate;
    this.value = value;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless the app has set one.
   */
  @NonNull
  public static ItemPersonalAttendedClassesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalAttendedClassesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root with the given attach flag; the explicit type argument fixes
    // the returned binding type.
    return ViewDataBinding.<ItemPersonalAttendedClassesStatsBinding>inflateInternal(inflater, R.layout.item_personal_attended_classes_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalAttendedClassesStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no container from which to build
   * the root's layout params.
   */
  @Deprecated
  @NonNull
  public static ItemPersonalAttendedClassesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalAttendedClassesStatsBinding>inflateInternal(inflater, R.layout.item_personal_attended_classes_stats, null, false, component);
  }

  @NonNull
  public static ItemPersonalAttendedClassesStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated from this layout; the layout id tells the library which
   * binding to create, and the cast relies on it being this type.
   */
  @Deprecated
  @NonNull
  public static ItemPersonalAttendedClassesStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPersonalAttendedClassesStatsBinding)bind(component, view, R.layout.item_personal_attended_classes_stats);
  }
}
