/*
 * Gives typed access to the two views of the view_promotion_video_thumbnail layout, a TextView
 * labelled play button and a thumbnail ImageView under a ConstraintLayout root. The inflate
 * overloads inflate the layout, optionally add it to a parent, then call bind. bind resolves both
 * children by ID and throws with the resource name of the first one it cannot find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ViewPromotionVideoThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView playButton;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * both views exist.
   */
  private ViewPromotionVideoThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView playButton, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller owns adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; when attachToParent is true it is added afterwards, so a
    // null parent there throws at addView.
    View root = inflater.inflate(R.layout.view_promotion_video_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionVideoThumbnailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // play_button is checked first, so if both views are absent the message names play_button.
      id = R.id.play_button;
      TextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ViewPromotionVideoThumbnailBinding((ConstraintLayout) rootView, playButton,
          thumbnailImage);
    }
    // id keeps the value of the failed lookup, so the exception text names that resource instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
