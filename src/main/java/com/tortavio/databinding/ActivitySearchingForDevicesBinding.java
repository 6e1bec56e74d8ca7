/*
 * Binds the views of the activity_searching_for_devices layout to typed final fields under a
 * CoordinatorLayout root. inflate builds the layout and passes its root to bind, and bind can also
 * be called directly on a view tree that already exists. bind resolves eight ids one after another
 * and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Instances are created only inside bind, through the private constructor, and every field is
 * final.
 */
public final class ActivitySearchingForDevicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as plain View, so code that needs methods of the view's real class must cast it.
   */
  @NonNull
  public final View centeredDeviceImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout closeClickWrapper;

  @NonNull
  public final TextView deviceConnectedHeader;

  @NonNull
  public final ImageView deviceImage;

  /**
   * Exposed as the container view itself; this binding does not place or look up any fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView foundDevicesContainer;

  @NonNull
  public final ConstraintLayout layoutSearchingContainer;

  @NonNull
  public final Button proceedWithoutDeviceButton;

  /**
   * Stores each argument unchanged; bind guarantees that none of them is null by the time this
   * runs.
   */
  private ActivitySearchingForDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View centeredDeviceImage, @NonNull ImageView closeButton,
      @NonNull FrameLayout closeClickWrapper, @NonNull TextView deviceConnectedHeader,
      @NonNull ImageView deviceImage, @NonNull FragmentContainerView foundDevicesContainer,
      @NonNull ConstraintLayout layoutSearchingContainer,
      @NonNull Button proceedWithoutDeviceButton) {
    this.rootView = rootView;
    this.centeredDeviceImage = centeredDeviceImage;
    this.closeButton = closeButton;
    this.closeClickWrapper = closeClickWrapper;
    this.deviceConnectedHeader = deviceConnectedHeader;
    this.deviceImage = deviceImage;
    this.foundDevicesContainer = foundDevicesContainer;
    this.layoutSearchingContainer = layoutSearchingContainer;
    this.proceedWithoutDeviceButton = proceedWithoutDeviceButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchingForDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the inflated root has no parent layout params until someone adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchingForDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent, which is
    // what bind needs to search.
    View root = inflater.inflate(R.layout.activity_searching_for_devices, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchingForDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the same order as the fields, and that order decides which id is
    // reported. For example, if close_button and device_image are both missing, the message names
    // close_button and device_image is never looked up.
    missingId: {
      id = R.id.centered_device_image;
      View centeredDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (centeredDeviceImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_click_wrapper;
      FrameLayout closeClickWrapper = ViewBindings.findChildViewById(rootView, id);
      if (closeClickWrapper == null) {
        break missingId;
      }

      id = R.id.device_connected_header;
      TextView deviceConnectedHeader = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectedHeader == null) {
        break missingId;
      }

      id = R.id.device_image;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.found_devices_container;
      FragmentContainerView foundDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (foundDevicesContainer == null) {
        break missingId;
      }

      id = R.id.layout_searching_container;
      ConstraintLayout layoutSearchingContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchingContainer == null) {
        break missingId;
      }

      id = R.id.proceed_without_device_button;
      Button proceedWithoutDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedWithoutDeviceButton == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed; otherwise
      // ClassCastException is thrown after all eight lookups have passed.
      return new ActivitySearchingForDevicesBinding((CoordinatorLayout) rootView,
          centeredDeviceImage, closeButton, closeClickWrapper, deviceConnectedHeader, deviceImage,
          foundDevicesContainer, layoutSearchingContainer, proceedWithoutDeviceButton);
    }
    // Only reached by breaking out of the block, with id holding the first missing view's id,
    // which getResourceName converts into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
