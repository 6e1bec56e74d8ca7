/*
 * Wraps the personal-best card layout in a typed holder for its card root and ten child views.
 * inflate creates the layout and hands its root to bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws for the first id that is not found. The holder
 * keeps no state beyond these final references, so bind can be called again on the same root.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemChallengeDetailPersonalBestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView bestMetric;

  @NonNull
  public final Space challengeBestCurveSpacer;

  @NonNull
  public final TextView challengeBestDateView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View challengeBestGradient;

  @NonNull
  public final TextView challengeBestLabelView;

  @NonNull
  public final ImageView challengeBestLogo;

  @NonNull
  public final TextView logoLabel;

  @NonNull
  public final LinearLayout logoLabelHolder;

  @NonNull
  public final ConstraintLayout multiDayChallengeContainer;

  @NonNull
  public final View personalBestLogoBackground;

  private ItemChallengeDetailPersonalBestBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView bestMetric, @NonNull Space challengeBestCurveSpacer,
      @NonNull TextView challengeBestDateView, @NonNull View challengeBestGradient,
      @NonNull TextView challengeBestLabelView, @NonNull ImageView challengeBestLogo,
      @NonNull TextView logoLabel, @NonNull LinearLayout logoLabelHolder,
      @NonNull ConstraintLayout multiDayChallengeContainer, @NonNull View personalBestLogoBackground) {
    this.rootView = rootView;
    this.bestMetric = bestMetric;
    this.challengeBestCurveSpacer = challengeBestCurveSpacer;
    this.challengeBestDateView = challengeBestDateView;
    this.challengeBestGradient = challengeBestGradient;
    this.challengeBestLabelView = challengeBestLabelView;
    this.challengeBestLogo = challengeBestLogo;
    this.logoLabel = logoLabel;
    this.logoLabelHolder = logoLabelHolder;
    this.multiDayChallengeContainer = multiDayChallengeContainer;
    this.personalBestLogoBackground = personalBestLogoBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDetailPersonalBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDetailPersonalBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return parent rather
    // than the new layout root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_challenge_detail_personal_best, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the view is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDetailPersonalBestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup searches the root's descendants, and the order below decides which id is
    // reported when several are missing; for example, if both logo_label and logo_label_holder are
    // absent, logo_label is named.
    missingId: {
      id = R.id.best_metric;
      AppCompatTextView bestMetric = ViewBindings.findChildViewById(rootView, id);
      if (bestMetric == null) {
        break missingId;
      }

      id = R.id.challenge_best_curve_spacer;
      Space challengeBestCurveSpacer = ViewBindings.findChildViewById(rootView, id);
      if (challengeBestCurveSpacer == null) {
        break missingId;
      }

      id = R.id.challenge_best_date_view;
      TextView challengeBestDateView = ViewBindings.findChildViewById(rootView, id);
      if (challengeBestDateView == null) {
        break missingId;
      }

      id = R.id.challenge_best_gradient;
      View challengeBestGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeBestGradient == null) {
        break missingId;
      }

      id = R.id.challenge_best_label_view;
      TextView challengeBestLabelView = ViewBindings.findChildViewById(rootView, id);
      if (challengeBestLabelView == null) {
        break missingId;
      }

      id = R.id.challenge_best_logo;
      ImageView challengeBestLogo = ViewBindings.findChildViewById(rootView, id);
      if (challengeBestLogo == null) {
        break missingId;
      }

      id = R.id.logo_label;
      TextView logoLabel = ViewBindings.findChildViewById(rootView, id);
      if (logoLabel == null) {
        break missingId;
      }

      id = R.id.logo_label_holder;
      LinearLayout logoLabelHolder = ViewBindings.findChildViewById(rootView, id);
      if (logoLabelHolder == null) {
        break missingId;
      }

      id = R.id.multi_day_challenge_container;
      ConstraintLayout multiDayChallengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiDayChallengeContainer == null) {
        break missingId;
      }

      id = R.id.personal_best_logo_background;
      View personalBestLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (personalBestLogoBackground == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ItemChallengeDetailPersonalBestBinding((CardView) rootView, bestMetric,
          challengeBestCurveSpacer, challengeBestDateView, challengeBestGradient,
          challengeBestLabelView, challengeBestLogo, logoLabel, logoLabelHolder,
          multiDayChallengeContainer, personalBestLogoBackground);
    }
    // getResourceName returns the full name in the form package:id/entry, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, an absent best_metric gives a message ending in id/best_metric, so a mismatch
    // between layout and binding fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
