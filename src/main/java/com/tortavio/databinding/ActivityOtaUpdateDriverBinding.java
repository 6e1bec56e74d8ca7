/*
 * Gives typed access to the fourteen required child views of layout activity_ota_update_driver,
 * whose root is a FrameLayout. The inflate overloads only inflate the layout and optionally attach
 * it; the lookups happen in bind. bind checks the ids one after another in a fixed order, and the
 * first absent id throws a NullPointerException whose message names it. The private constructor is
 * reached only when every id is found.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * All fields are final and assigned only by the constructor, so a binding always refers to the
 * views found when bind ran.
 */
public final class ActivityOtaUpdateDriverBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView connectedDevice;

  @NonNull
  public final LinearLayout connectedDeviceLayout;

  @NonNull
  public final ProgressBar dfuProgress;

  @NonNull
  public final LinearLayout dfuStatusParent;

  @NonNull
  public final Button disconnectDevice;

  @NonNull
  public final TextView firmwareFilePath;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final Button putInDfuMode;

  @NonNull
  public final RecyclerView scannedDeviceList;

  @NonNull
  public final Button selectFile;

  @NonNull
  public final Button startStopScan;

  @NonNull
  public final Button startUpdate;

  @NonNull
  public final TextView textviewDfuStatus;

  @NonNull
  public final TextView textviewProgress;

  /**
   * Private: bind is the only caller, and it calls this only after every view has been found.
   */
  private ActivityOtaUpdateDriverBinding(@NonNull FrameLayout rootView,
      @NonNull TextView connectedDevice, @NonNull LinearLayout connectedDeviceLayout,
      @NonNull ProgressBar dfuProgress, @NonNull LinearLayout dfuStatusParent,
      @NonNull Button disconnectDevice, @NonNull TextView firmwareFilePath,
      @NonNull LinearLayout fragmentContainer, @NonNull Button putInDfuMode,
      @NonNull RecyclerView scannedDeviceList, @NonNull Button selectFile,
      @NonNull Button startStopScan, @NonNull Button startUpdate,
      @NonNull TextView textviewDfuStatus, @NonNull TextView textviewProgress) {
    this.rootView = rootView;
    this.connectedDevice = connectedDevice;
    this.connectedDeviceLayout = connectedDeviceLayout;
    this.dfuProgress = dfuProgress;
    this.dfuStatusParent = dfuStatusParent;
    this.disconnectDevice = disconnectDevice;
    this.firmwareFilePath = firmwareFilePath;
    this.fragmentContainer = fragmentContainer;
    this.putInDfuMode = putInDfuMode;
    this.scannedDeviceList = scannedDeviceList;
    this.selectFile = selectFile;
    this.startStopScan = startStopScan;
    this.startUpdate = startUpdate;
    this.textviewDfuStatus = textviewDfuStatus;
    this.textviewProgress = textviewProgress;
  }

  /**
   * Covariant override: callers get a FrameLayout directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the result is not attached to any parent.
   */
  @NonNull
  public static ActivityOtaUpdateDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaUpdateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the value returned is the layout root, not parent; parent
    // is still used for LayoutParams.
    View root = inflater.inflate(R.layout.activity_ota_update_driver, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order, storing each in id before its lookup, so the message after a
   * break names the first view that was not found.
   */
  @NonNull
  public static ActivityOtaUpdateDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connected_device;
      TextView connectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevice == null) {
        break missingId;
      }

      id = R.id.connected_device_layout;
      LinearLayout connectedDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceLayout == null) {
        break missingId;
      }

      id = R.id.dfu_progress;
      ProgressBar dfuProgress = ViewBindings.findChildViewById(rootView, id);
      if (dfuProgress == null) {
        break missingId;
      }

      id = R.id.dfuStatusParent;
      LinearLayout dfuStatusParent = ViewBindings.findChildViewById(rootView, id);
      if (dfuStatusParent == null) {
        break missingId;
      }

      id = R.id.disconnect_device;
      Button disconnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (disconnectDevice == null) {
        break missingId;
      }

      id = R.id.firmware_file_path;
      TextView firmwareFilePath = ViewBindings.findChildViewById(rootView, id);
      if (firmwareFilePath == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.put_in_dfu_mode;
      Button putInDfuMode = ViewBindings.findChildViewById(rootView, id);
      if (putInDfuMode == null) {
        break missingId;
      }

      // For example, if scanned_device_list is absent while every id before it is present, id is
      // R.id.scanned_device_list at the break and the later buttons are not looked up.
      id = R.id.scanned_device_list;
      RecyclerView scannedDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (scannedDeviceList == null) {
        break missingId;
      }

      id = R.id.select_file;
      Button selectFile = ViewBindings.findChildViewById(rootView, id);
      if (selectFile == null) {
        break missingId;
      }

      id = R.id.start_stop_scan;
      Button startStopScan = ViewBindings.findChildViewById(rootView, id);
      if (startStopScan == null) {
        break missingId;
      }

      id = R.id.start_update;
      Button startUpdate = ViewBindings.findChildViewById(rootView, id);
      if (startUpdate == null) {
        break missingId;
      }

      id = R.id.textviewDfuStatus;
      TextView textviewDfuStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewDfuStatus == null) {
        break missingId;
      }

      id = R.id.textviewProgress;
      TextView textviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even though every lookup has
      // succeeded.
      return new ActivityOtaUpdateDriverBinding((FrameLayout) rootView, connectedDevice,
          connectedDeviceLayout, dfuProgress, dfuStatusParent, disconnectDevice, firmwareFilePath,
          fragmentContainer, putInDfuMode, scannedDeviceList, selectFile, startStopScan,
          startUpdate, textviewDfuStatus, textviewProgress);
    }
    // getResourceName turns the int back into a name for the message, such as
    // "com.tortavio:id/start_update".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
