/*
 * Wraps the views of the notification settings screen, R.layout.activity_notifications, in one
 * object with a public final field for each required view. inflate builds the tree and hands its
 * root to bind, which can also wrap an existing tree. bind searches each id in a fixed order and
 * throws at the first that is absent. The included options layout is wrapped in a nested
 * NotificationOptionsBinding, and the root is cast to CoordinatorLayout only when the binding is
 * built.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id under the root and typed as the app's LoadingButton view.
   */
  @NonNull
  public final LoadingButton continueButton;

  @NonNull
  public final FrameLayout continueButtonParent;

  @NonNull
  public final View dividerWarning;

  @NonNull
  public final View notificationIcon;

  /**
   * Holds a nested binding for the included options layout, not a plain View.
   */
  @NonNull
  public final NotificationOptionsBinding notificationTerms;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationsWarning;

  @NonNull
  public final ProgressBar pbCustomizeCommunicationLoading;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton continueButton, @NonNull FrameLayout continueButtonParent,
      @NonNull View dividerWarning, @NonNull View notificationIcon,
      @NonNull NotificationOptionsBinding notificationTerms, @NonNull TextView notificationTitle,
      @NonNull TextView notificationsWarning, @NonNull ProgressBar pbCustomizeCommunicationLoading) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonParent = continueButtonParent;
    this.dividerWarning = dividerWarning;
    this.notificationIcon = notificationIcon;
    this.notificationTerms = notificationTerms;
    this.notificationTitle = notificationTitle;
    this.notificationsWarning = notificationsWarning;
    this.pbCustomizeCommunicationLoading = pbCustomizeCommunicationLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; the parent, if given, only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.continue_button;
      LoadingButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_parent;
      FrameLayout continueButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonParent == null) {
        break missingId;
      }

      id = R.id.divider_warning;
      View dividerWarning = ViewBindings.findChildViewById(rootView, id);
      if (dividerWarning == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      View notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_terms;
      // The included layout's root is found by its id here like any other view; a null result
      // breaks to the error path before any nested binding is made.
      View notificationTerms = ViewBindings.findChildViewById(rootView, id);
      if (notificationTerms == null) {
        break missingId;
      }
      // Only runs once the included root exists, then hands that root to the options binding's own
      // bind.
      NotificationOptionsBinding binding_notificationTerms = NotificationOptionsBinding.bind(notificationTerms);

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notifications_warning;
      TextView notificationsWarning = ViewBindings.findChildViewById(rootView, id);
      if (notificationsWarning == null) {
        break missingId;
      }

      id = R.id.pb_customize_communication_loading;
      ProgressBar pbCustomizeCommunicationLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbCustomizeCommunicationLoading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast happens here, after all eight
      // checks.
      return new ActivityNotificationsBinding((CoordinatorLayout) rootView, continueButton,
          continueButtonParent, dividerWarning, notificationIcon, binding_notificationTerms,
          notificationTitle, notificationsWarning, pbCustomizeCommunicationLoading);
    }
    // Reached only through break. getResourceName returns the full name, e.g.
    // "com.tortavio:id/continue_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
