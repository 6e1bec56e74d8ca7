/*
 * Binds the fragment_instructions_device_firmware layout: a back arrow inside a back button
 * container, a firmware text view and an update button. inflate builds the tree, and bind resolves
 * the four IDs in order, throwing with the resource name of the first one that is missing. All
 * fields are final and set once by the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentInstructionsDeviceFirmwareBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View backArrow;

  /**
   * In this layout back_button resolves to a RelativeLayout holding the arrow, while the arrow
   * itself is kept as a plain View.
   */
  @NonNull public final RelativeLayout backButton;

  @NonNull public final TextView updateFirmware;

  @NonNull public final Button updateFirmwareButton;

  private FragmentInstructionsDeviceFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backArrow, @NonNull RelativeLayout backButton,
      @NonNull TextView updateFirmware,
      @NonNull Button updateFirmwareButton) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backButton = backButton;
    this.updateFirmware = updateFirmware;
    this.updateFirmwareButton = updateFirmwareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsDeviceFirmwareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsDeviceFirmwareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the layout root itself; the manual addView that
    // follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_instructions_device_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsDeviceFirmwareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id records each ID before its lookup, so a break leaves it on the missing one, such as
    // update_firmware_button if the first three were found.
    missingId: {
      id = R.id.back_arrow;
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.back_button;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.update_firmware;
      TextView updateFirmware = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmware == null) {
        break missingId;
      }

      id = R.id.update_firmware_button;
      Button updateFirmwareButton = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast with
      // ClassCastException.
      return new FragmentInstructionsDeviceFirmwareBinding((ConstraintLayout) rootView, backArrow,
          backButton, updateFirmware, updateFirmwareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
