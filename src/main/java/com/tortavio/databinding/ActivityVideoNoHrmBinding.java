/*
 * Binds a video layout that shows an ImageView, a close button and a media3 PlayerView, and
 * exposes each through a typed field. inflate creates the tree and passes the root to bind. bind
 * checks album_art, close_button and player_view in that order and throws, naming the first one
 * absent. The private constructor runs only after all three lookups succeed.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityVideoNoHrmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Bound under player_view. The other video binding uses video_view and a field named videoView,
   * so code written against one binding does not compile against the other.
   */
  @NonNull
  public final PlayerView playerView;

  private ActivityVideoNoHrmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumArt, @NonNull ImageButton closeButton,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.closeButton = closeButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNoHrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNoHrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_video_no_hrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNoHrmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With album_art checked first, a layout missing all three views is reported as missing
    // album_art.
    missingId: {
      id = R.id.album_art;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ActivityVideoNoHrmBinding((ConstraintLayout) rootView, albumArt, closeButton,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any field is used, so a layout without these ids fails at bind rather than
    // when the player is set up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
