/*
 * Binds the promotion_item_video layout: two ImageViews looked up by id, and a ConstraintLayout
 * root that is also exposed as videoViewContainer. Both inflate overloads funnel into bind. bind
 * checks the two children in order and throws a NullPointerException naming the first absent id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PromotionItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Same object as getRoot(): bind assigns the root itself here rather than looking up a child, so
   * no presence check covers it.
   */
  @NonNull
  public final ConstraintLayout videoViewContainer;

  private PromotionItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playButton, @NonNull ImageView thumbnailImage,
      @NonNull ConstraintLayout videoViewContainer) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.thumbnailImage = thumbnailImage;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the addView below does the attaching; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.promotion_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // If both images are absent, the error names play_button, since the lookup stops at the
      // first failure.
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // No lookup and no null check, so this step cannot report a missing view. A root that is not
      // a ConstraintLayout fails right here with ClassCastException.
      ConstraintLayout videoViewContainer = (ConstraintLayout) rootView;

      return new PromotionItemVideoBinding((ConstraintLayout) rootView, playButton, thumbnailImage,
          videoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
