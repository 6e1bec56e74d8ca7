/*
 * Wraps the views of R.layout.activity_map_workout in one object with public final fields for the
 * fullscreen icon and the two video control containers. inflate builds the tree and passes its
 * root to bind. bind searches each id in turn and throws at the first that is absent, naming its
 * resource. The root is cast to RelativeLayout and also exposed as parentLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityMapWorkoutBinding implements ViewBinding {
  /**
   * Root of the layout, also stored in parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final LinearLayout fullscreenIconParent;

  /**
   * Not looked up by id; bind takes it from the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout videoControlParentLandscape;

  @NonNull
  public final FrameLayout videoControlParentPortrait;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ActivityMapWorkoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullscreenIcon, @NonNull LinearLayout fullscreenIconParent,
      @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout videoControlParentLandscape,
      @NonNull FrameLayout videoControlParentPortrait) {
    this.rootView = rootView;
    this.fullscreenIcon = fullscreenIcon;
    this.fullscreenIconParent = fullscreenIconParent;
    this.parentLayout = parentLayout;
    this.videoControlParentLandscape = videoControlParentLandscape;
    this.videoControlParentPortrait = videoControlParentPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_map_workout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapWorkoutBinding bind(@NonNull View rootView) {
    // Tracks the current id, so a break leaves it naming the first missing view.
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

      // A root that is not a RelativeLayout fails here with ClassCastException, after the first
      // two lookups have passed.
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

      // Reached only when every lookup found its view.
      return new ActivityMapWorkoutBinding((RelativeLayout) rootView, fullscreenIcon,
          fullscreenIconParent, parentLayout, videoControlParentLandscape, videoControlParentPortrait);
    }
    // Reached only by break. Example message: "Missing required view with ID:
    // com.tortavio:id/fullscreen_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
