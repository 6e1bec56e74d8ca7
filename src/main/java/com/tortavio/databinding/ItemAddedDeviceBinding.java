/*
 * Declares the data-binding base for the item_added_device layout, with six child views as public
 * final fields. The static inflate and bind methods route to ViewDataBinding's inflateInternal or
 * bind, always with R.layout.item_added_device. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component, and the deprecated ones accept
 * the component directly. Subclasses supply the views through the protected constructor.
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

public abstract class ItemAddedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceConnectionStatus;

  @NonNull
  public final ImageView deviceDetailsButton;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView updateCount;

  @NonNull
  public final RelativeLayout updateCountParent;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * subclass in this document passes 0.
   */
  protected ItemAddedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceConnectionStatus, ImageView deviceDetailsButton, ImageView deviceImage,
      TextView deviceName, TextView updateCount, RelativeLayout updateCountParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceConnectionStatus = deviceConnectionStatus;
    this.deviceDetailsButton = deviceDetailsButton;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.updateCount = updateCount;
    this.updateCountParent = updateCountParent;
  }

  @NonNull
  public static ItemAddedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the deprecated overload, so both paths
    // share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddedDeviceBinding>inflateInternal(inflater, R.layout.item_added_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attaching, so the result is always a detached view.
    return ViewDataBinding.<ItemAddedDeviceBinding>inflateInternal(inflater, R.layout.item_added_device, null, false, component);
  }

  public static ItemAddedDeviceBinding bind(@NonNull View view) {
    // Binds an existing view by using the default component, which keeps callers off the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the cast is needed to
    // get the typed fields.
    return (ItemAddedDeviceBinding)bind(component, view, R.layout.item_added_device);
  }
}
