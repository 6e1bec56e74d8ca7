/*
 * Binds the video screen's layout, exposing its close button and its media3 PlayerView as typed
 * fields. Both inflate overloads build the view tree and hand it to bind, which checks both ids in
 * turn and throws, naming the first absent one, if either is missing.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances come only from bind after both views are found.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create fitting layout params; the addView below is the only
    // attaching step, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // close_button is checked first, so if both views are absent the message names close_button.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityVideoBinding((ConstraintLayout) rootView, closeButton, videoView);
    }
    // For a missing video_view this gives a name such as com.tortavio:id/video_view, which goes
    // into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
