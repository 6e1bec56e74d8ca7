/*
 * Gives typed references to the views of the activity_player_vod_workout layout, including a
 * Media3 PlayerView and three included control layouts wrapped in their own bindings. inflate
 * builds the tree and passes its root to bind. bind looks up each view in a fixed order, binds
 * each included layout as soon as its root is found, and throws with the first missing id's
 * resource name. parentLayout is not looked up but is the root itself, so it and getRoot refer to
 * the same RelativeLayout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityPlayerVodWorkoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to RelativeLayout twice, once for parentLayout and
   * once for the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final LinearLayout fullscreenIconParent;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Nested binding for an included layout; bind finds the include's root by id and passes it to
   * that class's bind.
   */
  @NonNull
  public final PlayerVodWorkoutControlsLandscapeRightBinding playerVodWorkoutControlsLandscapeRight;

  @NonNull
  public final PlayerVodWorkoutControlsPortraitBinding playerVodWorkoutControlsPortrait;

  @NonNull
  public final PlayerVodWorkoutControlsResumeFinishBinding playerVodWorkoutControlsResumeFinish;

  @NonNull
  public final LinearLayout videoControlParentLandscape;

  @NonNull
  public final LinearLayout videoControlParentPortrait;

  @NonNull
  public final LinearLayout videoPauseResumePortrait;

  /**
   * Media3 PlayerView; the lookup result is cast to this type, so a different class at video_view
   * throws ClassCastException.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Called only from bind after every lookup and nested bind has succeeded; parentLayout and
   * rootView arrive as the same object.
   */
  private ActivityPlayerVodWorkoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumArt, @NonNull ImageView fullscreenIcon,
      @NonNull LinearLayout fullscreenIconParent, @NonNull RelativeLayout parentLayout,
      @NonNull PlayerVodWorkoutControlsLandscapeRightBinding playerVodWorkoutControlsLandscapeRight,
      @NonNull PlayerVodWorkoutControlsPortraitBinding playerVodWorkoutControlsPortrait,
      @NonNull PlayerVodWorkoutControlsResumeFinishBinding playerVodWorkoutControlsResumeFinish,
      @NonNull LinearLayout videoControlParentLandscape,
      @NonNull LinearLayout videoControlParentPortrait,
      @NonNull LinearLayout videoPauseResumePortrait, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.fullscreenIcon = fullscreenIcon;
    this.fullscreenIconParent = fullscreenIconParent;
    this.parentLayout = parentLayout;
    this.playerVodWorkoutControlsLandscapeRight = playerVodWorkoutControlsLandscapeRight;
    this.playerVodWorkoutControlsPortrait = playerVodWorkoutControlsPortrait;
    this.playerVodWorkoutControlsResumeFinish = playerVodWorkoutControlsResumeFinish;
    this.videoControlParentLandscape = videoControlParentLandscape;
    this.videoControlParentPortrait = videoControlParentPortrait;
    this.videoPauseResumePortrait = videoPauseResumePortrait;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, leaving the root's layout_ attributes without a
   * parent to build layout params from.
   */
  @NonNull
  public static ActivityPlayerVodWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerVodWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while keeping the
    // return value the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_player_vod_workout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerVodWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break leaves id at the view just searched, and the code after the block reports it; the
    // return inside skips that path.
    missingId: {
      id = R.id.album_art;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon_parent;
      LinearLayout fullscreenIconParent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIconParent == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and the cast throws ClassCastException if the
      // layout root is not a RelativeLayout, before any control layout is bound.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.player_vod_workout_controls_landscape_right;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested binding.
      View playerVodWorkoutControlsLandscapeRight = ViewBindings.findChildViewById(rootView, id);
      if (playerVodWorkoutControlsLandscapeRight == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later ids in this method are checked, and any
      // exception it throws passes straight out of this bind.
      PlayerVodWorkoutControlsLandscapeRightBinding binding_playerVodWorkoutControlsLandscapeRight = PlayerVodWorkoutControlsLandscapeRightBinding.bind(playerVodWorkoutControlsLandscapeRight);

      id = R.id.player_vod_workout_controls_portrait;
      View playerVodWorkoutControlsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (playerVodWorkoutControlsPortrait == null) {
        break missingId;
      }
      PlayerVodWorkoutControlsPortraitBinding binding_playerVodWorkoutControlsPortrait = PlayerVodWorkoutControlsPortraitBinding.bind(playerVodWorkoutControlsPortrait);

      id = R.id.player_vod_workout_controls_resume_finish;
      View playerVodWorkoutControlsResumeFinish = ViewBindings.findChildViewById(rootView, id);
      if (playerVodWorkoutControlsResumeFinish == null) {
        break missingId;
      }
      PlayerVodWorkoutControlsResumeFinishBinding binding_playerVodWorkoutControlsResumeFinish = PlayerVodWorkoutControlsResumeFinishBinding.bind(playerVodWorkoutControlsResumeFinish);

      id = R.id.video_control_parent_landscape;
      LinearLayout videoControlParentLandscape = ViewBindings.findChildViewById(rootView, id);
      if (videoControlParentLandscape == null) {
        break missingId;
      }

      id = R.id.video_control_parent_portrait;
      LinearLayout videoControlParentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (videoControlParentPortrait == null) {
        break missingId;
      }

      id = R.id.video_pause_resume_portrait;
      LinearLayout videoPauseResumePortrait = ViewBindings.findChildViewById(rootView, id);
      if (videoPauseResumePortrait == null) {
        break missingId;
      }

      // Last lookup; if only video_view is absent, every earlier view and nested binding has
      // already been resolved before the error names video_view.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityPlayerVodWorkoutBinding((RelativeLayout) rootView, albumArt, fullscreenIcon,
          fullscreenIconParent, parentLayout, binding_playerVodWorkoutControlsLandscapeRight,
          binding_playerVodWorkoutControlsPortrait, binding_playerVodWorkoutControlsResumeFinish,
          videoControlParentLandscape, videoControlParentPortrait, videoPauseResumePortrait,
          videoView);
    }
    // Converts the id of the first missing view to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
