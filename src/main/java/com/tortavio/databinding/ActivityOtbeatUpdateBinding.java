/*
 * Binds the seven required child views of layout activity_otbeat_update, under a FrameLayout root.
 * inflate produces that layout, optionally attaches it, and passes it to bind. bind resolves each
 * id in order and, at the first absent one, throws a NullPointerException naming it; otherwise it
 * builds an immutable binding.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Its fields are final and set only by the private constructor, which only bind calls, after every
 * lookup has succeeded.
 */
public final class ActivityOtbeatUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout connectedDeviceLayout;

  @NonNull
  public final ProgressBar dfuProgress;

  @NonNull
  public final LinearLayout dfuStatusParent;

  @NonNull
  public final TextView firmwareFilePath;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TextView textviewDfuStatus;

  @NonNull
  public final TextView textviewProgress;

  private ActivityOtbeatUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout connectedDeviceLayout, @NonNull ProgressBar dfuProgress,
      @NonNull LinearLayout dfuStatusParent, @NonNull TextView firmwareFilePath,
      @NonNull LinearLayout fragmentContainer, @NonNull TextView textviewDfuStatus,
      @NonNull TextView textviewProgress) {
    this.rootView = rootView;
    this.connectedDeviceLayout = connectedDeviceLayout;
    this.dfuProgress = dfuProgress;
    this.dfuStatusParent = dfuStatusParent;
    this.firmwareFilePath = firmwareFilePath;
    this.fragmentContainer = fragmentContainer;
    this.textviewDfuStatus = textviewDfuStatus;
    this.textviewProgress = textviewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtbeatUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtbeatUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, reaches bind; parent, if given,
    // only supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otbeat_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before looking it up, so a failed check leaves id holding exactly the
   * view that was absent.
   */
  @NonNull
  public static ActivityOtbeatUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.textviewDfuStatus;
      TextView textviewDfuStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewDfuStatus == null) {
        break missingId;
      }

      // For example, with the first six ids present and textviewProgress absent, the break leaves
      // id equal to R.id.textviewProgress.
      id = R.id.textviewProgress;
      TextView textviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgress == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other type throws ClassCastException
      // here.
      return new ActivityOtbeatUpdateBinding((FrameLayout) rootView, connectedDeviceLayout,
          dfuProgress, dfuStatusParent, firmwareFilePath, fragmentContainer, textviewDfuStatus,
          textviewProgress);
    }
    // Produces a message such as "Missing required view with ID:
    // com.tortavio:id/dfu_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
