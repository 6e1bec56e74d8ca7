/*
 * Builds a binding for a layout with two buttons and one text view. inflate creates the view tree
 * and hands its root to bind, which looks up the three views by id and stores them for direct
 * access. bind either returns a binding with all three set or throws, naming the first id it could
 * not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PlayerVodWorkoutControlsResumeFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button videoFinish;

  @NonNull
  public final TextView videoLapseTime;

  @NonNull
  public final Button videoResume;

  /**
   * videoFinish and videoResume are both Button, so swapping them in bind's call would compile and
   * still bind the wrong views.
   */
  private PlayerVodWorkoutControlsResumeFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull Button videoFinish, @NonNull TextView videoLapseTime, @NonNull Button videoResume) {
    this.rootView = rootView;
    this.videoFinish = videoFinish;
    this.videoLapseTime = videoLapseTime;
    this.videoResume = videoResume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVodWorkoutControlsResumeFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVodWorkoutControlsResumeFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the new view rather than parent, so
    // bind searches under the right root.
    View root = inflater.inflate(R.layout.player_vod_workout_controls_resume_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVodWorkoutControlsResumeFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups run in the order finish, lapse time, resume. For example, if only video_resume is
    // present, the error names video_finish.
    missingId: {
      id = R.id.video_finish;
      Button videoFinish = ViewBindings.findChildViewById(rootView, id);
      if (videoFinish == null) {
        break missingId;
      }

      id = R.id.video_lapse_time;
      TextView videoLapseTime = ViewBindings.findChildViewById(rootView, id);
      if (videoLapseTime == null) {
        break missingId;
      }

      id = R.id.video_resume;
      Button videoResume = ViewBindings.findChildViewById(rootView, id);
      if (videoResume == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A different root class throws
      // ClassCastException after all three views were found.
      return new PlayerVodWorkoutControlsResumeFinishBinding((RelativeLayout) rootView, videoFinish,
          videoLapseTime, videoResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
