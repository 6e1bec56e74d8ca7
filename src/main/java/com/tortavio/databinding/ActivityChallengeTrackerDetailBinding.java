/*
 * Binds the challenge tracker detail screen. inflate creates the view tree and bind resolves its
 * fourteen required children into public final fields beside the ConstraintLayout root: the title
 * bar and back button, the list with its bottom fade, the progress bar, the error panel with
 * retry, the status row and the view-tracker button. bind looks the children up one at a time in a
 * fixed order and stops at the first absent one. It then throws NullPointerException with that
 * id's resource name, so a partly filled binding is never returned.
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

public final class ActivityChallengeTrackerDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as plain View, so whatever view class carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View blueDot;

  @NonNull
  public final FrameLayout bottomFade;

  @NonNull
  public final RecyclerView challengeTrackerDetailRecycler;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout llCurrentStatusContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final Button viewTrackerButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChallengeTrackerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View blueDot, @NonNull FrameLayout bottomFade,
      @NonNull RecyclerView challengeTrackerDetailRecycler, @NonNull TextView errorBody,
      @NonNull LinearLayout errorState, @NonNull TextView errorTitle,
      @NonNull LinearLayout llCurrentStatusContainer, @NonNull ProgressBar progressBar,
      @NonNull Button retryButton, @NonNull FrameLayout titleBar, @NonNull TextView titleBarTitle,
      @NonNull TextView tvCurrentStatus, @NonNull Button viewTrackerButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blueDot = blueDot;
    this.bottomFade = bottomFade;
    this.challengeTrackerDetailRecycler = challengeTrackerDetailRecycler;
    this.errorBody = errorBody;
    this.errorState = errorState;
    this.errorTitle = errorTitle;
    this.llCurrentStatusContainer = llCurrentStatusContainer;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.titleBar = titleBar;
    this.titleBarTitle = titleBarTitle;
    this.tvCurrentStatus = tvCurrentStatus;
    this.viewTrackerButton = viewTrackerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeTrackerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and parent is used only to build
    // layout parameters. Attachment is done by addView below, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_challenge_tracker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeTrackerDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the error
    // path. The return inside is the only successful exit.
    missingId: {
      id = R.id.back_button;
      // The local's declared type fixes the result type of the generic lookup, so a view of
      // another class under this id fails with ClassCastException at this assignment.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blue_dot;
      View blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.bottom_fade;
      FrameLayout bottomFade = ViewBindings.findChildViewById(rootView, id);
      if (bottomFade == null) {
        break missingId;
      }

      id = R.id.challenge_tracker_detail_recycler;
      RecyclerView challengeTrackerDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (challengeTrackerDetailRecycler == null) {
        break missingId;
      }

      id = R.id.error_body;
      TextView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.error_state;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.ll_current_status_container;
      LinearLayout llCurrentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentStatusContainer == null) {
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

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.view_tracker_button;
      Button viewTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackerButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order.
      return new ActivityChallengeTrackerDetailBinding((ConstraintLayout) rootView, backButton,
          blueDot, bottomFade, challengeTrackerDetailRecycler, errorBody, errorState, errorTitle,
          llCurrentStatusContainer, progressBar, retryButton, titleBar, titleBarTitle,
          tvCurrentStatus, viewTrackerButton);
    }
    // Example: if tv_current_status is absent, every earlier lookup has succeeded and id equals
    // R.id.tv_current_status. The message then ends with that id's full resource name, and
    // view_tracker_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
