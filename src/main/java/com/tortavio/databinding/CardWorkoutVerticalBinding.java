/*
 * Gives typed access to the card_workout_vertical layout: a thumbnail image, a linear tip
 * container, three text views and the root card. bind looks up the five children by id in
 * declaration order and stops at the first one that is absent. Only when all five are present does
 * it cast the root and build the binding. inflate creates the view tree, attaches it when asked,
 * and then defers to bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CardWorkoutVerticalBinding implements ViewBinding {
  /**
   * Refers to the same object as workoutVerticalCard; both come from the one root view passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCategoryWorkoutItemThumb;

  @NonNull
  public final LinearLayout tipView;

  @NonNull
  public final TextView txtCategoryWorkoutDuration;

  @NonNull
  public final TextView txtCategoryWorkoutItemTitle;

  @NonNull
  public final TextView txtCategoryWorkoutTrainerName;

  /**
   * The root cast that fills this field runs only after all five lookups, so a missing child is
   * reported before a wrong root type would be.
   */
  @NonNull
  public final CardView workoutVerticalCard;

  private CardWorkoutVerticalBinding(@NonNull CardView rootView,
      @NonNull ImageView imageCategoryWorkoutItemThumb, @NonNull LinearLayout tipView,
      @NonNull TextView txtCategoryWorkoutDuration,
      @NonNull TextView txtCategoryWorkoutItemTitle,
      @NonNull TextView txtCategoryWorkoutTrainerName, @NonNull CardView workoutVerticalCard) {
    this.rootView = rootView;
    this.imageCategoryWorkoutItemThumb = imageCategoryWorkoutItemThumb;
    this.tipView = tipView;
    this.txtCategoryWorkoutDuration = txtCategoryWorkoutDuration;
    this.txtCategoryWorkoutItemTitle = txtCategoryWorkoutItemTitle;
    this.txtCategoryWorkoutTrainerName = txtCategoryWorkoutTrainerName;
    this.workoutVerticalCard = workoutVerticalCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWorkoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWorkoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.card_workout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWorkoutVerticalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If txt_category_workout_duration is absent, the third lookup breaks with id equal to
    // R.id.txt_category_workout_duration. The title and trainer-name lookups are skipped, and the
    // exception names that id.
    missingId: {
      id = R.id.image_category_workout_item_thumb;
      ImageView imageCategoryWorkoutItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryWorkoutItemThumb == null) {
        break missingId;
      }

      id = R.id.tip_view;
      LinearLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.txt_category_workout_duration;
      TextView txtCategoryWorkoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryWorkoutDuration == null) {
        break missingId;
      }

      id = R.id.txt_category_workout_item_title;
      TextView txtCategoryWorkoutItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryWorkoutItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_category_workout_trainer_name;
      TextView txtCategoryWorkoutTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryWorkoutTrainerName == null) {
        break missingId;
      }

      // Reached only after all five children are found; a root that is not a CardView throws
      // ClassCastException here.
      CardView workoutVerticalCard = (CardView) rootView;

      return new CardWorkoutVerticalBinding((CardView) rootView, imageCategoryWorkoutItemThumb,
          tipView, txtCategoryWorkoutDuration, txtCategoryWorkoutItemTitle,
          txtCategoryWorkoutTrainerName, workoutVerticalCard);
    }
    // getResourceName maps the failing id to its package:id/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
