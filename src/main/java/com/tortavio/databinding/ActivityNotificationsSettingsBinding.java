/*
 * Holds typed, final references to the views of layout activity_notifications_settings, with a
 * CoordinatorLayout as root. The inflate overloads inflate that layout, attach it to a parent if
 * asked, and pass the layout root to bind. bind looks up fifteen required ids in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. Only when
 * every id is found does it call the private constructor. The view with id notification_terms is
 * exposed as a NotificationOptionsBinding rather than as a plain View.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.OtfButton;

/**
 * Every public field is final and set once in the constructor, so the references in a binding
 * never change after bind returns; each new call to inflate or bind creates a separate instance.
 */
public final class ActivityNotificationsSettingsBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to CoordinatorLayout; it stays private and is
   * reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final View dividerNotificationHeader;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView notificationHeader;

  /**
   * Built by NotificationOptionsBinding.bind from the view with id notification_terms; the field
   * does not hold that View itself.
   */
  @NonNull
  public final NotificationOptionsBinding notificationTerms;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final OtfButton saveChangesButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat transactionBookingToggle;

  @NonNull
  public final TextView transactionBookingToggleLabel;

  @NonNull
  public final TextView transactionEmailDescription;

  @NonNull
  public final SwitchCompat transactionShortBookingToggle;

  @NonNull
  public final TextView transactionShortBookingToggleLabel;

  /**
   * Private, so bind is the only place instances are created, and it calls this only after every
   * required view has been found.
   */
  private ActivityNotificationsSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backButton, @NonNull FrameLayout backButtonParent,
      @NonNull View dividerNotificationHeader, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull TextView notificationHeader,
      @NonNull NotificationOptionsBinding notificationTerms, @NonNull ProgressBar pbLoading,
      @NonNull OtfButton saveChangesButton, @NonNull NestedScrollView scrollView,
      @NonNull SwitchCompat transactionBookingToggle,
      @NonNull TextView transactionBookingToggleLabel,
      @NonNull TextView transactionEmailDescription,
      @NonNull SwitchCompat transactionShortBookingToggle,
      @NonNull TextView transactionShortBookingToggleLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.dividerNotificationHeader = dividerNotificationHeader;
    this.header = header;
    this.headerTitle = headerTitle;
    this.notificationHeader = notificationHeader;
    this.notificationTerms = notificationTerms;
    this.pbLoading = pbLoading;
    this.saveChangesButton = saveChangesButton;
    this.scrollView = scrollView;
    this.transactionBookingToggle = transactionBookingToggle;
    this.transactionBookingToggleLabel = transactionBookingToggleLabel;
    this.transactionEmailDescription = transactionEmailDescription;
    this.transactionShortBookingToggle = transactionShortBookingToggle;
    this.transactionShortBookingToggleLabel = transactionShortBookingToggleLabel;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the layout_
   * attributes on the layout's root are not applied, and the returned root has no parent.
   */
  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams. inflate therefore
    // returns the layout root itself, which bind needs, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_notifications_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so a break leaves id holding the id of the view
   * that was not found. The steps run in a fixed order, so when several views are absent, only the
   * first one in that order is reported.
   */
  @NonNull
  public static ActivityNotificationsSettingsBinding bind(@NonNull View rootView) {
    View backButton;
    int id;
    missingId: {
      id = R.id.back_button;
      backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.divider_notification_header;
      View dividerNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotificationHeader == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.notification_header;
      TextView notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      // NotificationOptionsBinding.bind runs before pb_loading is checked, so any exception it
      // throws propagates before the later lookups run.
      id = R.id.notification_terms;
      View notificationTerms = ViewBindings.findChildViewById(rootView, id);
      if (notificationTerms == null) {
        break missingId;
      }
      NotificationOptionsBinding binding_notificationTerms = NotificationOptionsBinding.bind(notificationTerms);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // For example, if every earlier id is present but save_changes_button is absent, the break
      // leaves id equal to R.id.save_changes_button, and the checks after it never run.
      id = R.id.save_changes_button;
      OtfButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.transaction_booking_toggle;
      SwitchCompat transactionBookingToggle = ViewBindings.findChildViewById(rootView, id);
      if (transactionBookingToggle == null) {
        break missingId;
      }

      id = R.id.transaction_booking_toggle_label;
      TextView transactionBookingToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionBookingToggleLabel == null) {
        break missingId;
      }

      id = R.id.transaction_email_description;
      TextView transactionEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmailDescription == null) {
        break missingId;
      }

      id = R.id.transaction_short_booking_toggle;
      SwitchCompat transactionShortBookingToggle = ViewBindings.findChildViewById(rootView, id);
      if (transactionShortBookingToggle == null) {
        break missingId;
      }

      id = R.id.transaction_short_booking_toggle_label;
      TextView transactionShortBookingToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionShortBookingToggleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even when every
      // child id was found.
      return new ActivityNotificationsSettingsBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, dividerNotificationHeader, header, headerTitle, notificationHeader,
          binding_notificationTerms, pbLoading, saveChangesButton, scrollView,
          transactionBookingToggle, transactionBookingToggleLabel, transactionEmailDescription,
          transactionShortBookingToggle, transactionShortBookingToggleLabel);
    }
    // Reached only through a break. getResourceName gives the full name, so the message reads e.g.
    // "Missing required view with ID: com.tortavio:id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
