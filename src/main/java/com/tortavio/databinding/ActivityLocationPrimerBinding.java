/*
 * Binds the activity_location_primer layout: a header text view, a dot image, a reason text view,
 * and two Buttons under a CoordinatorLayout root. inflate builds the view tree and passes its root
 * to bind. bind looks up each child by ID, stops at the first one missing with a
 * NullPointerException naming it, and otherwise hands all five to the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityLocationPrimerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView findNearbyHeader;

  @NonNull
  public final ImageView locationDot;

  @NonNull
  public final TextView locationReasonTextView;

  /**
   * shareLocationButton and skipButton share the Button type, so which is which depends only on
   * the argument order in bind's constructor call; swapping them would still compile.
   */
  @NonNull
  public final Button shareLocationButton;

  @NonNull
  public final Button skipButton;

  private ActivityLocationPrimerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView findNearbyHeader, @NonNull ImageView locationDot,
      @NonNull TextView locationReasonTextView, @NonNull Button shareLocationButton,
      @NonNull Button skipButton) {
    this.rootView = rootView;
    this.findNearbyHeader = findNearbyHeader;
    this.locationDot = locationDot;
    this.locationReasonTextView = locationReasonTextView;
    this.shareLocationButton = shareLocationButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPrimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; the view is attached only by the addView call below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_primer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPrimerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // IDs are tried from find_nearby_header through skip_button. With both buttons missing, the
    // error names share_location_button, the earlier of the two.
    missingId: {
      id = R.id.find_nearby_header;
      TextView findNearbyHeader = ViewBindings.findChildViewById(rootView, id);
      if (findNearbyHeader == null) {
        break missingId;
      }

      id = R.id.location_dot;
      ImageView locationDot = ViewBindings.findChildViewById(rootView, id);
      if (locationDot == null) {
        break missingId;
      }

      id = R.id.location_reason_text_view;
      TextView locationReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationReasonTextView == null) {
        break missingId;
      }

      id = R.id.share_location_button;
      Button shareLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException after all
      // five lookups pass.
      return new ActivityLocationPrimerBinding((CoordinatorLayout) rootView, findNearbyHeader,
          locationDot, locationReasonTextView, shareLocationButton, skipButton);
    }
    // Turns the integer ID into its "package:type/entry" resource name so the message shows which
    // layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
