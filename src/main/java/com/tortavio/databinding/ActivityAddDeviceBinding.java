/*
 * Holds typed references to the five required children of the activity_add_device layout, which
 * sit under a LinearLayout root. Either inflate overload ends in bind, which finds each child by
 * ID in a fixed order and builds the holder only if all five are present; otherwise it throws at
 * the first one missing. Fields are final and set once in the private constructor, so a holder
 * never exists with a null view.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceDescription;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final Button searchDevicesButton;

  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceDescription, @NonNull FrameLayout backButton,
      @NonNull TextView headerTitle, @NonNull CardView searchCard,
      @NonNull Button searchDevicesButton) {
    this.rootView = rootView;
    this.addDeviceDescription = addDeviceDescription;
    this.backButton = backButton;
    this.headerTitle = headerTitle;
    this.searchCard = searchCard;
    this.searchDevicesButton = searchDevicesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The view is attached on the next line only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // so the code after the block can report it. On success the method returns from inside the
    // block.
    missingId: {
      id = R.id.add_device_description;
      TextView addDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceDescription == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_devices_button;
      Button searchDevicesButton = ViewBindings.findChildViewById(rootView, id);
      if (searchDevicesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a LinearLayout.
      return new ActivityAddDeviceBinding((LinearLayout) rootView, addDeviceDescription, backButton,
          headerTitle, searchCard, searchDevicesButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
