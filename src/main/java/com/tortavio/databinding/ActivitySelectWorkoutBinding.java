/*
 * Collects typed references to the views of the activity_select_workout layout, whose root is a
 * ConstraintLayout. inflate builds the layout and calls bind. bind looks up eight ids in a fixed
 * order and either returns the finished binding or throws a NullPointerException naming the first
 * missing id. bind only looks views up and never changes their state, so visibility and content
 * start as the layout defines them.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Only bind can create an instance, and every field is final.
 */
public final class ActivitySelectWorkoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bodyCompHomeTitle;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * The list view itself; this binding attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView selectWorkoutList;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Stores the given views unchanged; bind has already checked each of them for null.
   */
  private ActivitySelectWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView bodyCompHomeTitle,
      @NonNull Button continueButton, @NonNull LinearLayout errorState,
      @NonNull ProgressBar progressBar, @NonNull Button retryButton,
      @NonNull RecyclerView selectWorkoutList, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bodyCompHomeTitle = bodyCompHomeTitle;
    this.continueButton = continueButton;
    this.errorState = errorState;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.selectWorkoutList = selectWorkoutList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_select_workout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. For example, if both retry_button and
    // title_bar are missing, retry_button is reported because it is checked first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body_comp_home_title;
      TextView bodyCompHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyCompHomeTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.error_state;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.select_workout_list;
      RecyclerView selectWorkoutList = ViewBindings.findChildViewById(rootView, id);
      if (selectWorkoutList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException at this cast.
      return new ActivitySelectWorkoutBinding((ConstraintLayout) rootView, backButton,
          bodyCompHomeTitle, continueButton, errorState, progressBar, retryButton, selectWorkoutList,
          titleBar);
    }
    // Reached only through a break; getResourceName maps the stored id to its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
