/*
 * Wraps the inflated fragment_found_devices layout and keeps typed references to its back button,
 * header views and the RecyclerView of scanned devices. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by ID in a fixed order and either returns a
 * fully populated instance or throws on the first ID it cannot find. Every field is final and is
 * set only in the private constructor, so instances come only from bind or inflate.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentFoundDevicesBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final View backButton;

  @NonNull public final FrameLayout backButtonLayout;

  @NonNull public final LinearLayout header;

  @NonNull public final TextView headerTitle;

  @NonNull public final LinearLayout layoutHeader;

  @NonNull public final RecyclerView scannedDeviceList;

  private FragmentFoundDevicesBinding(@NonNull FrameLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout backButtonLayout, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull LinearLayout layoutHeader,
      @NonNull RecyclerView scannedDeviceList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.header = header;
    this.headerTitle = headerTitle;
    this.layoutHeader = layoutHeader;
    this.scannedDeviceList = scannedDeviceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent to resolve its layout
    // parameters against and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_found_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id holds the last ID tried, so after a break it names exactly the missing view; for example,
    // if back_button is found but back_button_layout is not, the exception carries the resource
    // name of back_button_layout.
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      FrameLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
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

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.scanned_device_list;
      RecyclerView scannedDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (scannedDeviceList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of any other type fails here
      // with ClassCastException.
      return new FragmentFoundDevicesBinding((FrameLayout) rootView, backButton, backButtonLayout,
          header, headerTitle, layoutHeader, scannedDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
