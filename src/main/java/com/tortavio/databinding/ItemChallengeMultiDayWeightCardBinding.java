/*
 * Wraps the multi-day weight card layout in a typed holder for its card root and six child views.
 * inflate creates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when every lookup succeeds, otherwise it throws naming
 * the first missing id. Nothing is cached, so each bind call repeats the lookups.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemChallengeMultiDayWeightCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView challengeDate;

  @NonNull
  public final TextView challengeDuration;

  @NonNull
  public final ConstraintLayout challengeSummaryContainer;

  @NonNull
  public final TextView challengeWeight;

  @NonNull
  public final ImageView multiDayPersonalBestStar;

  @NonNull
  public final ImageView shareChallengeArrow;

  private ItemChallengeMultiDayWeightCardBinding(@NonNull CardView rootView,
      @NonNull TextView challengeDate, @NonNull TextView challengeDuration,
      @NonNull ConstraintLayout challengeSummaryContainer, @NonNull TextView challengeWeight,
      @NonNull ImageView multiDayPersonalBestStar, @NonNull ImageView shareChallengeArrow) {
    this.rootView = rootView;
    this.challengeDate = challengeDate;
    this.challengeDuration = challengeDuration;
    this.challengeSummaryContainer = challengeSummaryContainer;
    this.challengeWeight = challengeWeight;
    this.multiDayPersonalBestStar = multiDayPersonalBestStar;
    this.shareChallengeArrow = shareChallengeArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeMultiDayWeightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeMultiDayWeightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card itself; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_challenge_multi_day_weight_card, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeMultiDayWeightCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order fixes which id is reported; if challenge_weight and share_challenge_arrow
    // are both missing, challenge_weight is named.
    missingId: {
      id = R.id.challenge_date;
      TextView challengeDate = ViewBindings.findChildViewById(rootView, id);
      if (challengeDate == null) {
        break missingId;
      }

      id = R.id.challenge_duration;
      TextView challengeDuration = ViewBindings.findChildViewById(rootView, id);
      if (challengeDuration == null) {
        break missingId;
      }

      id = R.id.challenge_summary_container;
      ConstraintLayout challengeSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeSummaryContainer == null) {
        break missingId;
      }

      id = R.id.challenge_weight;
      TextView challengeWeight = ViewBindings.findChildViewById(rootView, id);
      if (challengeWeight == null) {
        break missingId;
      }

      id = R.id.multi_day_personal_best_star;
      ImageView multiDayPersonalBestStar = ViewBindings.findChildViewById(rootView, id);
      if (multiDayPersonalBestStar == null) {
        break missingId;
      }

      id = R.id.share_challenge_arrow;
      ImageView shareChallengeArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareChallengeArrow == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a CardView.
      return new ItemChallengeMultiDayWeightCardBinding((CardView) rootView, challengeDate,
          challengeDuration, challengeSummaryContainer, challengeWeight, multiDayPersonalBestStar,
          shareChallengeArrow);
    }
    // Resolves the last id tried into its name, for example one ending in id/challenge_weight, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
