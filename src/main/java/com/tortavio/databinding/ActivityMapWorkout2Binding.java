/*
 * Wraps the views of the video workout layout, R.layout.activity_map_workout2, in one object with
 * a public final field for each required view. inflate builds the tree and passes its root to
 * bind, which can also wrap a tree that already exists. bind checks the ids one by one in a fixed
 * order, stopping with an exception at the first that is absent. The two included control layouts,
 * portrait and landscape, are each wrapped in a nested binding, and the root itself doubles as
 * parentLayout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityMapWorkout2Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final LinearLayout fullscreenIconParent;

  /**
   * Same object as the root, because bind casts the root instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout videoControlParentLandscape;

  @NonNull
  public final FrameLayout videoControlParentPortrait;

  /**
   * Player surface for the video; media3 PlayerView.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Both control sets are required by bind, so each field holds a binding whatever the current
   * orientation.
   */
  @NonNull
  public final PlayerMapWorkoutControlsLandscapeRightBinding workoutControlsLandscapeRight;

  @NonNull
  public final PlayerMapWorkoutControlsPortraitBinding workoutControlsPortrait;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ActivityMapWorkout2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullscreenIcon, @NonNull LinearLayout fullscreenIconParent,
      @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout videoControlParentLandscape, @NonNull FrameLayout videoControlParentPortrait,
      @NonNull PlayerView videoView,
      @NonNull PlayerMapWorkoutControlsLandscapeRightBinding workoutControlsLandscapeRight,
      @NonNull PlayerMapWorkoutControlsPortraitBinding workoutControlsPortrait) {
    this.rootView = rootView;
    this.fullscreenIcon = fullscreenIcon;
    this.fullscreenIconParent = fullscreenIconParent;
    this.parentLayout = parentLayout;
    this.videoControlParentLandscape = videoControlParentLandscape;
    this.videoControlParentPortrait = videoControlParentPortrait;
    this.videoView = videoView;
    this.workoutControlsLandscapeRight = workoutControlsLandscapeRight;
    this.workoutControlsPortrait = workoutControlsPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapWorkout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapWorkout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; the parent, if given, only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_map_workout2, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapWorkout2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labelled block can name the view
    // that was absent.
    int id;
    missingId: {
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

      // The cast runs after the two lookups above, so a missing fullscreen icon is reported before
      // a wrong root type would surface.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.video_control_parent_landscape;
      LinearLayout videoControlParentLandscape = ViewBindings.findChildViewById(rootView, id);
      if (videoControlParentLandscape == null) {
        break missingId;
      }

      id = R.id.video_control_parent_portrait;
      FrameLayout videoControlParentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (videoControlParentPortrait == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.workout_controls_landscape_right;
      View workoutControlsLandscapeRight = ViewBindings.findChildViewById(rootView, id);
      if (workoutControlsLandscapeRight == null) {
        break missingId;
      }
      // Only reached once the included root exists; that root is handed to the nested binding's
      // own bind.
      PlayerMapWorkoutControlsLandscapeRightBinding binding_workoutControlsLandscapeRight = PlayerMapWorkoutControlsLandscapeRightBinding.bind(workoutControlsLandscapeRight);

      id = R.id.workout_controls_portrait;
      View workoutControlsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (workoutControlsPortrait == null) {
        break missingId;
      }
      // Same two steps for the portrait controls: null check on the included root first, then the
      // nested bind.
      PlayerMapWorkoutControlsPortraitBinding binding_workoutControlsPortrait = PlayerMapWorkoutControlsPortraitBinding.bind(workoutControlsPortrait);

      // Reached only when all lookups succeeded; rootView and parentLayout are the same object.
      return new ActivityMapWorkout2Binding((RelativeLayout) rootView, fullscreenIcon,
          fullscreenIconParent, parentLayout, videoControlParentLandscape, videoControlParentPortrait,
          videoView, binding_workoutControlsLandscapeRight, binding_workoutControlsPortrait);
    }
    // Reached only through break. The message holds the full resource name, e.g.
    // "com.tortavio:id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
