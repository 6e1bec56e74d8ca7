/*
 * Declares the abstract data-binding type for the item_taken_class layout, holding seven typed
 * view references that a subclass constructor sets once. Its static inflate and bind methods route
 * through ViewDataBinding and DataBindingUtil, which choose the concrete binding for the layout
 * id. The overloads without a component fill in DataBindingUtil's default one; the deprecated
 * overloads take a component object directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

public abstract class ItemTakenClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivLinkedIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llRightImagesContainer;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvStudioName;

  /**
   * Protected so only a subclass builds it; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ItemTakenClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, ImageView ivLinkedIcon, ImageView ivRightIcon,
      LinearLayout llRightImagesContainer, TextView tvClassTime, TextView tvCoachName,
      TextView tvStudioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.ivLinkedIcon = ivLinkedIcon;
    this.ivRightIcon = ivRightIcon;
    this.llRightImagesContainer = llRightImagesContainer;
    this.tvClassTime = tvClassTime;
    this.tvCoachName = tvCoachName;
    this.tvStudioName = tvStudioName;
  }

  @NonNull
  public static ItemTakenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component set through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal hands the layout id to DataBindingUtil.inflate, so even with attachToParent
    // true the binding is built on the layout root, not on the parent.
    return ViewDataBinding.<ItemTakenClassBinding>inflateInternal(inflater, R.layout.item_taken_class, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTakenClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is inflated without layout params from any container.
    return ViewDataBinding.<ItemTakenClassBinding>inflateInternal(inflater, R.layout.item_taken_class, null, false, component);
  }

  @NonNull
  public static ItemTakenClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTakenClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved for R.layout.item_taken_class whatever view is passed, so view must
    // be the root of that layout.
    return (ItemTakenClassBinding)bind(component, view, R.layout.item_taken_class);
  }
}
