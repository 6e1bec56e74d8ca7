/*
 * Wraps an inflated promotion-challenge card layout and holds typed references to its children, so
 * callers skip repeated lookups. Both inflate overloads end in bind, which finds each required
 * child by id and hands the shimmer placeholder subtree to the skeleton binding's own bind. Only
 * after all of that succeeds does it build the instance. A missing child stops binding with a
 * NullPointerException naming its resource, so a layout edit that drops or renames an id fails at
 * bind time rather than at first use.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tortavio.R;

public final class CardOverviewPromotionChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bookClassCard;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout promotionalContentItemsLayout;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Not a plain view but a nested binding over the placeholder subtree, so its children are
   * reached through this field's own fields.
   */
  @NonNull
  public final CardOverviewPromotionChallengeSkeletonBinding shimmerPlaceholder;

  private CardOverviewPromotionChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bookClassCard, @NonNull TextView cardTitle,
      @NonNull ImageView challengeImage, @NonNull ConstraintLayout container,
      @NonNull LinearLayout promotionalContentItemsLayout, @NonNull MaterialButton shareButton,
      @NonNull CardOverviewPromotionChallengeSkeletonBinding shimmerPlaceholder) {
    this.rootView = rootView;
    this.bookClassCard = bookClassCard;
    this.cardTitle = cardTitle;
    this.challengeImage = challengeImage;
    this.container = container;
    this.promotionalContentItemsLayout = promotionalContentItemsLayout;
    this.shareButton = shareButton;
    this.shimmerPlaceholder = shimmerPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewPromotionChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewPromotionChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching is
    // always left false here and done by hand below, so bind receives the inflated view rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.card_overview_promotion_challenge, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewPromotionChallengeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Lookups run in field order and each one sets id first, so a break leaves id naming exactly
    // the view that was not found.
    missingId: {
      id = R.id.book_class_card;
      CardView bookClassCard = ViewBindings.findChildViewById(rootView, id);
      if (bookClassCard == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.challenge_image;
      ImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.promotional_content_items_layout;
      LinearLayout promotionalContentItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionalContentItemsLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shimmer_placeholder;
      View shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }
      // This call runs inside the block but does not change id. If the skeleton lacks one of its
      // own children, that bind throws its own exception naming the inner id, and the exception
      // propagates out of here.
      CardOverviewPromotionChallengeSkeletonBinding binding__shimmerPlaceholder = CardOverviewPromotionChallengeSkeletonBinding.bind(shimmerPlaceholder);

      // The FrameLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new CardOverviewPromotionChallengeBinding((FrameLayout) rootView, bookClassCard,
          cardTitle, challengeImage, container, promotionalContentItemsLayout, shareButton,
          binding__shimmerPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
