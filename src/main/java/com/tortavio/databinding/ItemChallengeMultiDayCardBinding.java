/*
 * Wraps the multi-day challenge card layout in a typed holder for its card root and six child
 * views. inflate creates the layout and passes its root to bind, which finds each child by id in a
 * fixed order. The holder is built only when all six are found; otherwise the first missing id is
 * reported in an exception.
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

public final class ItemChallengeMultiDayCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView challengeMetricUnit;

  @NonNull
  public final TextView challengeMetricValue;

  @NonNull
  public final TextView challengeMonth;

  @NonNull
  public final ConstraintLayout challengeSummaryContainer;

  @NonNull
  public final TextView daysRemaining;

  @NonNull
  public final ImageView multiDayPersonalBestStar;

  private ItemChallengeMultiDayCardBinding(@NonNull CardView rootView,
      @NonNull TextView challengeMetricUnit, @NonNull TextView challengeMetricValue,
      @NonNull TextView challengeMonth, @NonNull ConstraintLayout challengeSummaryContainer,
      @NonNull TextView daysRemaining, @NonNull ImageView multiDayPersonalBestStar) {
    this.rootView = rootView;
    this.challengeMetricUnit = challengeMetricUnit;
    this.challengeMetricValue = challengeMetricValue;
    this.challengeMonth = challengeMonth;
    this.challengeSummaryContainer = challengeSummaryContainer;
    this.daysRemaining = daysRemaining;
    this.multiDayPersonalBestStar = multiDayPersonalBestStar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeMultiDayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card without a parent, so no layout params from a container are generated for
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeMultiDayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_challenge_multi_day_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeMultiDayCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order below, so if challenge_month and days_remaining are both absent,
    // only challenge_month is reported.
    missingId: {
      id = R.id.challenge_metric_unit;
      TextView challengeMetricUnit = ViewBindings.findChildViewById(rootView, id);
      if (challengeMetricUnit == null) {
        break missingId;
      }

      id = R.id.challenge_metric_value;
      TextView challengeMetricValue = ViewBindings.findChildViewById(rootView, id);
      if (challengeMetricValue == null) {
        break missingId;
      }

      id = R.id.challenge_month;
      TextView challengeMonth = ViewBindings.findChildViewById(rootView, id);
      if (challengeMonth == null) {
        break missingId;
      }

      id = R.id.challenge_summary_container;
      ConstraintLayout challengeSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeSummaryContainer == null) {
        break missingId;
      }

      id = R.id.days_remaining;
      TextView daysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (daysRemaining == null) {
        break missingId;
      }

      id = R.id.multi_day_personal_best_star;
      ImageView multiDayPersonalBestStar = ViewBindings.findChildViewById(rootView, id);
      if (multiDayPersonalBestStar == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views; the cast needs the layout root
      // to be a CardView.
      return new ItemChallengeMultiDayCardBinding((CardView) rootView, challengeMetricUnit,
          challengeMetricValue, challengeMonth, challengeSummaryContainer, daysRemaining,
          multiDayPersonalBestStar);
    }
    // Turns the integer id into its resource name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
