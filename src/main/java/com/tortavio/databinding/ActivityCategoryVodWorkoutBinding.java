/*
 * Maps the activity_category_vod_workout layout, rooted at a ConstraintLayout, onto eight public
 * final view fields, including a BottomNavigationView and a RecyclerView. Either inflate overload
 * hands the new root to bind, which performs eight lookups in field order. bind stops at the first
 * ID not found and throws a NullPointerException carrying that ID's resource name. Only a fully
 * resolved set of views reaches the private constructor, so every field is non-null for the
 * binding's whole life.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavio.R;

public final class ActivityCategoryVodWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is final and set once in the constructor, so the binding keeps pointing at the
   * views found during bind even if the tree is later changed.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView barTitleText;

  @NonNull
  public final BottomNavigationView bnNavigation;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView categoryTrainerName;

  @NonNull
  public final TextView categoryTrainingType;

  @NonNull
  public final ImageView imageWorkoutCategory;

  @NonNull
  public final RecyclerView recyclerviewWorkoutCategoryItems;

  /**
   * Private, so bind is the only path that builds an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityCategoryVodWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView barTitleText,
      @NonNull BottomNavigationView bnNavigation, @NonNull TextView categoryTitle,
      @NonNull TextView categoryTrainerName, @NonNull TextView categoryTrainingType,
      @NonNull ImageView imageWorkoutCategory,
      @NonNull RecyclerView recyclerviewWorkoutCategoryItems) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barTitleText = barTitleText;
    this.bnNavigation = bnNavigation;
    this.categoryTitle = categoryTitle;
    this.categoryTrainerName = categoryTrainerName;
    this.categoryTrainingType = categoryTrainingType;
    this.imageWorkoutCategory = imageWorkoutCategory;
    this.recyclerviewWorkoutCategoryItems = recyclerviewWorkoutCategoryItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryVodWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false; the caller must add getRoot() to
    // a container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryVodWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_vod_workout, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent; the inflater
    // was told not to attach, so the root is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryVodWorkoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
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

      id = R.id.bn_navigation;
      // A view of another class under bn_navigation fails with ClassCastException at this typed
      // assignment, not with the missing-view message.
      BottomNavigationView bnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnNavigation == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.category_trainer_name;
      TextView categoryTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (categoryTrainerName == null) {
        break missingId;
      }

      id = R.id.category_training_type;
      TextView categoryTrainingType = ViewBindings.findChildViewById(rootView, id);
      if (categoryTrainingType == null) {
        break missingId;
      }

      id = R.id.image_workout_category;
      ImageView imageWorkoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutCategory == null) {
        break missingId;
      }

      // Last lookup: if only this RecyclerView is absent, the seven earlier views are found and
      // discarded, and the message names recyclerview_workout_category_items.
      id = R.id.recyclerview_workout_category_items;
      RecyclerView recyclerviewWorkoutCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWorkoutCategoryItems == null) {
        break missingId;
      }

      return new ActivityCategoryVodWorkoutBinding((ConstraintLayout) rootView, backButton,
          barTitleText, bnNavigation, categoryTitle, categoryTrainerName, categoryTrainingType,
          imageWorkoutCategory, recyclerviewWorkoutCategoryItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
