/*
 * Binds the activity_details_audio_workout layout, whose FrameLayout root must contain twenty-four
 * required views, among them a NestedScrollView, a RecyclerView and a ConstraintLayout named
 * toolbar. The inflate overloads inflate that layout and hand its root to bind. Bind searches for
 * every view in field order and builds the instance through the private constructor. A single
 * absent view aborts the whole bind with an exception, so this class cannot bind a layout that
 * lacks any of these ids. Callers get the views as final fields and the root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityDetailsAudioWorkoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView here, while ActivityCustomFaqBinding binds the same back_button id as a
   * FrameLayout; each binding's field type follows its own layout, not the id.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView barTitleText;

  @NonNull
  public final Button buttonCallToAction;

  @NonNull
  public final Button buttonStartWorkout;

  @NonNull
  public final ImageView imageWorkoutDetails;

  @NonNull
  public final ImageView imageWorkoutDetailsIcon;

  @NonNull
  public final NestedScrollView mainPanel;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewWorkoutSteps;

  /**
   * A ConstraintLayout, not a Toolbar widget, so APIs that take a Toolbar, such as
   * setSupportActionBar, do not accept this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtHrmRequiredDescription;

  /**
   * This LinearLayout and the TextView in txtHrmRequiredDescription are separate required ids,
   * each checked on its own in bind; the same holds for the title pair and for workoutDjParent.
   */
  @NonNull
  public final LinearLayout txtHrmRequiredDescriptionParent;

  @NonNull
  public final TextView txtHrmRequiredTitle;

  @NonNull
  public final LinearLayout txtHrmRequiredTitleParent;

  @NonNull
  public final TextView txtWorkoutEquipmentName;

  @NonNull
  public final TextView txtWorkoutEquipmentNameTitle;

  @NonNull
  public final TextView workoutDetailsText;

  @NonNull
  public final TextView workoutDjLabelText;

  @NonNull
  public final TextView workoutDjNameText;

  @NonNull
  public final LinearLayout workoutDjParent;

  @NonNull
  public final TextView workoutDurationText;

  @NonNull
  public final TextView workoutPlaylistGenre;

  @NonNull
  public final TextView workoutPlaylistGenreLabel;

  @NonNull
  public final TextView workoutPlaylistLabel;

  @NonNull
  public final TextView workoutTrainerNameText;

  /**
   * Takes all twenty-five views in the order bind finds them. Many arguments share a type, so
   * swapping two TextViews here would still compile but would store each view in the other's
   * field.
   */
  private ActivityDetailsAudioWorkoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView barTitleText,
      @NonNull Button buttonCallToAction, @NonNull Button buttonStartWorkout,
      @NonNull ImageView imageWorkoutDetails, @NonNull ImageView imageWorkoutDetailsIcon,
      @NonNull NestedScrollView mainPanel, @NonNull RecyclerView recyclerviewWorkoutSteps,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtHrmRequiredDescription,
      @NonNull LinearLayout txtHrmRequiredDescriptionParent,
      @NonNull TextView txtHrmRequiredTitle, @NonNull LinearLayout txtHrmRequiredTitleParent,
      @NonNull TextView txtWorkoutEquipmentName, @NonNull TextView txtWorkoutEquipmentNameTitle,
      @NonNull TextView workoutDetailsText, @NonNull TextView workoutDjLabelText,
      @NonNull TextView workoutDjNameText, @NonNull LinearLayout workoutDjParent,
      @NonNull TextView workoutDurationText, @NonNull TextView workoutPlaylistGenre,
      @NonNull TextView workoutPlaylistGenreLabel, @NonNull TextView workoutPlaylistLabel,
      @NonNull TextView workoutTrainerNameText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barTitleText = barTitleText;
    this.buttonCallToAction = buttonCallToAction;
    this.buttonStartWorkout = buttonStartWorkout;
    this.imageWorkoutDetails = imageWorkoutDetails;
    this.imageWorkoutDetailsIcon = imageWorkoutDetailsIcon;
    this.mainPanel = mainPanel;
    this.recyclerviewWorkoutSteps = recyclerviewWorkoutSteps;
    this.toolbar = toolbar;
    this.txtHrmRequiredDescription = txtHrmRequiredDescription;
    this.txtHrmRequiredDescriptionParent = txtHrmRequiredDescriptionParent;
    this.txtHrmRequiredTitle = txtHrmRequiredTitle;
    this.txtHrmRequiredTitleParent = txtHrmRequiredTitleParent;
    this.txtWorkoutEquipmentName = txtWorkoutEquipmentName;
    this.txtWorkoutEquipmentNameTitle = txtWorkoutEquipmentNameTitle;
    this.workoutDetailsText = workoutDetailsText;
    this.workoutDjLabelText = workoutDjLabelText;
    this.workoutDjNameText = workoutDjNameText;
    this.workoutDjParent = workoutDjParent;
    this.workoutDurationText = workoutDurationText;
    this.workoutPlaylistGenre = workoutPlaylistGenre;
    this.workoutPlaylistGenreLabel = workoutPlaylistGenreLabel;
    this.workoutPlaylistLabel = workoutPlaylistLabel;
    this.workoutTrainerNameText = workoutTrainerNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsAudioWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsAudioWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root, which bind casts to FrameLayout;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_details_audio_workout, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsAudioWorkoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order, and each sets id before searching. Example: if only
    // workout_dj_parent were absent, the eighteen earlier lookups succeed and the break skips the
    // last five. The exception then names workout_dj_parent.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bar_title_text;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      id = R.id.button_call_to_action;
      Button buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToAction == null) {
        break missingId;
      }

      id = R.id.button_start_workout;
      Button buttonStartWorkout = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartWorkout == null) {
        break missingId;
      }

      id = R.id.image_workout_details;
      ImageView imageWorkoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutDetails == null) {
        break missingId;
      }

      id = R.id.image_workout_details_icon;
      ImageView imageWorkoutDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutDetailsIcon == null) {
        break missingId;
      }

      id = R.id.main_panel;
      NestedScrollView mainPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainPanel == null) {
        break missingId;
      }

      id = R.id.recyclerview_workout_steps;
      RecyclerView recyclerviewWorkoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWorkoutSteps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the toolbar id sits on a view that is not a ConstraintLayout, this assignment throws
      // ClassCastException rather than reaching the missing-view path.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_hrm_required_description;
      TextView txtHrmRequiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtHrmRequiredDescription == null) {
        break missingId;
      }

      id = R.id.txt_hrm_required_description_parent;
      // Checked even when txt_hrm_required_description was found, so a layout that keeps the text
      // but drops its LinearLayout still fails here.
      LinearLayout txtHrmRequiredDescriptionParent = ViewBindings.findChildViewById(rootView, id);
      if (txtHrmRequiredDescriptionParent == null) {
        break missingId;
      }

      id = R.id.txt_hrm_required_title;
      TextView txtHrmRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHrmRequiredTitle == null) {
        break missingId;
      }

      id = R.id.txt_hrm_required_title_parent;
      LinearLayout txtHrmRequiredTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (txtHrmRequiredTitleParent == null) {
        break missingId;
      }

      id = R.id.txt_workout_equipment_name;
      TextView txtWorkoutEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkoutEquipmentName == null) {
        break missingId;
      }

      id = R.id.txt_workout_equipment_name_title;
      TextView txtWorkoutEquipmentNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkoutEquipmentNameTitle == null) {
        break missingId;
      }

      id = R.id.workout_details_text;
      TextView workoutDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailsText == null) {
        break missingId;
      }

      id = R.id.workout_dj_label_text;
      TextView workoutDjLabelText = ViewBindings.findChildViewById(rootView, id);
      if (workoutDjLabelText == null) {
        break missingId;
      }

      id = R.id.workout_dj_name_text;
      TextView workoutDjNameText = ViewBindings.findChildViewById(rootView, id);
      if (workoutDjNameText == null) {
        break missingId;
      }

      id = R.id.workout_dj_parent;
      // Like the other LinearLayout ids here, this one is required on its own, apart from the
      // TextViews bound just before it.
      LinearLayout workoutDjParent = ViewBindings.findChildViewById(rootView, id);
      if (workoutDjParent == null) {
        break missingId;
      }

      id = R.id.workout_duration_text;
      TextView workoutDurationText = ViewBindings.findChildViewById(rootView, id);
      if (workoutDurationText == null) {
        break missingId;
      }

      id = R.id.workout_playlist_genre;
      TextView workoutPlaylistGenre = ViewBindings.findChildViewById(rootView, id);
      if (workoutPlaylistGenre == null) {
        break missingId;
      }

      id = R.id.workout_playlist_genre_label;
      TextView workoutPlaylistGenreLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutPlaylistGenreLabel == null) {
        break missingId;
      }

      id = R.id.workout_playlist_label;
      TextView workoutPlaylistLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutPlaylistLabel == null) {
        break missingId;
      }

      id = R.id.workout_trainer_name_text;
      TextView workoutTrainerNameText = ViewBindings.findChildViewById(rootView, id);
      if (workoutTrainerNameText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all twenty-four lookups pass, so a root of another
      // class fails with ClassCastException, not with the missing-view message.
      return new ActivityDetailsAudioWorkoutBinding((FrameLayout) rootView, backButton, barTitleText,
          buttonCallToAction, buttonStartWorkout, imageWorkoutDetails, imageWorkoutDetailsIcon,
          mainPanel, recyclerviewWorkoutSteps, toolbar, txtHrmRequiredDescription,
          txtHrmRequiredDescriptionParent, txtHrmRequiredTitle, txtHrmRequiredTitleParent,
          txtWorkoutEquipmentName, txtWorkoutEquipmentNameTitle, workoutDetailsText,
          workoutDjLabelText, workoutDjNameText, workoutDjParent, workoutDurationText,
          workoutPlaylistGenre, workoutPlaylistGenreLabel, workoutPlaylistLabel,
          workoutTrainerNameText);
    }
    // Reached only through a break, so id holds the first absent view in field order. Callers that
    // want to recover must catch NullPointerException, the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
