/*
 * Binds the promotion content card: a FrameLayout root holding a CardView, title and subtitle
 * text, and a LinearLayout for promotional items. inflate creates the view tree, and bind resolves
 * the four children by id in a fixed order before building a holder with final fields. Unlike the
 * challenge card, it has a subtitle but no image, share button or loading skeleton.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CardOverviewPromotionContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bookClassCard;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout promotionalContentItemsLayout;

  private CardOverviewPromotionContentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bookClassCard, @NonNull TextView cardSubtitle, @NonNull TextView cardTitle,
      @NonNull LinearLayout promotionalContentItemsLayout) {
    this.rootView = rootView;
    this.bookClassCard = bookClassCard;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.promotionalContentItemsLayout = promotionalContentItemsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewPromotionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds the view to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewPromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, becomes the binding root.
    // Attaching follows only when asked.
    View root = inflater.inflate(R.layout.card_overview_promotion_content, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewPromotionContentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.book_class_card;
      CardView bookClassCard = ViewBindings.findChildViewById(rootView, id);
      if (bookClassCard == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.promotional_content_items_layout;
      LinearLayout promotionalContentItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionalContentItemsLayout == null) {
        break missingId;
      }

      // The root is not checked to be a FrameLayout until this cast, after all four lookups have
      // succeeded.
      return new CardOverviewPromotionContentBinding((FrameLayout) rootView, bookClassCard,
          cardSubtitle, cardTitle, promotionalContentItemsLayout);
    }
    // Reached only through a break. The message is built from the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
