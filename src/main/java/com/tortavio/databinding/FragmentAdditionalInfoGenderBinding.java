/*
 * Binds the fragment_additional_info_gender layout to typed fields. The root is a
 * CoordinatorLayout with a NestedScrollView, a title and an error TextView, back controls, two
 * Buttons for the gender choice, and a next LoadingButton inside a FrameLayout. inflate creates
 * the tree and passes it to bind. bind checks ten child IDs in a fixed order and throws with the
 * resource name of the first missing one. If all are found, it casts the root and builds the
 * instance with every field set.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class FragmentAdditionalInfoGenderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView additionalInfoGenderTitle;

  /**
   * Typed as plain View, so any view type with this ID is accepted; callers needing more must
   * cast.
   */
  @NonNull
  public final View additionalInfoIcon;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final TextView errorTextView;

  /**
   * The two gender Buttons are separate fields. Which one is selected is not tracked here and must
   * be held by the code using the binding.
   */
  @NonNull
  public final Button genderFemaleButton;

  @NonNull
  public final Button genderMaleButton;

  /**
   * The view with ID next_button must be a LoadingButton, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final FrameLayout nextButtonContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAdditionalInfoGenderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView additionalInfoGenderTitle, @NonNull View additionalInfoIcon,
      @NonNull View backButton, @NonNull FrameLayout backButtonParent,
      @NonNull TextView errorTextView, @NonNull Button genderFemaleButton,
      @NonNull Button genderMaleButton, @NonNull LoadingButton nextButton,
      @NonNull FrameLayout nextButtonContainer, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.additionalInfoGenderTitle = additionalInfoGenderTitle;
    this.additionalInfoIcon = additionalInfoIcon;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.errorTextView = errorTextView;
    this.genderFemaleButton = genderFemaleButton;
    this.genderMaleButton = genderMaleButton;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container-derived layout params; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView when attachToParent is true attaches
    // the root at most once.
    View root = inflater.inflate(R.layout.fragment_additional_info_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoGenderBinding bind(@NonNull View rootView) {
    int id;
    // Several IDs here, such as back_button and next_button, are also looked up by the birthday
    // binding. Each lookup searches only below this rootView, so the shared IDs do not clash.
    missingId: {
      // Every step assigns id before searching, so a break leaves the failing ID in id.
      id = R.id.additional_info_gender_title;
      TextView additionalInfoGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoGenderTitle == null) {
        break missingId;
      }

      id = R.id.additional_info_icon;
      View additionalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoIcon == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.gender_female_button;
      Button genderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleButton == null) {
        break missingId;
      }

      id = R.id.gender_male_button;
      Button genderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached when all ten lookups have succeeded; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentAdditionalInfoGenderBinding((CoordinatorLayout) rootView,
          additionalInfoGenderTitle, additionalInfoIcon, backButton, backButtonParent,
          errorTextView, genderFemaleButton, genderMaleButton, nextButton, nextButtonContainer,
          scrollView);
    }
    // The message carries the full resource name of the first missing ID, for example
    // com.tortavio:id/gender_male_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
