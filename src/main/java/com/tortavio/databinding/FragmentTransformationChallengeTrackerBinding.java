/*
 * Binds the transformation challenge tracker layout: a progress bar, an error state with title,
 * body and retry button, two share controls and the tracker container. inflate builds the tree
 * without attaching it and forwards the root to bind. bind resolves ten children in a fixed order,
 * turns the two included layouts into their own binding objects, and fails on the first child that
 * is absent. The resulting fields are final for the binding's lifetime, and getRoot exposes the
 * outer ConstraintLayout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentTransformationChallengeTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * Holds a nested binding for an included layout rather than a raw view, so the button's inner
   * views are reached as fields of this object.
   */
  @NonNull
  public final ViewShareWorkoutButtonBinding shareChallengeButton;

  @NonNull
  public final TransformationShareSheetBinding shareSheet;

  @NonNull
  public final View topShareButton;

  @NonNull
  public final ConstraintLayout transformationTrackerContainer;

  private FragmentTransformationChallengeTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull TextView errorBody, @NonNull LinearLayout errorState,
      @NonNull TextView errorTitle, @NonNull ProgressBar progressBar, @NonNull Button retryButton,
      @NonNull ViewShareWorkoutButtonBinding shareChallengeButton,
      @NonNull TransformationShareSheetBinding shareSheet, @NonNull View topShareButton,
      @NonNull ConstraintLayout transformationTrackerContainer) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.errorBody = errorBody;
    this.errorState = errorState;
    this.errorTitle = errorTitle;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.shareChallengeButton = shareChallengeButton;
    this.shareSheet = shareSheet;
    this.topShareButton = topShareButton;
    this.transformationTrackerContainer = transformationTrackerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransformationChallengeTrackerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransformationChallengeTrackerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that attachment happens only through the explicit addView;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_transformation_challenge_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransformationChallengeTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before searching, so a break leaves id naming the
    // view that was not found, and the code after the block turns it into a readable name.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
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

      id = R.id.share_challenge_button;
      // The include root is found as a plain View and passed to
      // ViewShareWorkoutButtonBinding.bind. That call performs the included layout's own lookups
      // and can throw its own missing-view error before the remaining ids here are checked.
      View shareChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (shareChallengeButton == null) {
        break missingId;
      }
      ViewShareWorkoutButtonBinding binding_shareChallengeButton = ViewShareWorkoutButtonBinding.bind(shareChallengeButton);

      id = R.id.share_sheet;
      View shareSheet = ViewBindings.findChildViewById(rootView, id);
      if (shareSheet == null) {
        break missingId;
      }
      // Same two steps as the share button: the include root must exist here, and the nested
      // binding then checks the sheet's children.
      TransformationShareSheetBinding binding_shareSheet = TransformationShareSheetBinding.bind(shareSheet);

      id = R.id.top_share_button;
      View topShareButton = ViewBindings.findChildViewById(rootView, id);
      if (topShareButton == null) {
        break missingId;
      }

      id = R.id.transformation_tracker_container;
      ConstraintLayout transformationTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (transformationTrackerContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is cast to ConstraintLayout, so a
      // layout with another root type fails here with ClassCastException.
      return new FragmentTransformationChallengeTrackerBinding((ConstraintLayout) rootView, bottomMargin, errorBody, errorState, errorTitle, progressBar, retryButton, binding_shareChallengeButton, binding_shareSheet, topShareButton, transformationTrackerContainer);
    }
    // getResourceName turns the numeric id into a string of the form package:id/name, so an absent
    // retry button yields a message ending in id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
