/*
 * Binds a landscape controls layout that holds a fullscreen icon, a play-pause button, a timer
 * text and a background container, plus the root itself. inflate creates the layout from its
 * resource and hands the new root to bind. bind looks up each id in order and either returns an
 * instance with every field set or throws, naming the first id it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PlayerVodWorkoutControlsNoHrmLandscapeRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullscreenIconLandscape;

  @NonNull
  public final ImageButton imagePlayPauseLandscape;

  @NonNull
  public final TextView txtWorkoutTimerLandscape;

  /**
   * Points at the same RelativeLayout as rootView, because bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout workoutVodParentLandscape;

  @NonNull
  public final LinearLayout workoutVodParentLandscapeBackground;

  private PlayerVodWorkoutControlsNoHrmLandscapeRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullscreenIconLandscape, @NonNull ImageButton imagePlayPauseLandscape,
      @NonNull TextView txtWorkoutTimerLandscape,
      @NonNull RelativeLayout workoutVodParentLandscape,
      @NonNull LinearLayout workoutVodParentLandscapeBackground) {
    this.rootView = rootView;
    this.fullscreenIconLandscape = fullscreenIconLandscape;
    this.imagePlayPauseLandscape = imagePlayPauseLandscape;
    this.txtWorkoutTimerLandscape = txtWorkoutTimerLandscape;
    this.workoutVodParentLandscape = workoutVodParentLandscape;
    this.workoutVodParentLandscapeBackground = workoutVodParentLandscapeBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVodWorkoutControlsNoHrmLandscapeRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVodWorkoutControlsNoHrmLandscapeRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root even when a parent is given; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.player_vod_workout_controls_no_hrm_landscape_right, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVodWorkoutControlsNoHrmLandscapeRightBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that lookup; only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.fullscreen_icon_landscape;
      ImageView fullscreenIconLandscape = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIconLandscape == null) {
        break missingId;
      }

      id = R.id.image_play_pause_landscape;
      ImageButton imagePlayPauseLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPauseLandscape == null) {
        break missingId;
      }

      id = R.id.txt_workout_timer_landscape;
      TextView txtWorkoutTimerLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkoutTimerLandscape == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws before the background
      // lookup runs.
      RelativeLayout workoutVodParentLandscape = (RelativeLayout) rootView;

      id = R.id.workout_vod_parent_landscape_background;
      LinearLayout workoutVodParentLandscapeBackground = ViewBindings.findChildViewById(rootView, id);
      if (workoutVodParentLandscapeBackground == null) {
        break missingId;
      }

      return new PlayerVodWorkoutControlsNoHrmLandscapeRightBinding((RelativeLayout) rootView,
          fullscreenIconLandscape, imagePlayPauseLandscape, txtWorkoutTimerLandscape,
          workoutVodParentLandscape, workoutVodParentLandscapeBackground);
    }
    // Reports the first id whose lookup failed, for example
    // "com.tortavio:id/txt_workout_timer_landscape".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
