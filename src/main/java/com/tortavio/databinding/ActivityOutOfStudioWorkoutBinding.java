/*
 * Gives typed access to the views of the activity_out_of_studio_workout layout, so callers need no
 * findViewById calls of their own. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by resource id and then hands everything it found to the private constructor. The
 * root must be a ConstraintLayout and each looked-up child must be present, otherwise bind throws
 * instead of returning a partial binding. All fields are final, so one binding instance keeps
 * referring to the same view objects.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.HeartRateProgressBar;

public final class ActivityOutOfStudioWorkoutBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot; bind stores the same object in
   * outOfStudioWorkoutRootLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundLayers;

  @NonNull
  public final TextView caloriesCount;

  /**
   * Declared as plain View, so callers get only View methods here; the same holds for the other
   * icon fields, pausedLayout and the zone background fields.
   */
  @NonNull
  public final View caloriesIcon;

  @NonNull
  public final TextView caloriesLabel;

  @NonNull
  public final TextView countdown1;

  @NonNull
  public final TextView countdown2;

  @NonNull
  public final TextView countdown3;

  @NonNull
  public final TextView countdownGo;

  @NonNull
  public final ConstraintLayout distanceContainer;

  @NonNull
  public final TextView distanceCount;

  @NonNull
  public final View distanceIcon;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final Button finishWorkoutButton;

  @NonNull
  public final LinearLayout firstRowStats;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final TextView heartRateBpm;

  /**
   * Guideline is a ConstraintLayout helper that other views are positioned against; it still has
   * to be present under its id, or bind fails like for any other child.
   */
  @NonNull
  public final Guideline heartRateGuideline;

  @NonNull
  public final TextView heartRatePercentage;

  /**
   * Typed as the app's own HeartRateProgressBar, so the view with id hr_progressbar must be of
   * that class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HeartRateProgressBar hrProgressbar;

  @NonNull
  public final ConstraintLayout outOfStudioContent;

  /**
   * Not found by a child lookup: bind fills this with the root itself, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout outOfStudioWorkoutRootLayout;

  @NonNull
  public final Button pauseWorkoutButton;

  @NonNull
  public final TextView pausedLabel;

  @NonNull
  public final View pausedLayout;

  @NonNull
  public final Button resumeWorkoutButton;

  @NonNull
  public final LinearLayout secondRowStats;

  @NonNull
  public final TextView splatCount;

  @NonNull
  public final View splatIcon;

  @NonNull
  public final TextView splatLabel;

  @NonNull
  public final ConstraintLayout stepsContainer;

  @NonNull
  public final TextView stepsCount;

  @NonNull
  public final View stepsIcon;

  @NonNull
  public final TextView stepsLabel;

  @NonNull
  public final Guideline verticalCenterGuideline;

  @NonNull
  public final ConstraintLayout workoutControlPanel;

  @NonNull
  public final TextView workoutTimer;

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

  private ActivityOutOfStudioWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundLayers, @NonNull TextView caloriesCount,
      @NonNull View caloriesIcon, @NonNull TextView caloriesLabel, @NonNull TextView countdown1,
      @NonNull TextView countdown2, @NonNull TextView countdown3, @NonNull TextView countdownGo,
      @NonNull ConstraintLayout distanceContainer, @NonNull TextView distanceCount,
      @NonNull View distanceIcon, @NonNull TextView distanceLabel,
      @NonNull Button finishWorkoutButton, @NonNull LinearLayout firstRowStats,
      @NonNull ImageView heartImage, @NonNull TextView heartRateBpm,
      @NonNull Guideline heartRateGuideline, @NonNull TextView heartRatePercentage,
      @NonNull HeartRateProgressBar hrProgressbar,
      @NonNull ConstraintLayout outOfStudioContent,
      @NonNull ConstraintLayout outOfStudioWorkoutRootLayout,
      @NonNull Button pauseWorkoutButton, @NonNull TextView pausedLabel,
      @NonNull View pausedLayout, @NonNull Button resumeWorkoutButton,
      @NonNull LinearLayout secondRowStats, @NonNull TextView splatCount,
      @NonNull View splatIcon, @NonNull TextView splatLabel,
      @NonNull ConstraintLayout stepsContainer, @NonNull TextView stepsCount,
      @NonNull View stepsIcon, @NonNull TextView stepsLabel,
      @NonNull Guideline verticalCenterGuideline,
      @NonNull ConstraintLayout workoutControlPanel, @NonNull TextView workoutTimer,
      @NonNull View zone1Bg, @NonNull View zone2Bg, @NonNull View zone3Bg,
      @NonNull View zone4Bg, @NonNull View zone5Bg) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so none of the
    // stored references is null.
    this.rootView = rootView;
    this.backgroundLayers = backgroundLayers;
    this.caloriesCount = caloriesCount;
    this.caloriesIcon = caloriesIcon;
    this.caloriesLabel = caloriesLabel;
    this.countdown1 = countdown1;
    this.countdown2 = countdown2;
    this.countdown3 = countdown3;
    this.countdownGo = countdownGo;
    this.distanceContainer = distanceContainer;
    this.distanceCount = distanceCount;
    this.distanceIcon = distanceIcon;
    this.distanceLabel = distanceLabel;
    this.finishWorkoutButton = finishWorkoutButton;
    this.firstRowStats = firstRowStats;
    this.heartImage = heartImage;
    this.heartRateBpm = heartRateBpm;
    this.heartRateGuideline = heartRateGuideline;
    this.heartRatePercentage = heartRatePercentage;
    this.hrProgressbar = hrProgressbar;
    this.outOfStudioContent = outOfStudioContent;
    this.outOfStudioWorkoutRootLayout = outOfStudioWorkoutRootLayout;
    this.pauseWorkoutButton = pauseWorkoutButton;
    this.pausedLabel = pausedLabel;
    this.pausedLayout = pausedLayout;
    this.resumeWorkoutButton = resumeWorkoutButton;
    this.secondRowStats = secondRowStats;
    this.splatCount = splatCount;
    this.splatIcon = splatIcon;
    this.splatLabel = splatLabel;
    this.stepsContainer = stepsContainer;
    this.stepsCount = stepsCount;
    this.stepsIcon = stepsIcon;
    this.stepsLabel = stepsLabel;
    this.verticalCenterGuideline = verticalCenterGuideline;
    this.workoutControlPanel = workoutControlPanel;
    this.workoutTimer = workoutTimer;
    this.zone1Bg = zone1Bg;
    this.zone2Bg = zone2Bg;
    this.zone3Bg = zone3Bg;
    this.zone4Bg = zone4Bg;
    this.zone5Bg = zone5Bg;
  }

  /**
   * Returns the root as a ConstraintLayout, a narrower type than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add it itself, for example with setContentView.
   */
  @NonNull
  public static ActivityOutOfStudioWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfStudioWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while the adding is left to the next step. parent may be null only when attachToParent is
    // false, since that branch calls addView on it.
    View root = inflater.inflate(R.layout.activity_out_of_studio_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails in bind
    // rather than producing a half-filled binding.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding the required ids, not only one
   * inflated above. The lookups search the views under rootView, and the root's own id is never
   * looked up.
   */
  @NonNull
  public static ActivityOutOfStudioWorkoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    int id;
    // The labeled block acts as a single failure exit: every failed lookup breaks out of it to the
    // throw below, and only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in field order. For example, if countdown_2 is absent, the first five lookups
      // succeed, id is left at R.id.countdown_2, and the exception message names that id.
      id = R.id.background_layers;
      FrameLayout backgroundLayers = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view; the later lookups are not attempted.
      if (backgroundLayers == null) {
        break missingId;
      }

      id = R.id.calories_count;
      TextView caloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (caloriesCount == null) {
        break missingId;
      }

      id = R.id.calories_icon;
      View caloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIcon == null) {
        break missingId;
      }

      id = R.id.calories_label;
      TextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.countdown_1;
      TextView countdown1 = ViewBindings.findChildViewById(rootView, id);
      if (countdown1 == null) {
        break missingId;
      }

      id = R.id.countdown_2;
      TextView countdown2 = ViewBindings.findChildViewById(rootView, id);
      if (countdown2 == null) {
        break missingId;
      }

      id = R.id.countdown_3;
      TextView countdown3 = ViewBindings.findChildViewById(rootView, id);
      if (countdown3 == null) {
        break missingId;
      }

      id = R.id.countdown_go;
      TextView countdownGo = ViewBindings.findChildViewById(rootView, id);
      if (countdownGo == null) {
        break missingId;
      }

      id = R.id.distance_container;
      ConstraintLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distance_count;
      TextView distanceCount = ViewBindings.findChildViewById(rootView, id);
      if (distanceCount == null) {
        break missingId;
      }

      id = R.id.distance_icon;
      View distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.finish_workout_button;
      Button finishWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (finishWorkoutButton == null) {
        break missingId;
      }

      id = R.id.first_row_stats;
      LinearLayout firstRowStats = ViewBindings.findChildViewById(rootView, id);
      if (firstRowStats == null) {
        break missingId;
      }

      id = R.id.heart_image;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.heart_rate_bpm;
      TextView heartRateBpm = ViewBindings.findChildViewById(rootView, id);
      if (heartRateBpm == null) {
        break missingId;
      }

      id = R.id.heart_rate_guideline;
      Guideline heartRateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (heartRateGuideline == null) {
        break missingId;
      }

      id = R.id.heart_rate_percentage;
      TextView heartRatePercentage = ViewBindings.findChildViewById(rootView, id);
      if (heartRatePercentage == null) {
        break missingId;
      }

      id = R.id.hr_progressbar;
      HeartRateProgressBar hrProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hrProgressbar == null) {
        break missingId;
      }

      id = R.id.out_of_studio_content;
      ConstraintLayout outOfStudioContent = ViewBindings.findChildViewById(rootView, id);
      if (outOfStudioContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have already run.
      ConstraintLayout outOfStudioWorkoutRootLayout = (ConstraintLayout) rootView;

      id = R.id.pause_workout_button;
      Button pauseWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseWorkoutButton == null) {
        break missingId;
      }

      id = R.id.paused_label;
      TextView pausedLabel = ViewBindings.findChildViewById(rootView, id);
      if (pausedLabel == null) {
        break missingId;
      }

      id = R.id.paused_layout;
      View pausedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pausedLayout == null) {
        break missingId;
      }

      id = R.id.resume_workout_button;
      Button resumeWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeWorkoutButton == null) {
        break missingId;
      }

      id = R.id.second_row_stats;
      LinearLayout secondRowStats = ViewBindings.findChildViewById(rootView, id);
      if (secondRowStats == null) {
        break missingId;
      }

      id = R.id.splat_count;
      TextView splatCount = ViewBindings.findChildViewById(rootView, id);
      if (splatCount == null) {
        break missingId;
      }

      id = R.id.splat_icon;
      View splatIcon = ViewBindings.findChildViewById(rootView, id);
      if (splatIcon == null) {
        break missingId;
      }

      id = R.id.splat_label;
      TextView splatLabel = ViewBindings.findChildViewById(rootView, id);
      if (splatLabel == null) {
        break missingId;
      }

      id = R.id.steps_container;
      ConstraintLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.steps_count;
      TextView stepsCount = ViewBindings.findChildViewById(rootView, id);
      if (stepsCount == null) {
        break missingId;
      }

      id = R.id.steps_icon;
      View stepsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepsIcon == null) {
        break missingId;
      }

      id = R.id.steps_label;
      TextView stepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepsLabel == null) {
        break missingId;
      }

      id = R.id.vertical_center_guideline;
      Guideline verticalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.workout_control_panel;
      ConstraintLayout workoutControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (workoutControlPanel == null) {
        break missingId;
      }

      id = R.id.workout_timer;
      TextView workoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (workoutTimer == null) {
        break missingId;
      }

      id = R.id.zone_1_bg;
      View zone1Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone1Bg == null) {
        break missingId;
      }

      id = R.id.zone_2_bg;
      View zone2Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone2Bg == null) {
        break missingId;
      }

      id = R.id.zone_3_bg;
      View zone3Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone3Bg == null) {
        break missingId;
      }

      id = R.id.zone_4_bg;
      View zone4Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone4Bg == null) {
        break missingId;
      }

      id = R.id.zone_5_bg;
      View zone5Bg = ViewBindings.findChildViewById(rootView, id);
      if (zone5Bg == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as
      // outOfStudioWorkoutRootLayout.
      return new ActivityOutOfStudioWorkoutBinding((ConstraintLayout) rootView, backgroundLayers,
          caloriesCount, caloriesIcon, caloriesLabel, countdown1, countdown2, countdown3,
          countdownGo, distanceContainer, distanceCount, distanceIcon, distanceLabel,
          finishWorkoutButton, firstRowStats, heartImage, heartRateBpm, heartRateGuideline,
          heartRatePercentage, hrProgressbar, outOfStudioContent, outOfStudioWorkoutRootLayout,
          pauseWorkoutButton, pausedLabel, pausedLayout, resumeWorkoutButton, secondRowStats,
          splatCount, splatIcon, splatLabel, stepsContainer, stepsCount, stepsIcon, stepsLabel,
          verticalCenterGuideline, workoutControlPanel, workoutTimer, zone1Bg, zone2Bg, zone3Bg,
          zone4Bg, zone5Bg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here returns no binding, and none of the views found so far is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
