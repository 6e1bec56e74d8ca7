/*
 * Builds and holds typed references to the views of the portrait workout-controls layout. Both
 * inflate overloads create the view tree from the layout resource and pass its root to bind. bind
 * finds twenty fixed child ids under that root and gives the views to the private constructor,
 * which stores them in final fields. After that, the fields and getRoot are plain reads, so
 * callers reach each button, icon, label and value view without more lookups. If the layout lacks
 * any of the ids, bind throws instead of returning a partly filled binding.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.tortavio.view.HeartRateProgressBar;

/**
 * Holds one reference per required view. Instances come only from bind, because the constructor is
 * private, so every field has passed the null check there.
 */
public final class PlayerVodWorkoutControlsPortraitBinding implements ViewBinding {
  /**
   * The layout's top view. Its static type is RelativeLayout because bind casts the root it is
   * given to that class. getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bpmValueContainPortrait;

  @NonNull
  public final Button finishWorkoutButtonPortrait;

  @NonNull
  public final ImageView fullscreenIconPortrait;

  @NonNull
  public final ImageView heartIcon;

  /**
   * The only field with a project-specific view class. bind fetches it through the same generic
   * lookup as the stock widgets, so the view under hr_progressbar1 must be a HeartRateProgressBar
   * or a subclass of it.
   */
  @NonNull
  public final HeartRateProgressBar hrProgressbar1;

  @NonNull
  public final ImageButton imagePlayPausePortrait;

  @NonNull
  public final ImageView imgCaloriesBurnedIcon;

  @NonNull
  public final ImageView imgSplatPointsIcon;

  @NonNull
  public final LinearLayout pauseResumeParentPortrait;

  @NonNull
  public final Button resumePlayerButtonPortrait;

  @NonNull
  public final TextView txtBpmPercentLabelPortrait;

  @NonNull
  public final TextView txtBpmPercentValuePortrait;

  @NonNull
  public final TextView txtBpmValuePortrait;

  @NonNull
  public final TextView txtCaloriesBurnedLabel;

  @NonNull
  public final TextView txtCaloriesBurnedPortrait;

  @NonNull
  public final TextView txtSplatPointsBurnedLabel;

  @NonNull
  public final TextView txtSplatPointsBurnedPortrait;

  @NonNull
  public final TextView txtWorkoutTimerPortrait;

  @NonNull
  public final LinearLayout workoutVodParentPortrait;

  @NonNull
  public final LinearLayout zoneProgressBackground;

  /**
   * Does no checking of its own; bind has already tested every argument for null. Many
   * neighbouring parameters share a type (eleven are TextView), so the argument order in bind's
   * new expression must match this list exactly. A swapped pair would compile and silently bind
   * the wrong views.
   */
  private PlayerVodWorkoutControlsPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bpmValueContainPortrait, @NonNull Button finishWorkoutButtonPortrait,
      @NonNull ImageView fullscreenIconPortrait, @NonNull ImageView heartIcon,
      @NonNull HeartRateProgressBar hrProgressbar1, @NonNull ImageButton imagePlayPausePortrait,
      @NonNull ImageView imgCaloriesBurnedIcon, @NonNull ImageView imgSplatPointsIcon,
      @NonNull LinearLayout pauseResumeParentPortrait, @NonNull Button resumePlayerButtonPortrait,
      @NonNull TextView txtBpmPercentLabelPortrait, @NonNull TextView txtBpmPercentValuePortrait,
      @NonNull TextView txtBpmValuePortrait, @NonNull TextView txtCaloriesBurnedLabel,
      @NonNull TextView txtCaloriesBurnedPortrait, @NonNull TextView txtSplatPointsBurnedLabel,
      @NonNull TextView txtSplatPointsBurnedPortrait, @NonNull TextView txtWorkoutTimerPortrait,
      @NonNull LinearLayout workoutVodParentPortrait, @NonNull LinearLayout zoneProgressBackground) {
    this.rootView = rootView;
    this.bpmValueContainPortrait = bpmValueContainPortrait;
    this.finishWorkoutButtonPortrait = finishWorkoutButtonPortrait;
    this.fullscreenIconPortrait = fullscreenIconPortrait;
    this.heartIcon = heartIcon;
    this.hrProgressbar1 = hrProgressbar1;
    this.imagePlayPausePortrait = imagePlayPausePortrait;
    this.imgCaloriesBurnedIcon = imgCaloriesBurnedIcon;
    this.imgSplatPointsIcon = imgSplatPointsIcon;
    this.pauseResumeParentPortrait = pauseResumeParentPortrait;
    this.resumePlayerButtonPortrait = resumePlayerButtonPortrait;
    this.txtBpmPercentLabelPortrait = txtBpmPercentLabelPortrait;
    this.txtBpmPercentValuePortrait = txtBpmPercentValuePortrait;
    this.txtBpmValuePortrait = txtBpmValuePortrait;
    this.txtCaloriesBurnedLabel = txtCaloriesBurnedLabel;
    this.txtCaloriesBurnedPortrait = txtCaloriesBurnedPortrait;
    this.txtSplatPointsBurnedLabel = txtSplatPointsBurnedLabel;
    this.txtSplatPointsBurnedPortrait = txtSplatPointsBurnedPortrait;
    this.txtWorkoutTimerPortrait = txtWorkoutTimerPortrait;
    this.workoutVodParentPortrait = workoutVodParentPortrait;
    this.zoneProgressBackground = zoneProgressBackground;
  }

  /**
   * Returns the root view that was passed to bind. After inflate(inflater) that view has no
   * parent, and the caller must add it to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static PlayerVodWorkoutControlsPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true the code calls parent.addView,
   * which needs a real parent.
   */
  @NonNull
  public static PlayerVodWorkoutControlsPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent here only supplies layout
    // params for the new root. Attaching during inflation would make inflate return parent rather
    // than the new view, and bind would then search under the wrong root.
    View root = inflater.inflate(R.layout.player_vod_workout_controls_portrait, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the new view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere. rootView must be a RelativeLayout, but the
   * cast comes only after every id has been found, so a missing id is reported before a wrong root
   * class.
   */
  @NonNull
  public static PlayerVodWorkoutControlsPortraitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A break jumps past the return to the error code below, with id still holding the id that
    // failed. For example, if heart_icon is absent, the first three lookups succeed, the fourth
    // breaks, and the message names heart_icon even if later views are missing too.
    missingId: {
      id = R.id.bpm_value_contain_portrait;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. Its generic result is cast to the declared local type on this assignment.
      // So a view that has the right id but the wrong class throws ClassCastException rather than
      // reaching the missing-view error.
      LinearLayout bpmValueContainPortrait = ViewBindings.findChildViewById(rootView, id);
      if (bpmValueContainPortrait == null) {
        break missingId;
      }

      id = R.id.finish_workout_button_portrait;
      Button finishWorkoutButtonPortrait = ViewBindings.findChildViewById(rootView, id);
      if (finishWorkoutButtonPortrait == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon_portrait;
      ImageView fullscreenIconPortrait = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIconPortrait == null) {
        break missingId;
      }

      id = R.id.heart_icon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.hr_progressbar1;
      HeartRateProgressBar hrProgressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (hrProgressbar1 == null) {
        break missingId;
      }

      id = R.id.image_play_pause_portrait;
      ImageButton imagePlayPausePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPausePortrait == null) {
        break missingId;
      }

      id = R.id.img_calories_burned_icon;
      ImageView imgCaloriesBurnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCaloriesBurnedIcon == null) {
        break missingId;
      }

      id = R.id.img_splat_points_icon;
      ImageView imgSplatPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSplatPointsIcon == null) {
        break missingId;
      }

      id = R.id.pause_resume_parent_portrait;
      LinearLayout pauseResumeParentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeParentPortrait == null) {
        break missingId;
      }

      id = R.id.resume_player_button_portrait;
      Button resumePlayerButtonPortrait = ViewBindings.findChildViewById(rootView, id);
      if (resumePlayerButtonPortrait == null) {
        break missingId;
      }

      id = R.id.txt_bpm_percent_label_portrait;
      TextView txtBpmPercentLabelPortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtBpmPercentLabelPortrait == null) {
        break missingId;
      }

      id = R.id.txt_bpm_percent_value_portrait;
      TextView txtBpmPercentValuePortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtBpmPercentValuePortrait == null) {
        break missingId;
      }

      id = R.id.txt_bpm_value_portrait;
      TextView txtBpmValuePortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtBpmValuePortrait == null) {
        break missingId;
      }

      id = R.id.txt_calories_burned_label;
      TextView txtCaloriesBurnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCaloriesBurnedLabel == null) {
        break missingId;
      }

      id = R.id.txt_calories_burned_portrait;
      TextView txtCaloriesBurnedPortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtCaloriesBurnedPortrait == null) {
        break missingId;
      }

      id = R.id.txt_splat_points_burned_label;
      TextView txtSplatPointsBurnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSplatPointsBurnedLabel == null) {
        break missingId;
      }

      id = R.id.txt_splat_points_burned_portrait;
      TextView txtSplatPointsBurnedPortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtSplatPointsBurnedPortrait == null) {
        break missingId;
      }

      id = R.id.txt_workout_timer_portrait;
      TextView txtWorkoutTimerPortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkoutTimerPortrait == null) {
        break missingId;
      }

      id = R.id.workout_vod_parent_portrait;
      LinearLayout workoutVodParentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (workoutVodParentPortrait == null) {
        break missingId;
      }

      id = R.id.zone_progress_background;
      LinearLayout zoneProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (zoneProgressBackground == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, so every field of the new binding is
      // non-null, as its annotation states.
      return new PlayerVodWorkoutControlsPortraitBinding((RelativeLayout) rootView,
          bpmValueContainPortrait, finishWorkoutButtonPortrait, fullscreenIconPortrait, heartIcon,
          hrProgressbar1, imagePlayPausePortrait, imgCaloriesBurnedIcon, imgSplatPointsIcon,
          pauseResumeParentPortrait, resumePlayerButtonPortrait, txtBpmPercentLabelPortrait,
          txtBpmPercentValuePortrait, txtBpmValuePortrait, txtCaloriesBurnedLabel,
          txtCaloriesBurnedPortrait, txtSplatPointsBurnedLabel, txtSplatPointsBurnedPortrait,
          txtWorkoutTimerPortrait, workoutVodParentPortrait, zoneProgressBackground);
    }
    // Turns the numeric id that failed into its full resource name, so the message shows a
    // readable id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
