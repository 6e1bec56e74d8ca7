/*
 * View binding for a layout whose root is a ConstraintLayout holding a close ImageButton.
 * inflate() inflates the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind(), which looks up the button and builds the binding.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Binding for activity_device_connected: the device connected confirmation with its close button.
 */
public final class ActivityDeviceConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  private ActivityDeviceConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the rootLayout field, so both refer to the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id holds the id being looked up, so the error below can name it.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        // Leaving the labeled block jumps to the error with id still set to close_button.
        break missingId;
      }

      return new ActivityDeviceConnectedBinding((ConstraintLayout) rootView, rootLayout,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking close_button fails here with a NullPointerException naming that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
