/*
 * Gives typed access to the views of the activity_segmental_lean_analysis layout, whose root is a
 * CoordinatorLayout. Besides plain views, it holds four Guideline references and five nested
 * CardLimbMeasurementBinding objects, one for each breakdown card. inflate builds the layout and
 * calls bind. bind finds each id in turn, wraps every card view in its own
 * CardLimbMeasurementBinding as soon as that view is found, and builds this object only when all
 * fifteen lookups succeed. A missing id ends bind with a NullPointerException naming that id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Created only through bind via the private constructor; all fields are final and are never
 * reassigned.
 */
public final class ActivitySegmentalLeanAnalysisBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers exposed here like any other view, so callers can read
   * or move their position.
   */
  @NonNull
  public final Guideline armBreakdownGuideline;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Guideline bottomTextAreaGuideline;

  /**
   * Stores the card's nested binding rather than its root view. The same card binding type is
   * reused for the left arm, left leg, right arm, right leg and torso.
   */
  @NonNull
  public final CardLimbMeasurementBinding leftArmBreakdownCard;

  @NonNull
  public final CardLimbMeasurementBinding leftLegBreakdownCard;

  @NonNull
  public final Guideline legBreakdownGuideline;

  @NonNull
  public final CardLimbMeasurementBinding rightArmBreakdownCard;

  @NonNull
  public final CardLimbMeasurementBinding rightLegBreakdownCard;

  @NonNull
  public final ImageView segmentalLeanBodyImage;

  @NonNull
  public final ImageView segmentalLeanBottomTextArea;

  @NonNull
  public final TextView segmentalLeanOverviewTitle;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final CardLimbMeasurementBinding torsoBreakdownCard;

  @NonNull
  public final Guideline torsoBreakdownGuideline;

  /**
   * Takes already built card bindings instead of raw card views, because bind wraps each card
   * before calling this.
   */
  private ActivitySegmentalLeanAnalysisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline armBreakdownGuideline, @NonNull ImageView backButton,
      @NonNull Guideline bottomTextAreaGuideline,
      @NonNull CardLimbMeasurementBinding leftArmBreakdownCard,
      @NonNull CardLimbMeasurementBinding leftLegBreakdownCard,
      @NonNull Guideline legBreakdownGuideline,
      @NonNull CardLimbMeasurementBinding rightArmBreakdownCard,
      @NonNull CardLimbMeasurementBinding rightLegBreakdownCard,
      @NonNull ImageView segmentalLeanBodyImage, @NonNull ImageView segmentalLeanBottomTextArea,
      @NonNull TextView segmentalLeanOverviewTitle, @NonNull FrameLayout titleBar,
      @NonNull CardLimbMeasurementBinding torsoBreakdownCard,
      @NonNull Guideline torsoBreakdownGuideline) {
    this.rootView = rootView;
    this.armBreakdownGuideline = armBreakdownGuideline;
    this.backButton = backButton;
    this.bottomTextAreaGuideline = bottomTextAreaGuideline;
    this.leftArmBreakdownCard = leftArmBreakdownCard;
    this.leftLegBreakdownCard = leftLegBreakdownCard;
    this.legBreakdownGuideline = legBreakdownGuideline;
    this.rightArmBreakdownCard = rightArmBreakdownCard;
    this.rightLegBreakdownCard = rightLegBreakdownCard;
    this.segmentalLeanBodyImage = segmentalLeanBodyImage;
    this.segmentalLeanBottomTextArea = segmentalLeanBottomTextArea;
    this.segmentalLeanOverviewTitle = segmentalLeanOverviewTitle;
    this.titleBar = titleBar;
    this.torsoBreakdownCard = torsoBreakdownCard;
    this.torsoBreakdownGuideline = torsoBreakdownGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegmentalLeanAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegmentalLeanAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root is returned to bind, even when the caller
    // asks for the view to be attached.
    View root = inflater.inflate(R.layout.activity_segmental_lean_analysis, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegmentalLeanAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.arm_breakdown_guideline;
      Guideline armBreakdownGuideline = ViewBindings.findChildViewById(rootView, id);
      if (armBreakdownGuideline == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_text_area_guideline;
      Guideline bottomTextAreaGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextAreaGuideline == null) {
        break missingId;
      }

      id = R.id.left_arm_breakdown_card;
      View leftArmBreakdownCard = ViewBindings.findChildViewById(rootView, id);
      if (leftArmBreakdownCard == null) {
        break missingId;
      }
      // Built immediately after its view is found. If a later lookup fails, this binding and any
      // others already made are discarded along with the exception, and nothing is returned.
      CardLimbMeasurementBinding binding_leftArmBreakdownCard = CardLimbMeasurementBinding.bind(leftArmBreakdownCard);

      id = R.id.left_leg_breakdown_card;
      View leftLegBreakdownCard = ViewBindings.findChildViewById(rootView, id);
      if (leftLegBreakdownCard == null) {
        break missingId;
      }
      CardLimbMeasurementBinding binding_leftLegBreakdownCard = CardLimbMeasurementBinding.bind(leftLegBreakdownCard);

      id = R.id.leg_breakdown_guideline;
      Guideline legBreakdownGuideline = ViewBindings.findChildViewById(rootView, id);
      if (legBreakdownGuideline == null) {
        break missingId;
      }

      id = R.id.right_arm_breakdown_card;
      View rightArmBreakdownCard = ViewBindings.findChildViewById(rootView, id);
      if (rightArmBreakdownCard == null) {
        break missingId;
      }
      // For example, if right_arm_breakdown_card is missing, the left arm and left leg card
      // bindings have already been created, but the error still names right_arm_breakdown_card.
      CardLimbMeasurementBinding binding_rightArmBreakdownCard = CardLimbMeasurementBinding.bind(rightArmBreakdownCard);

      id = R.id.right_leg_breakdown_card;
      View rightLegBreakdownCard = ViewBindings.findChildViewById(rootView, id);
      if (rightLegBreakdownCard == null) {
        break missingId;
      }
      CardLimbMeasurementBinding binding_rightLegBreakdownCard = CardLimbMeasurementBinding.bind(rightLegBreakdownCard);

      id = R.id.segmental_lean_body_image;
      ImageView segmentalLeanBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (segmentalLeanBodyImage == null) {
        break missingId;
      }

      id = R.id.segmental_lean_bottom_text_area;
      ImageView segmentalLeanBottomTextArea = ViewBindings.findChildViewById(rootView, id);
      if (segmentalLeanBottomTextArea == null) {
        break missingId;
      }

      id = R.id.segmental_lean_overview_title;
      TextView segmentalLeanOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (segmentalLeanOverviewTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.torso_breakdown_card;
      View torsoBreakdownCard = ViewBindings.findChildViewById(rootView, id);
      if (torsoBreakdownCard == null) {
        break missingId;
      }
      // The torso card is handled like the limb cards: its view is found first, then wrapped in a
      // CardLimbMeasurementBinding.
      CardLimbMeasurementBinding binding_torsoBreakdownCard = CardLimbMeasurementBinding.bind(torsoBreakdownCard);

      id = R.id.torso_breakdown_guideline;
      Guideline torsoBreakdownGuideline = ViewBindings.findChildViewById(rootView, id);
      if (torsoBreakdownGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySegmentalLeanAnalysisBinding((CoordinatorLayout) rootView,
          armBreakdownGuideline, backButton, bottomTextAreaGuideline, binding_leftArmBreakdownCard,
          binding_leftLegBreakdownCard, legBreakdownGuideline, binding_rightArmBreakdownCard,
          binding_rightLegBreakdownCard, segmentalLeanBodyImage, segmentalLeanBottomTextArea,
          segmentalLeanOverviewTitle, titleBar, binding_torsoBreakdownCard, torsoBreakdownGuideline);
    }
    // Runs only after a break; the numeric id is turned into its resource name so the error
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
