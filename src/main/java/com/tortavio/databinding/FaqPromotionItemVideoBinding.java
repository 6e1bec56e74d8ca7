/*
 * Binds the faq_promotion_item_video layout to typed fields: a media3 PlayerView, the FrameLayout
 * around it, a thumbnail ImageView inside its own ConstraintLayout, and a play button ImageView.
 * inflate creates the tree and passes it to bind. bind checks five child IDs in order and throws
 * with the resource name of the first missing one; otherwise it builds the instance. The root is
 * cast to ConstraintLayout twice, once for rootView and once for videoViewContainer, so both
 * fields refer to the same object.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FaqPromotionItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout playerViewParentLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  @NonNull
  public final ConstraintLayout videoViewContainer;

  private FaqPromotionItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playButton, @NonNull PlayerView playerView,
      @NonNull FrameLayout playerViewParentLayout, @NonNull ImageView thumbnailImage,
      @NonNull ConstraintLayout thumbnailLayout, @NonNull ConstraintLayout videoViewContainer) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playerView = playerView;
    this.playerViewParentLayout = playerViewParentLayout;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailLayout = thumbnailLayout;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqPromotionItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; whoever later adds getRoot()
    // to a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqPromotionItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the view is attached at
    // most once, and only when the caller asks.
    View root = inflater.inflate(R.layout.faq_promotion_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqPromotionItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Only five IDs are looked up. videoViewContainer has no lookup of its own, so it can never be
    // the ID reported below.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerView_parent_layout;
      FrameLayout playerViewParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerViewParentLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      // The root layout itself is the video container.
      ConstraintLayout videoViewContainer = (ConstraintLayout) rootView;

      // getRoot() and videoViewContainer return the same ConstraintLayout, so a change made
      // through one shows through the other.
      return new FaqPromotionItemVideoBinding((ConstraintLayout) rootView, playButton, playerView,
          playerViewParentLayout, thumbnailImage, thumbnailLayout, videoViewContainer);
    }
    // id still holds the value assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
