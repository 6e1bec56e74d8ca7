/*
 * Binds the sheet_workout_details layout: a ConstraintLayout root holding an ImageView and a
 * FragmentContainerView. inflate creates the layout and calls bind. bind requires both child views
 * and throws a NullPointerException naming whichever id is missing first. Callers then use the two
 * public fields and the root returned by getRoot.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class SheetWorkoutDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetIndicator;

  /**
   * This class only exposes the container; it never places a fragment into it.
   */
  @NonNull
  public final FragmentContainerView detailsPlaceholder;

  private SheetWorkoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetIndicator,
      @NonNull FragmentContainerView detailsPlaceholder) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.detailsPlaceholder = detailsPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done separately, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.sheet_workout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetWorkoutDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // bottom_sheet_indicator is checked before details_placeholder, so if both are absent the
    // error names bottom_sheet_indicator.
    missingId: {
      id = R.id.bottom_sheet_indicator;
      ImageView bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.details_placeholder;
      FragmentContainerView detailsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (detailsPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, which matches
      // the type getRoot declares.
      return new SheetWorkoutDetailsBinding((ConstraintLayout) rootView, bottomSheetIndicator,
          detailsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
