/*
 * Gives typed access to the activity_additional_information layout, whose ConstraintLayout root is
 * also exposed as additionalInfoRoot. bind first casts the root, then finds four descendants by ID
 * in order. It stops at the first absent one with an exception naming it. inflate only builds the
 * view tree and defers to bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout additionalInfoRoot;

  @NonNull
  public final FrameLayout additionalInformationFragmentContainer;

  @NonNull
  public final FrameLayout additionalInformationProgress;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final ProgressBar flowProgressBar;

  private ActivityAdditionalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalInfoRoot,
      @NonNull FrameLayout additionalInformationFragmentContainer,
      @NonNull FrameLayout additionalInformationProgress,
      @NonNull FrameLayout backgroundLayout, @NonNull ProgressBar flowProgressBar) {
    this.rootView = rootView;
    this.additionalInfoRoot = additionalInfoRoot;
    this.additionalInformationFragmentContainer = additionalInformationFragmentContainer;
    this.additionalInformationProgress = additionalInformationProgress;
    this.backgroundLayout = backgroundLayout;
    this.flowProgressBar = flowProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only borrows parent's layout params. Attaching
    // happens next when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout additionalInfoRoot = (ConstraintLayout) rootView;

      // Lookup order decides which ID is reported. If both the fragment container and the progress
      // frame are absent, only additional_information_fragment_container appears in the error.
      id = R.id.additional_information_fragment_container;
      FrameLayout additionalInformationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.additional_information_progress;
      FrameLayout additionalInformationProgress = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationProgress == null) {
        break missingId;
      }

      id = R.id.background_layout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.flow_progress_bar;
      ProgressBar flowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flowProgressBar == null) {
        break missingId;
      }

      return new ActivityAdditionalInformationBinding((ConstraintLayout) rootView, additionalInfoRoot,
          additionalInformationFragmentContainer, additionalInformationProgress, backgroundLayout,
          flowProgressBar);
    }
    // Reached only through a break, so id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
