/*
 * Caches the thumbnail image and the title and message text views of the
 * notification_custom_collapsed layout, whose root is a RelativeLayout. Both inflate overloads
 * produce the view tree and delegate to bind. bind verifies all three children, image first,
 * before constructing the binding, so no field of a returned instance is null.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class NotificationCustomCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightCollapsedThumbnail;

  @NonNull
  public final TextView tvCollapsedMessage;

  @NonNull
  public final TextView tvCollapsedTitle;

  private NotificationCustomCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightCollapsedThumbnail, @NonNull TextView tvCollapsedMessage,
      @NonNull TextView tvCollapsedTitle) {
    this.rootView = rootView;
    this.ivRightCollapsedThumbnail = ivRightCollapsedThumbnail;
    this.tvCollapsedMessage = tvCollapsedMessage;
    this.tvCollapsedTitle = tvCollapsedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.notification_custom_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomCollapsedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_right_collapsed_thumbnail;
      // The assignment casts the found view to ImageView, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      ImageView ivRightCollapsedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCollapsedThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_collapsed_message;
      TextView tvCollapsedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsedMessage == null) {
        break missingId;
      }

      id = R.id.tv_collapsed_title;
      TextView tvCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsedTitle == null) {
        break missingId;
      }

      // The root's cast to RelativeLayout happens only here, after all three lookups succeed; a
      // root of another type throws ClassCastException.
      return new NotificationCustomCollapsedBinding((RelativeLayout) rootView,
          ivRightCollapsedThumbnail, tvCollapsedMessage, tvCollapsedTitle);
    }
    // Example: if the image is present but tv_collapsed_message is absent, id holds
    // R.id.tv_collapsed_message, so the exception names it and tv_collapsed_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
