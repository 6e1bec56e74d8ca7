/*
 * Inflates the device detail layout and gathers its child views into final fields, so callers
 * reach each widget through a typed field instead of looking it up by id. Both inflate overloads
 * inflate the layout resource, may add the root to a parent, and then pass the root to bind; bind
 * can also be called directly on a root that was inflated elsewhere. bind resolves every id in a
 * fixed order. At the first id it cannot find, it throws a NullPointerException that names that
 * id, so a binding object exists only when all of its views were found. The root must be a
 * ConstraintLayout, because bind casts it before calling the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

/**
 * Implements ViewBinding so that generic code can get the layout root through getRoot without
 * knowing this field set. Instances are immutable, because every field is final and is set once in
 * the constructor.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type. It is the
   * same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose id is the field name in snake case, as looked up in
   * bind. None can be null in a constructed binding, because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final Button aspireChangeWatchFace;

  @NonNull
  public final ScrollView aspireContent;

  @NonNull
  public final Button aspireFactoryResetButton;

  @NonNull
  public final Button aspireGetMemberData;

  @NonNull
  public final Button aspireRemoveButton;

  @NonNull
  public final Button aspireRestartButton;

  @NonNull
  public final Button aspireSetAlarm;

  /**
   * Typed as plain View, so the layout may use any widget class for this id without breaking the
   * lookup in bind.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParentContainer;

  @NonNull
  public final LinearLayout batteryChargeContainer;

  @NonNull
  public final TextView batteryChargeText;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final RelativeLayout bottomFirmwarePanel;

  @NonNull
  public final Button connectDeviceButton;

  /**
   * If the layout gives this id a class not assignable to LottieAnimationView, bind throws
   * ClassCastException at the matching assignment.
   */
  @NonNull
  public final LottieAnimationView connectDeviceButtonLoading;

  @NonNull
  public final LinearLayout connectRemoveLayout;

  @NonNull
  public final TextView dateFormatDescriptionText;

  @NonNull
  public final LinearLayout dateFormatLayout;

  @NonNull
  public final TextView dateFormatTitleText;

  @NonNull
  public final TextView deviceConnectionStatus;

  @NonNull
  public final LinearLayout deviceFaqLayout;

  @NonNull
  public final TextView deviceFaqText;

  @NonNull
  public final TextView deviceIdLabel;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNameFirmwareLabel;

  @NonNull
  public final TextView deviceNameSnLabel;

  @NonNull
  public final LinearLayout deviceSettingsHeader;

  /**
   * Typed as plain View, like backButton, so only the absence of the id can make its lookup fail.
   */
  @NonNull
  public final View dividerDeviceSettingsHeader;

  @NonNull
  public final TextView firmwareLabel;

  @NonNull
  public final TextView hardwareLabel;

  @NonNull
  public final Button launchUpdateDriverButton;

  @NonNull
  public final Button removeDeviceButton;

  @NonNull
  public final LinearLayout syncDeviceNotificationsLayout;

  @NonNull
  public final TextView syncDeviceNotificationsText;

  /**
   * The layout must use SwitchCompat or a subclass for this id. A platform Switch is not a
   * SwitchCompat, so it would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat syncNotificationsToggle;

  @NonNull
  public final TextView timeFormatDescriptionText;

  @NonNull
  public final LinearLayout timeFormatLayout;

  @NonNull
  public final TextView timeFormatTitleText;

  @NonNull
  public final Button updateAvailable;

  @NonNull
  public final LinearLayout updateButtonContainer;

  @NonNull
  public final Button upgradeDeviceButton;

  @NonNull
  public final LinearLayout watchFaceLayout;

  @NonNull
  public final TextView watchFaceText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The parameter
   * order mirrors the field order and the lookup order in bind. When adding a view, keep the three
   * in step, since arguments of the same type can be swapped without a compile error.
   */
  private ActivityDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alarmLayout, @NonNull TextView alarmText,
      @NonNull Button aspireChangeWatchFace, @NonNull ScrollView aspireContent,
      @NonNull Button aspireFactoryResetButton, @NonNull Button aspireGetMemberData,
      @NonNull Button aspireRemoveButton, @NonNull Button aspireRestartButton,
      @NonNull Button aspireSetAlarm, @NonNull View backButton,
      @NonNull FrameLayout backButtonParentContainer, @NonNull LinearLayout batteryChargeContainer,
      @NonNull TextView batteryChargeText, @NonNull ImageView batteryIcon,
      @NonNull RelativeLayout bottomFirmwarePanel, @NonNull Button connectDeviceButton,
      @NonNull LottieAnimationView connectDeviceButtonLoading,
      @NonNull LinearLayout connectRemoveLayout, @NonNull TextView dateFormatDescriptionText,
      @NonNull LinearLayout dateFormatLayout, @NonNull TextView dateFormatTitleText,
      @NonNull TextView deviceConnectionStatus, @NonNull LinearLayout deviceFaqLayout,
      @NonNull TextView deviceFaqText, @NonNull TextView deviceIdLabel,
      @NonNull ImageView deviceImage, @NonNull TextView deviceName,
      @NonNull TextView deviceNameFirmwareLabel, @NonNull TextView deviceNameSnLabel,
      @NonNull LinearLayout deviceSettingsHeader, @NonNull View dividerDeviceSettingsHeader,
      @NonNull TextView firmwareLabel, @NonNull TextView hardwareLabel,
      @NonNull Button launchUpdateDriverButton, @NonNull Button removeDeviceButton,
      @NonNull LinearLayout syncDeviceNotificationsLayout,
      @NonNull TextView syncDeviceNotificationsText, @NonNull SwitchCompat syncNotificationsToggle,
      @NonNull TextView timeFormatDescriptionText, @NonNull LinearLayout timeFormatLayout,
      @NonNull TextView timeFormatTitleText, @NonNull Button updateAvailable,
      @NonNull LinearLayout updateButtonContainer, @NonNull Button upgradeDeviceButton,
      @NonNull LinearLayout watchFaceLayout, @NonNull TextView watchFaceText) {
    // Stores references only and does no checks of its own; the non-null guarantee comes from
    // bind.
    this.rootView = rootView;
    this.alarmLayout = alarmLayout;
    this.alarmText = alarmText;
    this.aspireChangeWatchFace = aspireChangeWatchFace;
    this.aspireContent = aspireContent;
    this.aspireFactoryResetButton = aspireFactoryResetButton;
    this.aspireGetMemberData = aspireGetMemberData;
    this.aspireRemoveButton = aspireRemoveButton;
    this.aspireRestartButton = aspireRestartButton;
    this.aspireSetAlarm = aspireSetAlarm;
    this.backButton = backButton;
    this.backButtonParentContainer = backButtonParentContainer;
    this.batteryChargeContainer = batteryChargeContainer;
    this.batteryChargeText = batteryChargeText;
    this.batteryIcon = batteryIcon;
    this.bottomFirmwarePanel = bottomFirmwarePanel;
    this.connectDeviceButton = connectDeviceButton;
    this.connectDeviceButtonLoading = connectDeviceButtonLoading;
    this.connectRemoveLayout = connectRemoveLayout;
    this.dateFormatDescriptionText = dateFormatDescriptionText;
    this.dateFormatLayout = dateFormatLayout;
    this.dateFormatTitleText = dateFormatTitleText;
    this.deviceConnectionStatus = deviceConnectionStatus;
    this.deviceFaqLayout = deviceFaqLayout;
    this.deviceFaqText = deviceFaqText;
    this.deviceIdLabel = deviceIdLabel;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceNameFirmwareLabel = deviceNameFirmwareLabel;
    this.deviceNameSnLabel = deviceNameSnLabel;
    this.deviceSettingsHeader = deviceSettingsHeader;
    this.dividerDeviceSettingsHeader = dividerDeviceSettingsHeader;
    this.firmwareLabel = firmwareLabel;
    this.hardwareLabel = hardwareLabel;
    this.launchUpdateDriverButton = launchUpdateDriverButton;
    this.removeDeviceButton = removeDeviceButton;
    this.syncDeviceNotificationsLayout = syncDeviceNotificationsLayout;
    this.syncDeviceNotificationsText = syncDeviceNotificationsText;
    this.syncNotificationsToggle = syncNotificationsToggle;
    this.timeFormatDescriptionText = timeFormatDescriptionText;
    this.timeFormatLayout = timeFormatLayout;
    this.timeFormatTitleText = timeFormatTitleText;
    this.updateAvailable = updateAvailable;
    this.updateButtonContainer = updateButtonContainer;
    this.upgradeDeviceButton = upgradeDeviceButton;
    this.watchFaceLayout = watchFaceLayout;
    this.watchFaceText = watchFaceText;
  }

  /**
   * Returns the root given to bind. When inflate was called with attachToParent true, this is the
   * view that was added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_* attributes therefore
   * produce no LayoutParams until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the LayoutParams type for the root. attachToParent true requires a
   * non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. When LayoutInflater.inflate attaches, it returns the
    // parent instead of the inflated view, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      // Adding the view here after inflation gives the same tree as letting the inflater attach
      // it, while keeping a reference to the new root.
      parent.addView(root);
    }
    // If the inflated layout lacks any id, the failure surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout and resolves each child id in turn. A root that
   * is not a ConstraintLayout fails with ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Code after this block can run only through a break, because the block's last statement
    // returns the binding.
    missingId: {
      // id is assigned in its own statement before each lookup, so after a null result the failing
      // id is still in the variable when the error message is built.
      id = R.id.alarm_layout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id but an unrelated class throws ClassCastException instead of being
      // reported as missing.
      LinearLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.alarm_text;
      TextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.aspire_change_watch_face;
      Button aspireChangeWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (aspireChangeWatchFace == null) {
        break missingId;
      }

      id = R.id.aspire_content;
      ScrollView aspireContent = ViewBindings.findChildViewById(rootView, id);
      if (aspireContent == null) {
        break missingId;
      }

      id = R.id.aspire_factory_reset_button;
      Button aspireFactoryResetButton = ViewBindings.findChildViewById(rootView, id);
      if (aspireFactoryResetButton == null) {
        break missingId;
      }

      id = R.id.aspire_get_member_data;
      Button aspireGetMemberData = ViewBindings.findChildViewById(rootView, id);
      if (aspireGetMemberData == null) {
        break missingId;
      }

      id = R.id.aspire_remove_button;
      Button aspireRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (aspireRemoveButton == null) {
        break missingId;
      }

      id = R.id.aspire_restart_button;
      Button aspireRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (aspireRestartButton == null) {
        break missingId;
      }

      id = R.id.aspire_set_alarm;
      Button aspireSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (aspireSetAlarm == null) {
        break missingId;
      }

      id = R.id.back_button;
      // Any view class satisfies this lookup, so only a missing id can make it fail.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent_container;
      FrameLayout backButtonParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParentContainer == null) {
        break missingId;
      }

      id = R.id.battery_charge_container;
      LinearLayout batteryChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargeContainer == null) {
        break missingId;
      }

      id = R.id.battery_charge_text;
      TextView batteryChargeText = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargeText == null) {
        break missingId;
      }

      id = R.id.battery_icon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.bottom_firmware_panel;
      RelativeLayout bottomFirmwarePanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirmwarePanel == null) {
        break missingId;
      }

      id = R.id.connect_device_button;
      Button connectDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceButton == null) {
        break missingId;
      }

      id = R.id.connect_device_button_loading;
      // The same generic cast applies here. The layout must declare a LottieAnimationView or a
      // subclass for this id.
      LottieAnimationView connectDeviceButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceButtonLoading == null) {
        break missingId;
      }

      id = R.id.connect_remove_layout;
      LinearLayout connectRemoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectRemoveLayout == null) {
        break missingId;
      }

      id = R.id.date_format_description_text;
      TextView dateFormatDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (dateFormatDescriptionText == null) {
        break missingId;
      }

      id = R.id.date_format_layout;
      LinearLayout dateFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFormatLayout == null) {
        break missingId;
      }

      id = R.id.date_format_title_text;
      TextView dateFormatTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateFormatTitleText == null) {
        break missingId;
      }

      id = R.id.device_connection_status;
      TextView deviceConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionStatus == null) {
        break missingId;
      }

      id = R.id.device_faq_layout;
      LinearLayout deviceFaqLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaqLayout == null) {
        break missingId;
      }

      id = R.id.device_faq_text;
      TextView deviceFaqText = ViewBindings.findChildViewById(rootView, id);
      if (deviceFaqText == null) {
        break missingId;
      }

      id = R.id.device_id_label;
      TextView deviceIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdLabel == null) {
        break missingId;
      }

      id = R.id.device_image;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_firmware_label;
      TextView deviceNameFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.device_name_sn_label;
      TextView deviceNameSnLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameSnLabel == null) {
        break missingId;
      }

      id = R.id.device_settings_header;
      LinearLayout deviceSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsHeader == null) {
        break missingId;
      }

      id = R.id.divider_device_settings_header;
      // As with backButton, the View type accepts whatever class the layout uses for the divider.
      View dividerDeviceSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeviceSettingsHeader == null) {
        break missingId;
      }

      id = R.id.firmware_label;
      TextView firmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (firmwareLabel == null) {
        break missingId;
      }

      id = R.id.hardware_label;
      TextView hardwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (hardwareLabel == null) {
        break missingId;
      }

      id = R.id.launch_update_driver_button;
      Button launchUpdateDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (launchUpdateDriverButton == null) {
        break missingId;
      }

      id = R.id.remove_device_button;
      Button removeDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceButton == null) {
        break missingId;
      }

      id = R.id.sync_device_notifications_layout;
      LinearLayout syncDeviceNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncDeviceNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.sync_device_notifications_text;
      TextView syncDeviceNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (syncDeviceNotificationsText == null) {
        break missingId;
      }

      id = R.id.sync_notifications_toggle;
      // Fails with ClassCastException, not the missing-id message, if the layout uses a widget
      // that is not a SwitchCompat for this id.
      SwitchCompat syncNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (syncNotificationsToggle == null) {
        break missingId;
      }

      id = R.id.time_format_description_text;
      TextView timeFormatDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatDescriptionText == null) {
        break missingId;
      }

      id = R.id.time_format_layout;
      LinearLayout timeFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatLayout == null) {
        break missingId;
      }

      id = R.id.time_format_title_text;
      TextView timeFormatTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatTitleText == null) {
        break missingId;
      }

      id = R.id.update_available;
      Button updateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (updateAvailable == null) {
        break missingId;
      }

      id = R.id.update_button_container;
      LinearLayout updateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonContainer == null) {
        break missingId;
      }

      id = R.id.upgrade_device_button;
      Button upgradeDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDeviceButton == null) {
        break missingId;
      }

      id = R.id.watch_face_layout;
      LinearLayout watchFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceLayout == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local is non-null, which the constructor's
      // @NonNull parameters rely on.
      id = R.id.watch_face_text;
      TextView watchFaceText = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after all lookups have succeeded. The locals
      // are passed in the same order as the constructor parameters.
      return new ActivityDeviceDetailBinding((ConstraintLayout) rootView, alarmLayout, alarmText,
          aspireChangeWatchFace, aspireContent, aspireFactoryResetButton, aspireGetMemberData,
          aspireRemoveButton, aspireRestartButton, aspireSetAlarm, backButton,
          backButtonParentContainer, batteryChargeContainer, batteryChargeText, batteryIcon,
          bottomFirmwarePanel, connectDeviceButton, connectDeviceButtonLoading,
          connectRemoveLayout, dateFormatDescriptionText, dateFormatLayout, dateFormatTitleText,
          deviceConnectionStatus, deviceFaqLayout, deviceFaqText, deviceIdLabel, deviceImage,
          deviceName, deviceNameFirmwareLabel, deviceNameSnLabel, deviceSettingsHeader,
          dividerDeviceSettingsHeader, firmwareLabel, hardwareLabel, launchUpdateDriverButton,
          removeDeviceButton, syncDeviceNotificationsLayout, syncDeviceNotificationsText,
          syncNotificationsToggle, timeFormatDescriptionText, timeFormatLayout,
          timeFormatTitleText, updateAvailable, updateButtonContainer, upgradeDeviceButton,
          watchFaceLayout, watchFaceText);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // watch_face_text alone is absent, every earlier lookup succeeds, id holds
    // R.id.watch_face_text, and the name ends in id/watch_face_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. Only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
