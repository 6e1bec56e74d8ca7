/*
 * Binds the firmware update screen's layout, giving typed references to its back control, bullet
 * rows, progress bar, buttons and text views. Either inflate overload builds the tree and
 * delegates to bind. bind looks up each required id in a fixed order, stops at the first absent
 * view and reports it by resource name. parentLayout is not searched for but is the root itself,
 * so rootView and parentLayout refer to the same object. Fields are final and are set only through
 * the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityUpdateDeviceFirmwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget class under back_arrow but callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View backArrow;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final ImageView bulletImage1;

  @NonNull
  public final ImageView bulletImage2;

  @NonNull
  public final TextView bulletText1;

  @NonNull
  public final TextView bulletText2;

  @NonNull
  public final Button closeErrorUpdateFirmwareButton;

  @NonNull
  public final Button closeUpdateFirmwareButton;

  @NonNull
  public final ProgressBar dfuProgress;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * Always the same object as rootView, because bind assigns the cast root here rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Button retryUpdateFirmwareButton;

  @NonNull
  public final TextView updateDetails;

  @NonNull
  public final TextView updateTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so every field is
   * filled once a binding exists.
   */
  private ActivityUpdateDeviceFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backArrow, @NonNull RelativeLayout backButton, @NonNull ImageView bulletImage1,
      @NonNull ImageView bulletImage2, @NonNull TextView bulletText1, @NonNull TextView bulletText2,
      @NonNull Button closeErrorUpdateFirmwareButton, @NonNull Button closeUpdateFirmwareButton,
      @NonNull ProgressBar dfuProgress, @NonNull LinearLayout fragmentContainer,
      @NonNull ConstraintLayout parentLayout, @NonNull Button retryUpdateFirmwareButton,
      @NonNull TextView updateDetails, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backButton = backButton;
    this.bulletImage1 = bulletImage1;
    this.bulletImage2 = bulletImage2;
    this.bulletText1 = bulletText1;
    this.bulletText2 = bulletText2;
    this.closeErrorUpdateFirmwareButton = closeErrorUpdateFirmwareButton;
    this.closeUpdateFirmwareButton = closeUpdateFirmwareButton;
    this.dfuProgress = dfuProgress;
    this.fragmentContainer = fragmentContainer;
    this.parentLayout = parentLayout;
    this.retryUpdateFirmwareButton = retryUpdateFirmwareButton;
    this.updateDetails = updateDetails;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDeviceFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDeviceFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so only the addView below does
    // that. Passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_update_device_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDeviceFirmwareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is also reporting order. For example, if both bullet_image_1 and dfu_progress
    // are absent, the exception names bullet_image_1, because the break happens before
    // dfu_progress is checked.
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

      id = R.id.bullet_image_1;
      ImageView bulletImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage1 == null) {
        break missingId;
      }

      id = R.id.bullet_image_2;
      ImageView bulletImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage2 == null) {
        break missingId;
      }

      id = R.id.bullet_text_1;
      TextView bulletText1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletText1 == null) {
        break missingId;
      }

      id = R.id.bullet_text_2;
      TextView bulletText2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletText2 == null) {
        break missingId;
      }

      id = R.id.close_error_update_firmware_button;
      Button closeErrorUpdateFirmwareButton = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorUpdateFirmwareButton == null) {
        break missingId;
      }

      id = R.id.close_update_firmware_button;
      Button closeUpdateFirmwareButton = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdateFirmwareButton == null) {
        break missingId;
      }

      id = R.id.dfu_progress;
      // ProgressBar is the declared type here, so the layout must supply a ProgressBar or a
      // subclass under dfu_progress, or the assignment throws ClassCastException.
      ProgressBar dfuProgress = ViewBindings.findChildViewById(rootView, id);
      if (dfuProgress == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only searches below rootView and
      // would not match an id on the root itself. This cast sits mid-sequence, so a root that is
      // not a ConstraintLayout throws ClassCastException before the last three ids are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.retry_update_firmware_button;
      Button retryUpdateFirmwareButton = ViewBindings.findChildViewById(rootView, id);
      if (retryUpdateFirmwareButton == null) {
        break missingId;
      }

      id = R.id.update_details;
      TextView updateDetails = ViewBindings.findChildViewById(rootView, id);
      if (updateDetails == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // This repeats the cast above on the same object, so it cannot fail once that one has
      // passed.
      return new ActivityUpdateDeviceFirmwareBinding((ConstraintLayout) rootView, backArrow,
          backButton, bulletImage1, bulletImage2, bulletText1, bulletText2,
          closeErrorUpdateFirmwareButton, closeUpdateFirmwareButton, dfuProgress, fragmentContainer,
          parentLayout, retryUpdateFirmwareButton, updateDetails, updateTitle);
    }
    // The message carries the resource name of the first missing id, for example
    // com.tortavio:id/dfu_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the readable name in the message, so a broken layout is
    // caught at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
