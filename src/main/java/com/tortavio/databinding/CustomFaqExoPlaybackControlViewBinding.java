/*
 * Binds the custom_faq_exo_playback_control_view layout: a FrameLayout root holding a fullscreen
 * ImageButton and play and pause ImageViews, all required. inflate creates the tree, optionally
 * attaches it to the parent, and hands the root to bind. bind finds the three children by id in
 * the order fullscreen, pause, play and throws NullPointerException naming the first one absent.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CustomFaqExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageButton while pause and play are ImageView; the generic lookup is cast to the
   * variable's type, so a view of another type under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  private CustomFaqExoPlaybackControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton exoFullscreen, @NonNull ImageView exoPause, @NonNull ImageView exoPlay) {
    this.rootView = rootView;
    this.exoFullscreen = exoFullscreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFaqExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFaqExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.custom_faq_exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFaqExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break carries the id that was not found.
    missingId: {
      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      return new CustomFaqExoPlaybackControlViewBinding((FrameLayout) rootView, exoFullscreen,
          exoPause, exoPlay);
    }
    // Example: if only exo_play is missing, the first two lookups succeed and the message names
    // the exo_play resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
