/*
 * Holds typed references to the thirteen required children of the firmware-update layout, plus its
 * root. One pass of bind fills all of them. inflate creates
 * R.layout.activity_update_device_firmware, optionally adds it to a parent, and hands the root to
 * bind; callers that already have the view call bind directly. bind fetches each ID in a fixed
 * order and stops at the first absent one, so an instance is always complete. getRoot returns the
 * root ConstraintLayout.
 */
package app.binding;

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

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * divider is the view under R.id.back_arrow. Because it is typed as a plain View, any widget
   * class at that ID binds without a cast failure.
   */
  @NonNull
  public final View divider;

  /**
   * container holds R.id.back_button. iconLeft and iconRight hold bullet_image_1 and
   * bullet_image_2, and titleText and subtitleText hold bullet_text_1 and bullet_text_2.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView labelText;

  /**
   * cancelButton, confirmButton and actionButton hold close_error_update_firmware_button,
   * close_update_firmware_button and retry_update_firmware_button. progressBar holds dfu_progress,
   * and buttonRow holds fragmentContainer.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * valueText holds update_details and labelText holds update_title, so the field names do not
   * follow the IDs.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Parameters follow lookup order, not field order. Several share a type (three Buttons, four
   * TextViews), so swapping two of them in bind still compiles and binds the wrong view; keep the
   * call and this list in step.
   */
  private ActivityUpdateDeviceFirmwareBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout container, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout buttonRow, @NonNull ConstraintLayout contentLayout,
      @NonNull Button actionButton, @NonNull TextView valueText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.progressBar = progressBar;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDeviceFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it
   * directly. The view is inflated unattached and then added, so bind always receives the layout's
   * own root.
   */
  @NonNull
  public static ActivityUpdateDeviceFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_device_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDeviceFirmwareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_arrow;
      // Each lookup searches the descendants of rootView. If the view exists but has a different
      // type than the variable, the implicit cast throws ClassCastException instead of producing
      // the missing-ID message.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.back_button;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.bullet_image_1;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.bullet_image_2;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.bullet_text_1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bullet_text_2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.close_error_update_firmware_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_update_firmware_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dfu_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      // This is the same object as rootView, taken by cast because no child lookup can return the
      // root.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.retry_update_firmware_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.update_details;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ActivityUpdateDeviceFirmwareBinding((ConstraintLayout) rootView, divider, container, iconLeft,
          iconRight, titleText, subtitleText, cancelButton, confirmButton, progressBar, buttonRow,
          contentLayout, actionButton, valueText, labelText);
    }
    // getResourceName turns the int ID into its resource name for the message. Lookups stop at the
    // first gap, so a layout missing both dfu_progress and update_title yields a message naming
    // only dfu_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
