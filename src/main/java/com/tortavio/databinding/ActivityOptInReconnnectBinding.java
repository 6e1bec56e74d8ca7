/*
 * Binds the fifteen required views of layout activity_opt_in_reconnnect to final fields, with a
 * ConstraintLayout as root. Both inflate overloads end in bind, which looks up each id in turn and
 * builds the binding only when all are present. The first absent id ends the lookups at once and
 * turns into a NullPointerException that names that id. A finished binding holds only references;
 * it keeps no other state.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.OtfButton;

/**
 * Instances are immutable: all fields are final and are assigned only in the private constructor.
 */
public final class ActivityOptInReconnnectBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OtfButton btnChangePhoneNumber;

  @NonNull
  public final OtfButton btnSaveMySettings;

  @NonNull
  public final FrameLayout flCloseButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout llEmailToggle;

  @NonNull
  public final LinearLayout llEmailToggleContainer;

  @NonNull
  public final LinearLayout llMsgToggle;

  @NonNull
  public final LinearLayout llMsgToggleContainer;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final ProgressBar pbReconnectLoading;

  @NonNull
  public final SwitchCompat swEmailToggle;

  @NonNull
  public final SwitchCompat swMsgToggle;

  @NonNull
  public final TextView tvEmailToggleMessage;

  @NonNull
  public final TextView tvMsgToggleMessage;

  @NonNull
  public final TextView tvSecondBodyText;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private ActivityOptInReconnnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull OtfButton btnChangePhoneNumber, @NonNull OtfButton btnSaveMySettings,
      @NonNull FrameLayout flCloseButton, @NonNull TextView headerTitle,
      @NonNull LinearLayout llEmailToggle, @NonNull LinearLayout llEmailToggleContainer,
      @NonNull LinearLayout llMsgToggle, @NonNull LinearLayout llMsgToggleContainer,
      @NonNull LinearLayout llTextContainer, @NonNull ProgressBar pbReconnectLoading,
      @NonNull SwitchCompat swEmailToggle, @NonNull SwitchCompat swMsgToggle,
      @NonNull TextView tvEmailToggleMessage, @NonNull TextView tvMsgToggleMessage,
      @NonNull TextView tvSecondBodyText) {
    this.rootView = rootView;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
    this.btnSaveMySettings = btnSaveMySettings;
    this.flCloseButton = flCloseButton;
    this.headerTitle = headerTitle;
    this.llEmailToggle = llEmailToggle;
    this.llEmailToggleContainer = llEmailToggleContainer;
    this.llMsgToggle = llMsgToggle;
    this.llMsgToggleContainer = llMsgToggleContainer;
    this.llTextContainer = llTextContainer;
    this.pbReconnectLoading = pbReconnectLoading;
    this.swEmailToggle = swEmailToggle;
    this.swMsgToggle = swMsgToggle;
    this.tvEmailToggleMessage = tvEmailToggleMessage;
    this.tvMsgToggleMessage = tvMsgToggleMessage;
    this.tvSecondBodyText = tvSecondBodyText;
  }

  /**
   * Returns ConstraintLayout instead of View, which the covariant override allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent, and no attaching.
   */
  @NonNull
  public static ActivityOptInReconnnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptInReconnnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's LayoutParams while
    // still returning the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_opt_in_reconnnect, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view does not have to come from inflate; any view whose subtree holds these ids and which
   * is itself a ConstraintLayout will bind.
   */
  @NonNull
  public static ActivityOptInReconnnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed rather
      // than one checked earlier.
      id = R.id.btn_change_phone_number;
      OtfButton btnChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_save_my_settings;
      OtfButton btnSaveMySettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMySettings == null) {
        break missingId;
      }

      id = R.id.fl_close_button;
      FrameLayout flCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (flCloseButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ll_email_toggle;
      LinearLayout llEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (llEmailToggle == null) {
        break missingId;
      }

      id = R.id.ll_email_toggle_container;
      LinearLayout llEmailToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmailToggleContainer == null) {
        break missingId;
      }

      id = R.id.ll_msg_toggle;
      LinearLayout llMsgToggle = ViewBindings.findChildViewById(rootView, id);
      if (llMsgToggle == null) {
        break missingId;
      }

      id = R.id.ll_msg_toggle_container;
      LinearLayout llMsgToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMsgToggleContainer == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.pb_reconnect_loading;
      ProgressBar pbReconnectLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbReconnectLoading == null) {
        break missingId;
      }

      // For example, a layout with all the earlier ids but no sw_email_toggle breaks here with id
      // equal to R.id.sw_email_toggle; sw_msg_toggle and the views after it are never looked up.
      id = R.id.sw_email_toggle;
      SwitchCompat swEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (swEmailToggle == null) {
        break missingId;
      }

      id = R.id.sw_msg_toggle;
      SwitchCompat swMsgToggle = ViewBindings.findChildViewById(rootView, id);
      if (swMsgToggle == null) {
        break missingId;
      }

      id = R.id.tv_email_toggle_message;
      TextView tvEmailToggleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailToggleMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_toggle_message;
      TextView tvMsgToggleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgToggleMessage == null) {
        break missingId;
      }

      id = R.id.tv_second_body_text;
      TextView tvSecondBodyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondBodyText == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException after all
      // fifteen lookups have succeeded.
      return new ActivityOptInReconnnectBinding((ConstraintLayout) rootView, btnChangePhoneNumber,
          btnSaveMySettings, flCloseButton, headerTitle, llEmailToggle, llEmailToggleContainer,
          llMsgToggle, llMsgToggleContainer, llTextContainer, pbReconnectLoading, swEmailToggle,
          swMsgToggle, tvEmailToggleMessage, tvMsgToggleMessage, tvSecondBodyText);
    }
    // Turns the numeric id back into its resource name, e.g.
    // "com.tortavio:id/sw_msg_toggle", so the NullPointerException names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
