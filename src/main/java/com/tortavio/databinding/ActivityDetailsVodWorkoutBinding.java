/*
 * Wraps one inflated screen layout and gives typed, non-null handles to twenty views inside it. A
 * caller either inflates the layout through one of the two inflate overloads or hands an already
 * inflated root to bind. Both paths end in bind, which looks up every required child ID in a fixed
 * order. It builds the object only when every lookup succeeds; otherwise it throws an exception
 * naming the first ID that was not found. After construction the class holds no state beyond these
 * final references, so an instance stays tied to the view tree it was bound to.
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

/**
 * Instances come only from bind, so holding one means every listed child was present under the
 * root when binding ran.
 */
public final class ActivityDetailsVodWorkoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object passed to bind, narrowed
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind stops
   * before construction if any lookup returns null.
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

  @NonNull
  public final RecyclerView recyclerviewGuidedPromotions;

  @NonNull
  public final RecyclerView recyclerviewWorkoutSteps;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtHrmRequiredDescription;

  /**
   * Bound separately from txtHrmRequiredDescription, so the layout must give this container and
   * the text inside it their own IDs; losing either ID makes bind fail.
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
  public final TextView workoutDurationText;

  @NonNull
  public final TextView workoutStepsTitle;

  @NonNull
  public final TextView workoutTrainerNameText;

  /**
   * Private, so bind is the only caller and the only place that checks the arguments for null.
   */
  private ActivityDetailsVodWorkoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView barTitleText,
      @NonNull Button buttonCallToAction, @NonNull Button buttonStartWorkout,
      @NonNull ImageView imageWorkoutDetails, @NonNull ImageView imageWorkoutDetailsIcon,
      @NonNull NestedScrollView mainPanel, @NonNull RecyclerView recyclerviewGuidedPromotions,
      @NonNull RecyclerView recyclerviewWorkoutSteps, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtHrmRequiredDescription,
      @NonNull LinearLayout txtHrmRequiredDescriptionParent, @NonNull TextView txtHrmRequiredTitle,
      @NonNull LinearLayout txtHrmRequiredTitleParent, @NonNull TextView txtWorkoutEquipmentName,
      @NonNull TextView txtWorkoutEquipmentNameTitle, @NonNull TextView workoutDetailsText,
      @NonNull TextView workoutDurationText, @NonNull TextView workoutStepsTitle,
      @NonNull TextView workoutTrainerNameText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barTitleText = barTitleText;
    this.buttonCallToAction = buttonCallToAction;
    this.buttonStartWorkout = buttonStartWorkout;
    this.imageWorkoutDetails = imageWorkoutDetails;
    this.imageWorkoutDetailsIcon = imageWorkoutDetailsIcon;
    this.mainPanel = mainPanel;
    this.recyclerviewGuidedPromotions = recyclerviewGuidedPromotions;
    this.recyclerviewWorkoutSteps = recyclerviewWorkoutSteps;
    this.toolbar = toolbar;
    this.txtHrmRequiredDescription = txtHrmRequiredDescription;
    this.txtHrmRequiredDescriptionParent = txtHrmRequiredDescriptionParent;
    this.txtHrmRequiredTitle = txtHrmRequiredTitle;
    this.txtHrmRequiredTitleParent = txtHrmRequiredTitleParent;
    this.txtWorkoutEquipmentName = txtWorkoutEquipmentName;
    this.txtWorkoutEquipmentNameTitle = txtWorkoutEquipmentNameTitle;
    this.workoutDetailsText = workoutDetailsText;
    this.workoutDurationText = workoutDurationText;
    this.workoutStepsTitle = workoutStepsTitle;
    this.workoutTrainerNameText = workoutTrainerNameText;
  }

  /**
   * Returns the stored root on every call rather than looking it up again; it is the view a host
   * adds to its window or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsVodWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the root gets
    // no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsVodWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attachToParent is true, so attaching
    // happens only in the explicit addView below; a non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_details_vod_workout, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException,
    // so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and supplied roots go through the same checks, so both fail the same way when the
    // layout lacks an ID.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsVodWorkoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and can be reported.
    int id;
    // Every failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw below.
    missingId: {
      id = R.id.back_button;
      // The lookups run in this fixed order and the first null wins: for example, if back_button
      // is found but bar_title_text is not, id is left at R.id.bar_title_text and only that name
      // is reported, even if later IDs are also absent.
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

      id = R.id.recyclerview_guided_promotions;
      RecyclerView recyclerviewGuidedPromotions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGuidedPromotions == null) {
        break missingId;
      }

      id = R.id.recyclerview_workout_steps;
      RecyclerView recyclerviewWorkoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWorkoutSteps == null) {
        break missingId;
      }

      // A ConstraintLayout is expected here; the returned view is assigned to this type without an
      // explicit cast, so a view of another type under this ID would fail with a class cast error
      // rather than the missing-ID message.
      id = R.id.toolbar;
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

      id = R.id.workout_duration_text;
      TextView workoutDurationText = ViewBindings.findChildViewById(rootView, id);
      if (workoutDurationText == null) {
        break missingId;
      }

      id = R.id.workout_steps_title;
      TextView workoutStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutStepsTitle == null) {
        break missingId;
      }

      id = R.id.workout_trainer_name_text;
      TextView workoutTrainerNameText = ViewBindings.findChildViewById(rootView, id);
      if (workoutTrainerNameText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root itself is cast here, so a root
      // that is not a FrameLayout fails with a class cast error instead of the missing-ID message.
      return new ActivityDetailsVodWorkoutBinding((FrameLayout) rootView, backButton, barTitleText,
          buttonCallToAction, buttonStartWorkout, imageWorkoutDetails, imageWorkoutDetailsIcon,
          mainPanel, recyclerviewGuidedPromotions, recyclerviewWorkoutSteps, toolbar,
          txtHrmRequiredDescription, txtHrmRequiredDescriptionParent, txtHrmRequiredTitle,
          txtHrmRequiredTitleParent, txtWorkoutEquipmentName, txtWorkoutEquipmentNameTitle,
          workoutDetailsText, workoutDurationText, workoutStepsTitle, workoutTrainerNameText);
    }
    // Converts the numeric ID into its resource name, in the package:type/entry form, so the
    // message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an unchecked exception, never by a null return, so callers either
    // get a fully bound object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
