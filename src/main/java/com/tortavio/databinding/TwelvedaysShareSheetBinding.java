/*
 * Binds the twelvedays_share_sheet layout into thirteen view fields: seven guidelines, two text
 * views, two ConstraintLayout containers, a LinearLayout and an ImageView. Unlike the
 * transformation sheet, it holds no nested bindings, so the two inner ConstraintLayouts are kept
 * as plain views and their contents are not looked up here. inflate builds the tree and passes its
 * root to bind. bind checks the ids alphabetically and throws on the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TwelvedaysShareSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomBodyGuideline;

  @NonNull
  public final Guideline bottomLogoGuideline;

  @NonNull
  public final TextView challengeTitle;

  /**
   * Kept as a plain ConstraintLayout: views inside it are not bound by this class, so callers must
   * find or add them through it.
   */
  @NonNull
  public final ConstraintLayout layoutGiftContainer;

  @NonNull
  public final Guideline leftBodyGuideline;

  @NonNull
  public final Guideline leftLinesContainerGuideline;

  @NonNull
  public final LinearLayout linesContainer;

  @NonNull
  public final Guideline rightBodyGuideline;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Guideline topBodyGuideline;

  @NonNull
  public final Guideline topTitleGuideline;

  @NonNull
  public final ConstraintLayout twelvedaysBodyContainer;

  @NonNull
  public final ImageView twelvedaysLogo;

  /**
   * Parameters follow the alphabetical order of the fields. Seven of them are Guidelines, so
   * swapping two of those would still compile but would bind the wrong guideline.
   */
  private TwelvedaysShareSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomBodyGuideline, @NonNull Guideline bottomLogoGuideline,
      @NonNull TextView challengeTitle, @NonNull ConstraintLayout layoutGiftContainer,
      @NonNull Guideline leftBodyGuideline, @NonNull Guideline leftLinesContainerGuideline,
      @NonNull LinearLayout linesContainer, @NonNull Guideline rightBodyGuideline,
      @NonNull TextView subTitle, @NonNull Guideline topBodyGuideline,
      @NonNull Guideline topTitleGuideline, @NonNull ConstraintLayout twelvedaysBodyContainer,
      @NonNull ImageView twelvedaysLogo) {
    this.rootView = rootView;
    this.bottomBodyGuideline = bottomBodyGuideline;
    this.bottomLogoGuideline = bottomLogoGuideline;
    this.challengeTitle = challengeTitle;
    this.layoutGiftContainer = layoutGiftContainer;
    this.leftBodyGuideline = leftBodyGuideline;
    this.leftLinesContainerGuideline = leftLinesContainerGuideline;
    this.linesContainer = linesContainer;
    this.rightBodyGuideline = rightBodyGuideline;
    this.subTitle = subTitle;
    this.topBodyGuideline = topBodyGuideline;
    this.topTitleGuideline = topTitleGuideline;
    this.twelvedaysBodyContainer = twelvedaysBodyContainer;
    this.twelvedaysLogo = twelvedaysLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwelvedaysShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwelvedaysShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root rather than parent. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.twelvedays_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwelvedaysShareSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id stays outside the labeled block so that after a break it holds the id that failed.
    missingId: {
      // First miss wins in alphabetical order: with both bottom_logo_guideline and challenge_title
      // absent, bottom_logo_guideline is reported.
      id = R.id.bottom_body_guideline;
      Guideline bottomBodyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomBodyGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_logo_guideline;
      Guideline bottomLogoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoGuideline == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.layout_gift_container;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-id exception.
      ConstraintLayout layoutGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftContainer == null) {
        break missingId;
      }

      id = R.id.left_body_guideline;
      Guideline leftBodyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftBodyGuideline == null) {
        break missingId;
      }

      id = R.id.left_lines_container_guideline;
      Guideline leftLinesContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftLinesContainerGuideline == null) {
        break missingId;
      }

      id = R.id.lines_container;
      LinearLayout linesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linesContainer == null) {
        break missingId;
      }

      id = R.id.right_body_guideline;
      Guideline rightBodyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightBodyGuideline == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.top_body_guideline;
      Guideline topBodyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topBodyGuideline == null) {
        break missingId;
      }

      id = R.id.top_title_guideline;
      Guideline topTitleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topTitleGuideline == null) {
        break missingId;
      }

      // Like layoutGiftContainer, this is kept as a plain view, and its children are not bound
      // here.
      id = R.id.twelvedays_body_container;
      ConstraintLayout twelvedaysBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (twelvedaysBodyContainer == null) {
        break missingId;
      }

      id = R.id.twelvedays_logo;
      ImageView twelvedaysLogo = ViewBindings.findChildViewById(rootView, id);
      if (twelvedaysLogo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every field is non-null.
      return new TwelvedaysShareSheetBinding((ConstraintLayout) rootView, bottomBodyGuideline,
          bottomLogoGuideline, challengeTitle, layoutGiftContainer, leftBodyGuideline,
          leftLinesContainerGuideline, linesContainer, rightBodyGuideline, subTitle,
          topBodyGuideline, topTitleGuideline, twelvedaysBodyContainer, twelvedaysLogo);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
