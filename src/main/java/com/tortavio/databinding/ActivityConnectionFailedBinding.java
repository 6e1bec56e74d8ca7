/*
 * Binds the connection-failed screen. bind finds seven children under a CoordinatorLayout root and
 * keeps them in final fields: the cancel control, two warning icons, the title and description
 * texts, and the try-again and proceed-without-device buttons. Both inflate overloads build the
 * tree from R.layout.activity_connection_failed and hand it to bind. bind stops at the first
 * absent id and throws NullPointerException with that id's resource name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityConnectionFailedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as FrameLayout, not Button. bind throws ClassCastException if the view with this id is
   * of another class.
   */
  @NonNull
  public final FrameLayout cancelButton;

  /**
   * Plain View, while warningIcon is an ImageView. Only warningIcon offers ImageView methods such
   * as setImageResource.
   */
  @NonNull
  public final View centeredWarningIcon;

  @NonNull
  public final TextView connectionFailedTitle;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final Button proceedWithoutDeviceButton;

  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private, so instances come only from bind once all seven views are found.
   */
  private ActivityConnectionFailedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout cancelButton, @NonNull View centeredWarningIcon,
      @NonNull TextView connectionFailedTitle, @NonNull TextView errorDescription,
      @NonNull Button proceedWithoutDeviceButton, @NonNull Button tryAgainButton,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centeredWarningIcon = centeredWarningIcon;
    this.connectionFailedTitle = connectionFailedTitle;
    this.errorDescription = errorDescription;
    this.proceedWithoutDeviceButton = proceedWithoutDeviceButton;
    this.tryAgainButton = tryAgainButton;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and attachment is left to addView below. That
    // call throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_connection_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionFailedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // A break from this labeled block skips the constructor and leads to the exception below. The
    // return inside is the only successful exit.
    missingId: {
      id = R.id.cancel_button;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centered_warning_icon;
      View centeredWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (centeredWarningIcon == null) {
        break missingId;
      }

      id = R.id.connection_failed_title;
      TextView connectionFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectionFailedTitle == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.proceed_without_device_button;
      Button proceedWithoutDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedWithoutDeviceButton == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a CoordinatorLayout fails
      // this cast.
      return new ActivityConnectionFailedBinding((CoordinatorLayout) rootView, cancelButton,
          centeredWarningIcon, connectionFailedTitle, errorDescription, proceedWithoutDeviceButton,
          tryAgainButton, warningIcon);
    }
    // Example: if only warning_icon is missing, the six earlier lookups succeed, id is
    // R.id.warning_icon, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
