/*
 * Binds the notification_custom_expanded layout: a RelativeLayout root holding a large image, a
 * thumbnail, a LinearLayout and title and message text views. Both inflate overloads end in bind.
 * bind resolves the five views in a fixed order and stops at the first absent one, so a returned
 * binding never holds a null field. The root is cast only once every lookup has succeeded.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class NotificationCustomExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpandedBigImage;

  @NonNull
  public final ImageView ivRightExpandedThumbnail;

  @NonNull
  public final LinearLayout llTextsContainer;

  @NonNull
  public final TextView tvExpandedMessage;

  @NonNull
  public final TextView tvExpandedTitle;

  private NotificationCustomExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpandedBigImage, @NonNull ImageView ivRightExpandedThumbnail,
      @NonNull LinearLayout llTextsContainer, @NonNull TextView tvExpandedMessage,
      @NonNull TextView tvExpandedTitle) {
    this.rootView = rootView;
    this.ivExpandedBigImage = ivExpandedBigImage;
    this.ivRightExpandedThumbnail = ivRightExpandedThumbnail;
    this.llTextsContainer = llTextsContainer;
    this.tvExpandedMessage = tvExpandedMessage;
    this.tvExpandedTitle = tvExpandedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not the parent;
    // attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_custom_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_expanded_big_image;
      // Checked first, so iv_expanded_big_image is the id reported whenever it is missing, even if
      // the other four are absent too.
      ImageView ivExpandedBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedBigImage == null) {
        break missingId;
      }

      id = R.id.iv_right_expanded_thumbnail;
      ImageView ivRightExpandedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivRightExpandedThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_texts_container;
      // The result is cast to LinearLayout at this assignment; a differently typed view under this
      // id throws ClassCastException, not the missing-view error.
      LinearLayout llTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextsContainer == null) {
        break missingId;
      }

      id = R.id.tv_expanded_message;
      TextView tvExpandedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandedMessage == null) {
        break missingId;
      }

      id = R.id.tv_expanded_title;
      TextView tvExpandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandedTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type fails here, after all five
      // lookups succeed.
      return new NotificationCustomExpandedBinding((RelativeLayout) rootView, ivExpandedBigImage,
          ivRightExpandedThumbnail, llTextsContainer, tvExpandedMessage, tvExpandedTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
