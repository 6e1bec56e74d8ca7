/*
 * Wraps the inflated controls layout for the right-hand landscape workout screen, giving one
 * typed, non-null field per required child view. Callers go through either inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view that is already
 * inflated. bind looks up each child by its id in a fixed order and only calls the private
 * constructor once every lookup has succeeded. A missing child stops the process with an exception
 * naming the first absent id. The finished object keeps no state apart from its final references.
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
 * Every public field is final and set once in the constructor, so a binding always points at the
 * same views as the tree it was bound from.
 */
public final class PlayerMapWorkoutControlsLandscapeRightBinding implements ViewBinding {
  /**
   * This is the same object as workoutVodParentLandscape, because bind passes the cast root for
   * both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bpmValueParent;

  @NonNull
  public final Button finishWorkoutButtonLandscape;

  @NonNull
  public final ImageView fullscreenIconLandscape;

  @NonNull
  public final ImageView heartIcon;

  /**
   * The lookup result is assigned to the app's own HeartRateProgressBar type, so a view of any
   * other class under hr_progressbar2 fails the cast inside bind.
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

  /**
   * This field is not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout workoutVodParentLandscape;

  @NonNull
  public final LinearLayout workoutVodParentLandscapeBackground;

  /**
   * The constructor is private, so bind is the only place instances are made, and it only gets
   * here after every lookup returned a non-null view.
   */
  private PlayerMapWorkoutControlsLandscapeRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bpmValueParent, @NonNull Button finishWorkoutButtonLandscape,
      @NonNull ImageView fullscreenIconLandscape, @NonNull ImageView heartIcon,
      @NonNull HeartRateProgressBar hrProgressbar2, @NonNull ImageButton imagePlayPauseLandscape,
      @NonNull ImageView imgCaloriesBurnedIcon, @NonNull ImageView imgSplatPointsIcon,
      @NonNull LinearLayout pauseResumeParentLandscape,
      @NonNull Button resumePlayerButtonLandscape,
      @NonNull TextView txtBpmPercentValueLandscape, @NonNull TextView txtBpmValueLandscape,
      @NonNull TextView txtCaloriesBurnedLabel, @NonNull TextView txtCaloriesBurnedLandscape,
      @NonNull TextView txtSplatPointsBurnedLabel, @NonNull TextView txtSplatPointsBurnedLandscape,
      @NonNull TextView txtWorkoutTimerLandscape,
      @NonNull RelativeLayout workoutVodParentLandscape,
      @NonNull LinearLayout workoutVodParentLandscapeBackground) {
    this.rootView = rootView;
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
   * Returns the root exactly as bind received it, already narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no parent to resolve its layout parameters against, and
   * the returned views are not attached anywhere.
   */
  @NonNull
  public static PlayerMapWorkoutControlsLandscapeRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMapWorkoutControlsLandscapeRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters for the root while attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.player_map_workout_controls_landscape_right, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMapWorkoutControlsLandscapeRightBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at the moment, so that after a break it still names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Lookup order therefore decides which id is reported: with both heart_icon and
    // hr_progressbar2 absent, heart_icon is named, because it is checked first.
    missingId: {
      id = R.id.bpm_value_parent;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches, which is the case tested on the next line.
      RelativeLayout bpmValueParent = ViewBindings.findChildViewById(rootView, R.id.bpm_value_parent);
      if (bpmValueParent == null) {
        break missingId;
      }

      id = R.id.finish_workout_button_landscape;
      Button finishWorkoutButtonLandscape = ViewBindings.findChildViewById(rootView, R.id.finish_workout_button_landscape);
      if (finishWorkoutButtonLandscape == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon_landscape;
      ImageView fullscreenIconLandscape = ViewBindings.findChildViewById(rootView, R.id.fullscreen_icon_landscape);
      if (fullscreenIconLandscape == null) {
        break missingId;
      }

      id = R.id.heart_icon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, R.id.heart_icon);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.hr_progressbar2;
      HeartRateProgressBar hrProgressbar2 = ViewBindings.findChildViewById(rootView, R.id.hr_progressbar2);
      if (hrProgressbar2 == null) {
        break missingId;
      }

      id = R.id.image_play_pause_landscape;
      ImageButton imagePlayPauseLandscape = ViewBindings.findChildViewById(rootView, R.id.image_play_pause_landscape);
      if (imagePlayPauseLandscape == null) {
        break missingId;
      }

      id = R.id.img_calories_burned_icon;
      ImageView imgCaloriesBurnedIcon = ViewBindings.findChildViewById(rootView, R.id.img_calories_burned_icon);
      if (imgCaloriesBurnedIcon == null) {
        break missingId;
      }

      id = R.id.img_splat_points_icon;
      ImageView imgSplatPointsIcon = ViewBindings.findChildViewById(rootView, R.id.img_splat_points_icon);
      if (imgSplatPointsIcon == null) {
        break missingId;
      }

      id = R.id.pause_resume_parent_landscape;
      LinearLayout pauseResumeParentLandscape = ViewBindings.findChildViewById(rootView, R.id.pause_resume_parent_landscape);
      if (pauseResumeParentLandscape == null) {
        break missingId;
      }

      id = R.id.resume_player_button_landscape;
      Button resumePlayerButtonLandscape = ViewBindings.findChildViewById(rootView, R.id.resume_player_button_landscape);
      if (resumePlayerButtonLandscape == null) {
        break missingId;
      }

      id = R.id.txt_bpm_percent_value_landscape;
      TextView txtBpmPercentValueLandscape = ViewBindings.findChildViewById(rootView, R.id.txt_bpm_percent_value_landscape);
      if (txtBpmPercentValueLandscape == null) {
        break missingId;
      }

      id = R.id.txt_bpm_value_landscape;
      TextView txtBpmValueLandscape = ViewBindings.findChildViewById(rootView, R.id.txt_bpm_value_landscape);
      if (txtBpmValueLandscape == null) {
        break missingId;
      }

      id = R.id.txt_calories_burned_label;
      TextView txtCaloriesBurnedLabel = ViewBindings.findChildViewById(rootView, R.id.txt_calories_burned_label);
      if (txtCaloriesBurnedLabel == null) {
        break missingId;
      }

      id = R.id.txt_calories_burned_landscape;
      TextView txtCaloriesBurnedLandscape = ViewBindings.findChildViewById(rootView, R.id.txt_calories_burned_landscape);
      if (txtCaloriesBurnedLandscape == null) {
        break missingId;
      }

      id = R.id.txt_splat_points_burned_label;
      TextView txtSplatPointsBurnedLabel = ViewBindings.findChildViewById(rootView, R.id.txt_splat_points_burned_label);
      if (txtSplatPointsBurnedLabel == null) {
        break missingId;
      }

      id = R.id.txt_splat_points_burned_landscape;
      TextView txtSplatPointsBurnedLandscape = ViewBindings.findChildViewById(rootView, R.id.txt_splat_points_burned_landscape);
      if (txtSplatPointsBurnedLandscape == null) {
        break missingId;
      }

      id = R.id.txt_workout_timer_landscape;
      TextView txtWorkoutTimerLandscape = ViewBindings.findChildViewById(rootView, R.id.txt_workout_timer_landscape);
      if (txtWorkoutTimerLandscape == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged here. A root that is not
      // a RelativeLayout therefore raises ClassCastException instead of the missing-view
      // exception.
      RelativeLayout workoutVodParentLandscape = (RelativeLayout) rootView;

      id = R.id.workout_vod_parent_landscape_background;
      // This is the last required child. Passing it means all nineteen child references are in
      // hand.
      LinearLayout workoutVodParentLandscapeBackground = ViewBindings.findChildViewById(rootView, R.id.workout_vod_parent_landscape_background);
      if (workoutVodParentLandscapeBackground == null) {
        break missingId;
      }

      // rootView appears twice here, once as the binding's root and once, through
      // workoutVodParentLandscape, as a named field.
      return new PlayerMapWorkoutControlsLandscapeRightBinding((RelativeLayout) rootView,
          bpmValueParent, finishWorkoutButtonLandscape, fullscreenIconLandscape, heartIcon,
          hrProgressbar2, imagePlayPauseLandscape, imgCaloriesBurnedIcon, imgSplatPointsIcon,
          pauseResumeParentLandscape, resumePlayerButtonLandscape, txtBpmPercentValueLandscape,
          txtBpmValueLandscape, txtCaloriesBurnedLabel, txtCaloriesBurnedLandscape,
          txtSplatPointsBurnedLabel, txtSplatPointsBurnedLandscape, txtWorkoutTimerLandscape,
          workoutVodParentLandscape, workoutVodParentLandscapeBackground);
    }
    // getResourceName turns the numeric id into its full package:type/entry form. For example, a
    // missing heart_icon yields "com.tortavio:id/heart_icon", which is more useful in the message
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly filled binding, so nothing downstream has
    // to null-check the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
