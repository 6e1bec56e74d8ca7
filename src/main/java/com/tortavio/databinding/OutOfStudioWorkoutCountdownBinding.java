/*
 * Gives typed access to out_of_studio_workout_countdown. bind looks up 28 child views by id in the
 * order of the fields: zone backgrounds, countdown texts, the heart rate bar and texts, timer,
 * calories and points texts, the distance and steps groups, then the control panel and its five
 * buttons. It returns a binding only when every one is present. The first absent id ends the
 * search and is reported by resource name. inflate creates the tree and hands its root to bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.HeartRateProgressBar;

/**
 * Binding for out_of_studio_workout_countdown: the out-of-studio workout screen with its zone
 * backgrounds, the countdown, the heart rate bar, the workout stats and the control panel buttons.
 */
public final class OutOfStudioWorkoutCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the five zone views after it; bind checks only that each id exists, not that
   * the zone views sit inside this container.
   */
  @NonNull
  public final FrameLayout zoneBackgroundContainer;

  /**
   * Typed as plain View, so any view class under zone1_bg binds. The same holds for the other four
   * zone backgrounds.
   */
  @NonNull
  public final View zone1Bg;

  @NonNull
  public final View zone2Bg;

  @NonNull
  public final View zone3Bg;

  @NonNull
  public final View zone4Bg;

  @NonNull
  public final View zone5Bg;

  /**
   * countdown1 to countdown3 and countdownGo are found independently; bind does not check that
   * they are children of countdownContainer.
   */
  @NonNull
  public final TextView countdown1;

  @NonNull
  public final TextView countdown2;

  @NonNull
  public final TextView countdown3;

  @NonNull
  public final TextView countdownGo;

  @NonNull
  public final ConstraintLayout countdownContainer;

  /**
   * Declared as the app's own HeartRateProgressBar class, so the view under hr_progressbar must be
   * of that class.
   */
  @NonNull
  public final HeartRateProgressBar hrProgressbar;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final TextView heartRatePercentText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView splatPointsText;

  /**
   * A group view bound alongside distanceText and unitLabel. Each is looked up on its own, so
   * callers reach the group and its texts separately.
   */
  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView unitLabel;

  /**
   * Bound alongside stepsText, looked up on its own like the distance group.
   */
  @NonNull
  public final ConstraintLayout stepsLayout;

  @NonNull
  public final TextView stepsText;

  /**
   * The panel and the five buttons after it are all required. A layout variant lacking any one of
   * them fails to bind, even if a screen would never show that button.
   */
  @NonNull
  public final ConstraintLayout workoutControlPanel;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final Button resumeButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button discardButton;

  /**
   * The argument order matches the field order and the lookup order in bind. Two parameters of the
   * same type, such as two TextViews, can be swapped in a call without a compile error.
   */
  private OutOfStudioWorkoutCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout zoneBackgroundContainer, @NonNull View zone1Bg, @NonNull View zone2Bg,
      @NonNull View zone3Bg, @NonNull View zone4Bg, @NonNull View zone5Bg,
      @NonNull TextView countdown1, @NonNull TextView countdown2, @NonNull TextView countdown3,
      @NonNull TextView countdownGo, @NonNull ConstraintLayout countdownContainer,
      @NonNull HeartRateProgressBar hrProgressbar, @NonNull TextView heartRateText,
      @NonNull TextView heartRatePercentText, @NonNull TextView timerText,
      @NonNull TextView caloriesText, @NonNull TextView splatPointsText,
      @NonNull ConstraintLayout distanceLayout, @NonNull TextView distanceText,
      @NonNull TextView unitLabel, @NonNull ConstraintLayout stepsLayout,
      @NonNull TextView stepsText, @NonNull ConstraintLayout workoutControlPanel,
      @NonNull Button pauseButton, @NonNull Button resumeButton, @NonNull Button stopButton,
      @NonNull Button saveButton, @NonNull Button discardButton) {
    this.rootView = rootView;
    this.zoneBackgroundContainer = zoneBackgroundContainer;
    this.zone1Bg = zone1Bg;
    this.zone2Bg = zone2Bg;
    this.zone3Bg = zone3Bg;
    this.zone4Bg = zone4Bg;
    this.zone5Bg = zone5Bg;
    this.countdown1 = countdown1;
    this.countdown2 = countdown2;
    this.countdown3 = countdown3;
    this.countdownGo = countdownGo;
    this.countdownContainer = countdownContainer;
    this.hrProgressbar = hrProgressbar;
    this.heartRateText = heartRateText;
    this.heartRatePercentText = heartRatePercentText;
    this.timerText = timerText;
    this.caloriesText = caloriesText;
    this.splatPointsText = splatPointsText;
    this.distanceLayout = distanceLayout;
    this.distanceText = distanceText;
    this.unitLabel = unitLabel;
    this.stepsLayout = stepsLayout;
    this.stepsText = stepsText;
    this.workoutControlPanel = workoutControlPanel;
    this.pauseButton = pauseButton;
    this.resumeButton = resumeButton;
    this.stopButton = stopButton;
    this.saveButton = saveButton;
    this.discardButton = discardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfStudioWorkoutCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfStudioWorkoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.out_of_studio_workout_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfStudioWorkoutCountdownBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent. If both zone3_bg and
    // save_button are gone, the error names zone3_bg, because its lookup comes first.
    missingId: {
      id = R.id.zone_background_container;
      // ViewBindings.findChildViewById searches below the root only, so the root's own id is never
      // matched here.
      FrameLayout zoneBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.zone1_bg;
      View zone1Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone1Bg == null) {
        break missingId;
      }

      id = R.id.zone2_bg;
      View zone2Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone2Bg == null) {
        break missingId;
      }

      id = R.id.zone3_bg;
      View zone3Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone3Bg == null) {
        break missingId;
      }

      id = R.id.zone4_bg;
      View zone4Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone4Bg == null) {
        break missingId;
      }

      id = R.id.zone5_bg;
      View zone5Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone5Bg == null) {
        break missingId;
      }

      id = R.id.countdown1;
      TextView countdown1 = ViewBindings.findChildViewById(rootView, id);
      if (countdown1 == null) {
        break missingId;
      }

      id = R.id.countdown2;
      TextView countdown2 = ViewBindings.findChildViewById(rootView, id);
      if (countdown2 == null) {
        break missingId;
      }

      id = R.id.countdown3;
      TextView countdown3 = ViewBindings.findChildViewById(rootView, id);
      if (countdown3 == null) {
        break missingId;
      }

      id = R.id.countdown_go;
      TextView countdownGo = ViewBindings.findChildViewById(rootView, id);
      if (countdownGo == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      ConstraintLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.hr_progressbar;
      // The result of findChildViewById is cast to HeartRateProgressBar at this assignment. A view
      // of another class under hr_progressbar therefore throws ClassCastException here instead of
      // taking the missing-id path.
      HeartRateProgressBar hrProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hrProgressbar == null) {
        break missingId;
      }

      id = R.id.heart_rate_text;
      TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = R.id.heart_rate_percent_text;
      TextView heartRatePercentText = ViewBindings.findChildViewById(rootView, id);
      if (heartRatePercentText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.calories_text;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.splat_points_text;
      TextView splatPointsText = ViewBindings.findChildViewById(rootView, id);
      if (splatPointsText == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.unit_label;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      ConstraintLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.steps_text;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.workout_control_panel;
      ConstraintLayout workoutControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (workoutControlPanel == null) {
        break missingId;
      }

      // Each button lookup is a separate required step. Giving any of pause, resume, stop, save or
      // discard a different id in the layout makes bind throw.
      id = R.id.pause_button;
      Button pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.resume_button;
      Button resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.discard_button;
      // The last of the 28 lookups; getting past its null check means every id resolved.
      Button discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new OutOfStudioWorkoutCountdownBinding((ConstraintLayout) rootView,
          zoneBackgroundContainer, zone1Bg, zone2Bg, zone3Bg, zone4Bg, zone5Bg, countdown1,
          countdown2, countdown3, countdownGo, countdownContainer, hrProgressbar, heartRateText,
          heartRatePercentText, timerText, caloriesText, splatPointsText, distanceLayout,
          distanceText, unitLabel, stepsLayout, stepsText, workoutControlPanel, pauseButton,
          resumeButton, stopButton, saveButton, discardButton);
    }
    // Only reached through a break; id holds the first id whose lookup returned null, in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
