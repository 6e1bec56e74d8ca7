/*
 * Binds the views of a landscape workout controls layout to typed public fields, so callers can
 * reach each child without repeated id lookups. Callers use inflate, which creates the layout from
 * its resource and passes the new root to bind, or they call bind directly on a view tree they
 * already hold. bind looks up each required id in a fixed order and builds the instance only when
 * every lookup succeeds. The first missing id ends the search and raises an exception naming it.
 * The instance holds only the view references found at bind time and keeps no other state.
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
 * Every field is final and set once through bind, so the references stay fixed even if the view
 * tree changes later; a rebuilt tree needs a new binding.
 */
public final class PlayerVodWorkoutControlsLandscapeRightBinding implements ViewBinding {
  /**
   * This is the same object as workoutVodParentLandscape, because bind fills both from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bpmValueContainLandscape;

  @NonNull
  public final RelativeLayout bpmValueParent;

  @NonNull
  public final Button finishWorkoutButtonLandscape;

  @NonNull
  public final ImageView fullscreenIconLandscape;

  @NonNull
  public final ImageView heartIcon;

  /**
   * The layout must declare this exact HeartRateProgressBar type under hr_progressbar2, because
   * the typed assignment from the lookup fails with a cast error at run time for a view of another
   * type.
   */
  @NonNull
  public final HeartRateProgressBar hrProgressbar2;

  @NonNull
  public final ImageButton imagePlayPauseLandscape;

  @NonNull
  public final ImageView imgCaloriesBurnedIcon;

  @NonNull
  public final ImageView imgSplatPointsIcon;

  @NonNull
  public final LinearLayout pauseResumeParentLandscape;

  @NonNull
  public final Button resumePlayerButtonLandscape;

  @NonNull
  public final TextView txtBpmPercentLabelLandscape;

  @NonNull
  public final TextView txtBpmPercentValueLandscape;

  @NonNull
  public final TextView txtBpmValueLandscape;

  @NonNull
  public final TextView txtCaloriesBurnedLabel;

  @NonNull
  public final TextView txtCaloriesBurnedLandscape;

  @NonNull
  public final TextView txtSplatPointsBurnedLabel;

  @NonNull
  public final TextView txtSplatPointsBurnedLandscape;

  @NonNull
  public final TextView txtWorkoutTimerLandscape;

  @NonNull
  public final RelativeLayout workoutVodParentLandscape;

  @NonNull
  public final LinearLayout workoutVodParentLandscapeBackground;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * it does no checks of its own.
   */
  private PlayerVodWorkoutControlsLandscapeRightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bpmValueContainLandscape, @NonNull RelativeLayout bpmValueParent,
      @NonNull Button finishWorkoutButtonLandscape, @NonNull ImageView fullscreenIconLandscape,
      @NonNull ImageView heartIcon, @NonNull HeartRateProgressBar hrProgressbar2,
      @NonNull ImageButton imagePlayPauseLandscape, @NonNull ImageView imgCaloriesBurnedIcon,
      @NonNull ImageView imgSplatPointsIcon, @NonNull LinearLayout pauseResumeParentLandscape,
      @NonNull Button resumePlayerButtonLandscape, @NonNull TextView txtBpmPercentLabelLandscape,
      @NonNull TextView txtBpmPercentValueLandscape, @NonNull TextView txtBpmValueLandscape,
      @NonNull TextView txtCaloriesBurnedLabel, @NonNull TextView txtCaloriesBurnedLandscape,
      @NonNull TextView txtSplatPointsBurnedLabel, @NonNull TextView txtSplatPointsBurnedLandscape,
      @NonNull TextView txtWorkoutTimerLandscape, @NonNull RelativeLayout workoutVodParentLandscape,
      @NonNull LinearLayout workoutVodParentLandscapeBackground) {
    this.rootView = rootView;
    this.bpmValueContainLandscape = bpmValueContainLandscape;
    this.bpmValueParent = bpmValueParent;
    this.finishWorkoutButtonLandscape = finishWorkoutButtonLandscape;
    this.fullscreenIconLandscape = fullscreenIconLandscape;
    this.heartIcon = heartIcon;
    this.hrProgressbar2 = hrProgressbar2;
    this.imagePlayPauseLandscape = imagePlayPauseLandscape;
    this.imgCaloriesBurnedIcon = imgCaloriesBurnedIcon;
    this.imgSplatPointsIcon = imgSplatPointsIcon;
    this.pauseResumeParentLandscape = pauseResumeParentLandscape;
    this.resumePlayerButtonLandscape = resumePlayerButtonLandscape;
    this.txtBpmPercentLabelLandscape = txtBpmPercentLabelLandscape;
    this.txtBpmPercentValueLandscape = txtBpmPercentValueLandscape;
    this.txtBpmValueLandscape = txtBpmValueLandscape;
    this.txtCaloriesBurnedLabel = txtCaloriesBurnedLabel;
    this.txtCaloriesBurnedLandscape = txtCaloriesBurnedLandscape;
    this.txtSplatPointsBurnedLabel = txtSplatPointsBurnedLabel;
    this.txtSplatPointsBurnedLandscape = txtSplatPointsBurnedLandscape;
    this.txtWorkoutTimerLandscape = txtWorkoutTimerLandscape;
    this.workoutVodParentLandscape = workoutVodParentLandscape;
    this.workoutVodParentLandscapeBackground = workoutVodParentLandscapeBackground;
  }

  /**
   * Returns the view the binding was built on, which is the view a caller shows or attaches.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the root will be placed into a known ViewGroup.
   */
  @NonNull
  public static PlayerVodWorkoutControlsLandscapeRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVodWorkoutControlsLandscapeRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left to
    // the next step, so inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.player_vod_workout_controls_landscape_right, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the new
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PlayerVodWorkoutControlsLandscapeRightBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the lookup that failed, and the
    // code after the block turns it into the message.
    int id;
    // Each break leaves the labelled block and skips the return, so control reaches the throw only
    // when some lookup came back null.
    missingId: {
      // Lookups run in this order, so when several ids are absent, the one reported is the first
      // of them in this list.
      id = R.id.bpm_value_contain_landscape;
      LinearLayout bpmValueContainLandscape = ViewBindings.findChildViewById(rootView, id);
      if (bpmValueContainLandscape == null) {
        break missingId;
      }

      id = R.id.bpm_value_parent;
      RelativeLayout bpmValueParent = ViewBindings.findChildViewById(rootView, id);
      if (bpmValueParent == null) {
        break missingId;
      }

      id = R.id.finish_workout_button_landscape;
      Button finishWorkoutButtonLandscape = ViewBindings.findChildViewById(rootView, id);
      if (finishWorkoutButtonLandscape == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon_landscape;
      ImageView fullscreenIconLandscape = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIconLandscape == null) {
        break missingId;
      }

      id = R.id.heart_icon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.hr_progressbar2;
      HeartRateProgressBar hrProgressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (hrProgressbar2 == null) {
        break missingId;
      }

      id = R.id.image_play_pause_landscape;
      ImageButton imagePlayPauseLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPauseLandscape == null) {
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

      id = R.id.pause_resume_parent_landscape;
      LinearLayout pauseResumeParentLandscape = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeParentLandscape == null) {
        break missingId;
      }

      id = R.id.resume_player_button_landscape;
      Button resumePlayerButtonLandscape = ViewBindings.findChildViewById(rootView, id);
      if (resumePlayerButtonLandscape == null) {
        break missingId;
      }

      id = R.id.txt_bpm_percent_label_landscape;
      TextView txtBpmPercentLabelLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txtBpmPercentLabelLandscape == null) {
        break missingId;
      }

      id = R.id.txt_bpm_percent_value_landscape;
      TextView txtBpmPercentValueLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txtBpmPercentValueLandscape == null) {
        break missingId;
      }

      id = R.id.txt_bpm_value_landscape;
      TextView txtBpmValueLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txtBpmValueLandscape == null) {
        break missingId;
      }

      id = R.id.txt_calories_burned_label;
      TextView txtCaloriesBurnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCaloriesBurnedLabel == null) {
        break missingId;
      }

      id = R.id.txt_calories_burned_landscape;
      TextView txtCaloriesBurnedLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txtCaloriesBurnedLandscape == null) {
        break missingId;
      }

      id = R.id.txt_splat_points_burned_label;
      TextView txtSplatPointsBurnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSplatPointsBurnedLabel == null) {
        break missingId;
      }

      id = R.id.txt_splat_points_burned_landscape;
      TextView txtSplatPointsBurnedLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txtSplatPointsBurnedLandscape == null) {
        break missingId;
      }

      id = R.id.txt_workout_timer_landscape;
      TextView txtWorkoutTimerLandscape = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkoutTimerLandscape == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view. The root must be a
      // RelativeLayout, or this cast throws ClassCastException before the last lookup runs; id is
      // left unchanged.
      RelativeLayout workoutVodParentLandscape = (RelativeLayout) rootView;

      id = R.id.workout_vod_parent_landscape_background;
      LinearLayout workoutVodParentLandscapeBackground = ViewBindings.findChildViewById(rootView, id);
      if (workoutVodParentLandscapeBackground == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the new instance is null.
      return new PlayerVodWorkoutControlsLandscapeRightBinding((RelativeLayout) rootView,
          bpmValueContainLandscape, bpmValueParent, finishWorkoutButtonLandscape,
          fullscreenIconLandscape, heartIcon, hrProgressbar2, imagePlayPauseLandscape,
          imgCaloriesBurnedIcon, imgSplatPointsIcon, pauseResumeParentLandscape,
          resumePlayerButtonLandscape, txtBpmPercentLabelLandscape, txtBpmPercentValueLandscape,
          txtBpmValueLandscape, txtCaloriesBurnedLabel, txtCaloriesBurnedLandscape,
          txtSplatPointsBurnedLabel, txtSplatPointsBurnedLandscape, txtWorkoutTimerLandscape,
          workoutVodParentLandscape, workoutVodParentLandscapeBackground);
    }
    // getResourceName yields "package:type/entry". For example, a layout without the heart icon
    // reports "Missing required view with ID: com.tortavio:id/heart_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an exception instead of returning null, so a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
