/*
 * Declares the data-binding class for the item_scanned_device layout. It exposes twelve views,
 * including deviceName and deviceSn text, a battery charge group, a Lottie loading animation, two
 * dividers and a select container with its label. The factories add DataBindingUtil's default
 * component where none is passed, then delegate inflation or binding to ViewDataBinding with this
 * layout's id. The views are handed in by a subclass, which must pass them in the constructor's
 * parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public abstract class ItemScannedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final ConstraintLayout batteryChargeContainer;

  @NonNull
  public final TextView batteryChargeText;

  @NonNull
  public final ImageView batteryIcon;

  /**
   * A LottieAnimationView from the Lottie library rather than a plain ImageView, so callers can
   * play or cancel its animation.
   */
  @NonNull
  public final LottieAnimationView connectDeviceLoading;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceSn;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final TextView selectLabel;

  /**
   * Stores views a subclass has already resolved. Each final field is assigned only here, so
   * swapping two arguments of the same type, such as deviceName and deviceSn, would silently swap
   * those fields.
   */
  protected ItemScannedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowButton, ConstraintLayout batteryChargeContainer, TextView batteryChargeText,
      ImageView batteryIcon, LottieAnimationView connectDeviceLoading, ImageView deviceImage,
      TextView deviceName, TextView deviceSn, View dividerBottom, View dividerTop,
      LinearLayout selectContainer, TextView selectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowButton = arrowButton;
    this.batteryChargeContainer = batteryChargeContainer;
    this.batteryChargeText = batteryChargeText;
    this.batteryIcon = batteryIcon;
    this.connectDeviceLoading = connectDeviceLoading;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceSn = deviceSn;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.selectContainer = selectContainer;
    this.selectLabel = selectLabel;
  }

  @NonNull
  public static ItemScannedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; it is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScannedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_scanned_device with the given root and attach flag; the explicit type
    // argument fixes the returned binding type.
    return ViewDataBinding.<ItemScannedDeviceBinding>inflateInternal(inflater, R.layout.item_scanned_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScannedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScannedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attaching, so the inflater has no
    // container to build the root's layout params from.
    return ViewDataBinding.<ItemScannedDeviceBinding>inflateInternal(inflater, R.layout.item_scanned_device, null, false, component);
  }

  @NonNull
  public static ItemScannedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScannedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view already inflated from this layout; the cast assumes the library
    // returns this type for that layout id.
    return (ItemScannedDeviceBinding)bind(component, view, R.layout.item_scanned_device);
  }
}
