/*
 * Binds a portrait controls layout whose root is a LinearLayout holding a fullscreen icon, a
 * play-pause button and a timer text. inflate creates it from its resource and passes the root to
 * bind. bind either returns an instance with all fields set or throws, naming the first id it
 * could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PlayerVodWorkoutControlsNoHrmPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fullscreenIconPortrait;

  @NonNull
  public final ImageButton imagePlayPausePortrait;

  @NonNull
  public final TextView txtWorkoutTimerPortrait;

  /**
   * Not a child view: bind sets it to the root, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout zoneProgressBackground;

  private PlayerVodWorkoutControlsNoHrmPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fullscreenIconPortrait, @NonNull ImageButton imagePlayPausePortrait,
      @NonNull TextView txtWorkoutTimerPortrait, @NonNull LinearLayout zoneProgressBackground) {
    this.rootView = rootView;
    this.fullscreenIconPortrait = fullscreenIconPortrait;
    this.imagePlayPausePortrait = imagePlayPausePortrait;
    this.txtWorkoutTimerPortrait = txtWorkoutTimerPortrait;
    this.zoneProgressBackground = zoneProgressBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVodWorkoutControlsNoHrmPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVodWorkoutControlsNoHrmPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root, and parent only supplies layout params.
    // Attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.player_vod_workout_controls_no_hrm_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVodWorkoutControlsNoHrmPortraitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming it.
    missingId: {
      id = R.id.fullscreen_icon_portrait;
      ImageView fullscreenIconPortrait = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIconPortrait == null) {
        break missingId;
      }

      id = R.id.image_play_pause_portrait;
      ImageButton imagePlayPausePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPausePortrait == null) {
        break missingId;
      }

      id = R.id.txt_workout_timer_portrait;
      TextView txtWorkoutTimerPortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkoutTimerPortrait == null) {
        break missingId;
      }

      // Casts the root instead of searching for it. A root of another type throws
      // ClassCastException here, after all three lookups have passed.
      LinearLayout zoneProgressBackground = (LinearLayout) rootView;

      return new PlayerVodWorkoutControlsNoHrmPortraitBinding((LinearLayout) rootView,
          fullscreenIconPortrait, imagePlayPausePortrait, txtWorkoutTimerPortrait,
          zoneProgressBackground);
    }
    // id holds the last id tried, which is the missing one. For example, a layout without the
    // timer text reports "com.tortavio:id/txt_workout_timer_portrait".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
