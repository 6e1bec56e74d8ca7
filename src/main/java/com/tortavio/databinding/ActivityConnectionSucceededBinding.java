/*
 * Looks up the views of the activity_connection_succeeded layout once and holds them as typed
 * final fields, so callers reach each view without their own findViewById calls. Both inflate
 * overloads end in bind. Bind either returns an instance with every field filled or throws, so no
 * instance ever holds a null view.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class ActivityConnectionSucceededBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final LinearLayout deviceConnectedContainer;

  @NonNull
  public final TextView deviceConnectedDescription;

  @NonNull
  public final TextView deviceConnectedHeader;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LottieAnimationView heartImage;

  @NonNull
  public final LinearLayout heartImageContainer;

  /**
   * Private, so instances come only from bind, which null-checks every argument first; all seven
   * public fields are set once and are never null.
   */
  private ActivityConnectionSucceededBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull LinearLayout deviceConnectedContainer,
      @NonNull TextView deviceConnectedDescription, @NonNull TextView deviceConnectedHeader,
      @NonNull Button doneButton, @NonNull LottieAnimationView heartImage,
      @NonNull LinearLayout heartImageContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.deviceConnectedContainer = deviceConnectedContainer;
    this.deviceConnectedDescription = deviceConnectedDescription;
    this.deviceConnectedHeader = deviceConnectedHeader;
    this.doneButton = doneButton;
    this.heartImage = heartImage;
    this.heartImageContainer = heartImageContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionSucceededBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive the root's layout params from, and
    // nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionSucceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which bind needs. The parent still supplies matching layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_connection_succeeded, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionSucceededBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so after a break id names the absent view. Example: if
    // actions_container and device_connected_container exist but device_connected_description does
    // not, the third check breaks. The last four ids are never searched, and the message names
    // device_connected_description.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.device_connected_container;
      LinearLayout deviceConnectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectedContainer == null) {
        break missingId;
      }

      id = R.id.device_connected_description;
      TextView deviceConnectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectedDescription == null) {
        break missingId;
      }

      id = R.id.device_connected_header;
      TextView deviceConnectedHeader = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectedHeader == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.heart_image;
      LottieAnimationView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.heart_image_container;
      LinearLayout heartImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartImageContainer == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a
      // CoordinatorLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityConnectionSucceededBinding((CoordinatorLayout) rootView, actionsContainer,
          deviceConnectedContainer, deviceConnectedDescription, deviceConnectedHeader, doneButton,
          heartImage, heartImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
