/*
 * Gives typed, final references to every view that callers need from one workout-controls layout,
 * so code can reach each view without repeated ID lookups. Both inflate overloads lead into the
 * three-argument one, which inflates the layout resource and passes its root to bind. Callers can
 * also call bind directly on a view inflated elsewhere. bind resolves each required child by ID in
 * a fixed order and passes them all to the private constructor, or throws with the resource name
 * of the first ID it cannot find. Every field is final and set once, so an instance holds no
 * mutable state of its own, while the views it points to stay part of the view hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.HeartRateProgressBar;

/**
 * Instances exist only through bind, so each public field is non-null for the binding's whole
 * lifetime, and callers read the fields directly rather than through getters.
 */
public final class PlayerMapWorkoutControlsPortraitBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button finishWorkoutButtonPortrait;

  @NonNull
  public final ImageView fullscreenIconPortrait;

  @NonNull
  public final ImageView heartIcon;

  /**
   * The three horizontal and two vertical Guideline fields are ConstraintLayout positioning
   * anchors that draw nothing, yet they are bound like any other ID, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalLine1;

  @NonNull
  public final Guideline horizontalLine2;

  @NonNull
  public final Guideline horizontalLine3;

  @NonNull
  public final RelativeLayout hrLayout;

  /**
   * Declared with the app's own HeartRateProgressBar type, so the view under this ID must be that
   * class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final HeartRateProgressBar hrProgressbar1;

  @NonNull
  public final ImageButton imagePlayPausePortrait;

  @NonNull
  public final ImageView imgCaloriesBurnedIcon;

  @NonNull
  public final ImageView imgDistanceIcon;

  @NonNull
  public final ImageView imgPaceIcon;

  @NonNull
  public final ImageView imgSpeedIcon;

  @NonNull
  public final ImageView imgSplatPointsIcon;

  @NonNull
  public final LinearLayout layoutContainBpm;

  @NonNull
  public final LinearLayout pauseResumeLayout;

  @NonNull
  public final LinearLayout pauseResumeParentPortrait;

  @NonNull
  public final Button resumePlayerButtonPortrait;

  @NonNull
  public final TextView txtBpmPercentValuePortrait;

  @NonNull
  public final TextView txtBpmValuePortrait;

  @NonNull
  public final TextView txtCaloriesBurnedLabel;

  @NonNull
  public final TextView txtCaloriesBurnedPortrait;

  @NonNull
  public final TextView txtDistanceLabel;

  @NonNull
  public final TextView txtDistancePortrait;

  @NonNull
  public final TextView txtPacePortrait;

  @NonNull
  public final TextView txtPacePortraitLabel;

  @NonNull
  public final TextView txtSpeedLabel;

  @NonNull
  public final TextView txtSpeedPortrait;

  @NonNull
  public final TextView txtSplatPointsBurnedLabel;

  @NonNull
  public final TextView txtSplatPointsBurnedPortrait;

  @NonNull
  public final TextView txtWorkoutTimerPortrait;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewCenterHorizontal;

  /**
   * A ConstraintLayout found among the root's children, so it is a separate nested container and
   * not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout workoutMapParentPortrait;

  @NonNull
  public final LinearLayout zoneProgressBackground;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null;
   * it just stores each reference in its matching field.
   */
  private PlayerMapWorkoutControlsPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button finishWorkoutButtonPortrait, @NonNull ImageView fullscreenIconPortrait,
      @NonNull ImageView heartIcon, @NonNull Guideline horizontalLine1,
      @NonNull Guideline horizontalLine2, @NonNull Guideline horizontalLine3,
      @NonNull RelativeLayout hrLayout, @NonNull HeartRateProgressBar hrProgressbar1,
      @NonNull ImageButton imagePlayPausePortrait, @NonNull ImageView imgCaloriesBurnedIcon,
      @NonNull ImageView imgDistanceIcon, @NonNull ImageView imgPaceIcon,
      @NonNull ImageView imgSpeedIcon, @NonNull ImageView imgSplatPointsIcon,
      @NonNull LinearLayout layoutContainBpm, @NonNull LinearLayout pauseResumeLayout,
      @NonNull LinearLayout pauseResumeParentPortrait, @NonNull Button resumePlayerButtonPortrait,
      @NonNull TextView txtBpmPercentValuePortrait, @NonNull TextView txtBpmValuePortrait,
      @NonNull TextView txtCaloriesBurnedLabel, @NonNull TextView txtCaloriesBurnedPortrait,
      @NonNull TextView txtDistanceLabel, @NonNull TextView txtDistancePortrait,
      @NonNull TextView txtPacePortrait, @NonNull TextView txtPacePortraitLabel,
      @NonNull TextView txtSpeedLabel, @NonNull TextView txtSpeedPortrait,
      @NonNull TextView txtSplatPointsBurnedLabel, @NonNull TextView txtSplatPointsBurnedPortrait,
      @NonNull TextView txtWorkoutTimerPortrait, @NonNull Guideline verticalLine1,
      @NonNull Guideline verticalLine2, @NonNull View viewCenterHorizontal,
      @NonNull ConstraintLayout workoutMapParentPortrait,
      @NonNull LinearLayout zoneProgressBackground) {
    this.rootView = rootView;
    this.finishWorkoutButtonPortrait = finishWorkoutButtonPortrait;
    this.fullscreenIconPortrait = fullscreenIconPortrait;
    this.heartIcon = heartIcon;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.hrLayout = hrLayout;
    this.hrProgressbar1 = hrProgressbar1;
    this.imagePlayPausePortrait = imagePlayPausePortrait;
    this.imgCaloriesBurnedIcon = imgCaloriesBurnedIcon;
    this.imgDistanceIcon = imgDistanceIcon;
    this.imgPaceIcon = imgPaceIcon;
    this.imgSpeedIcon = imgSpeedIcon;
    this.imgSplatPointsIcon = imgSplatPointsIcon;
    this.layoutContainBpm = layoutContainBpm;
    this.pauseResumeLayout = pauseResumeLayout;
    this.pauseResumeParentPortrait = pauseResumeParentPortrait;
    this.resumePlayerButtonPortrait = resumePlayerButtonPortrait;
    this.txtBpmPercentValuePortrait = txtBpmPercentValuePortrait;
    this.txtBpmValuePortrait = txtBpmValuePortrait;
    this.txtCaloriesBurnedLabel = txtCaloriesBurnedLabel;
    this.txtCaloriesBurnedPortrait = txtCaloriesBurnedPortrait;
    this.txtDistanceLabel = txtDistanceLabel;
    this.txtDistancePortrait = txtDistancePortrait;
    this.txtPacePortrait = txtPacePortrait;
    this.txtPacePortraitLabel = txtPacePortraitLabel;
    this.txtSpeedLabel = txtSpeedLabel;
    this.txtSpeedPortrait = txtSpeedPortrait;
    this.txtSplatPointsBurnedLabel = txtSplatPointsBurnedLabel;
    this.txtSplatPointsBurnedPortrait = txtSplatPointsBurnedPortrait;
    this.txtWorkoutTimerPortrait = txtWorkoutTimerPortrait;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.viewCenterHorizontal = viewCenterHorizontal;
    this.workoutMapParentPortrait = workoutMapParentPortrait;
    this.zoneProgressBackground = zoneProgressBackground;
  }

  /**
   * Returns the exact view that bind received. When the layout was inflated without attaching, the
   * caller must add this view to a parent for it to appear.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater cannot build
   * LayoutParams from the root's layout_ attributes, so those values are dropped and whatever
   * container later adds the root decides its size.
   */
  @NonNull
  public static PlayerMapWorkoutControlsPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to LayoutInflater so the root's layout_ attributes become
   * LayoutParams suited to that parent type. Precondition: parent must be non-null whenever
   * attachToParent is true, because it is dereferenced to add the view.
   */
  @NonNull
  public static PlayerMapWorkoutControlsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root rather than the
    // parent. Attaching is then done by hand, which keeps root pointing at the layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.player_map_workout_controls_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing ID still throws while the view is already
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose children contain every listed ID. The cast to
   * ConstraintLayout happens only at construction, after all lookups pass, so a wrong root type
   * shows up as a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static PlayerMapWorkoutControlsPortraitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break jumps past the return to the error path, and the block never completes normally
    // because it ends in a return.
    missingId: {
      // id is updated before every lookup so it always names the view being checked. For example,
      // if heart_icon is absent, the first two lookups succeed, id becomes R.id.heart_icon, the
      // null check breaks, and the error names heart_icon; the two views found earlier are
      // discarded.
      id = R.id.finish_workout_button_portrait;
      // findChildViewById searches the root's children rather than the root itself. Its generic
      // result is cast to the local's type at assignment, so a view of the wrong class under a
      // listed ID throws ClassCastException instead of being skipped.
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

      id = R.id.horizontal_line_1;
      Guideline horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_2;
      Guideline horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_3;
      Guideline horizontalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.hr_layout;
      RelativeLayout hrLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrLayout == null) {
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

      id = R.id.img_distance_icon;
      ImageView imgDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDistanceIcon == null) {
        break missingId;
      }

      id = R.id.img_pace_icon;
      ImageView imgPaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPaceIcon == null) {
        break missingId;
      }

      id = R.id.img_speed_icon;
      ImageView imgSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedIcon == null) {
        break missingId;
      }

      id = R.id.img_splat_points_icon;
      ImageView imgSplatPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSplatPointsIcon == null) {
        break missingId;
      }

      id = R.id.layout_contain_bpm;
      LinearLayout layoutContainBpm = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainBpm == null) {
        break missingId;
      }

      id = R.id.pause_resume_layout;
      LinearLayout pauseResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeLayout == null) {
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

      id = R.id.txt_distance_label;
      TextView txtDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceLabel == null) {
        break missingId;
      }

      id = R.id.txt_distance_portrait;
      TextView txtDistancePortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtDistancePortrait == null) {
        break missingId;
      }

      id = R.id.txt_pace_portrait;
      TextView txtPacePortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtPacePortrait == null) {
        break missingId;
      }

      id = R.id.txt_pace_portrait_label;
      TextView txtPacePortraitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPacePortraitLabel == null) {
        break missingId;
      }

      id = R.id.txt_speed_label;
      TextView txtSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedLabel == null) {
        break missingId;
      }

      id = R.id.txt_speed_portrait;
      TextView txtSpeedPortrait = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedPortrait == null) {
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

      id = R.id.vertical_line_1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line_2;
      Guideline verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.view_center_horizontal;
      View viewCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.workout_map_parent_portrait;
      // Bound like the others even though it is itself a ConstraintLayout. Only children are
      // searched, so the root carrying this ID would not satisfy the lookup.
      ConstraintLayout workoutMapParentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (workoutMapParentPortrait == null) {
        break missingId;
      }

      id = R.id.zone_progress_background;
      LinearLayout zoneProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (zoneProgressBackground == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so reordering one TextView here or in the
      // constructor still compiles but swaps fields. Keep this list in step with the parameter
      // order.
      return new PlayerMapWorkoutControlsPortraitBinding((ConstraintLayout) rootView,
          finishWorkoutButtonPortrait, fullscreenIconPortrait, heartIcon, horizontalLine1,
          horizontalLine2, horizontalLine3, hrLayout, hrProgressbar1, imagePlayPausePortrait,
          imgCaloriesBurnedIcon, imgDistanceIcon, imgPaceIcon, imgSpeedIcon, imgSplatPointsIcon,
          layoutContainBpm, pauseResumeLayout, pauseResumeParentPortrait, resumePlayerButtonPortrait,
          txtBpmPercentValuePortrait, txtBpmValuePortrait, txtCaloriesBurnedLabel,
          txtCaloriesBurnedPortrait, txtDistanceLabel, txtDistancePortrait, txtPacePortrait,
          txtPacePortraitLabel, txtSpeedLabel, txtSpeedPortrait, txtSplatPointsBurnedLabel,
          txtSplatPointsBurnedPortrait, txtWorkoutTimerPortrait, verticalLine1, verticalLine2,
          viewCenterHorizontal, workoutMapParentPortrait, zoneProgressBackground);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. The label above and this local share a name without clashing because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
