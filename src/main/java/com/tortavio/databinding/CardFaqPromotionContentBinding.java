/*
 * Gives typed access to the card_faq_promotion_content layout: a FrameLayout root with a title, a
 * subtitle and a LinearLayout of promotional items. Both inflate overloads inflate the layout and
 * end in bind. bind finds the three children by id, in order, and stores them through the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CardFaqPromotionContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  /**
   * Typed as LinearLayout; a view of a different class under promotional_content_items_layout
   * makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout promotionalContentItemsLayout;

  private CardFaqPromotionContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cardSubtitle, @NonNull TextView cardTitle,
      @NonNull LinearLayout promotionalContentItemsLayout) {
    this.rootView = rootView;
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
  public static CardFaqPromotionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFaqPromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout itself is returned and can be bound; the parent
    // only provides layout params until addView runs.
    View root = inflater.inflate(R.layout.card_faq_promotion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFaqPromotionContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // After a break, id still holds the id of the failed lookup; for example, a missing card_title
    // stops bind before promotional_content_items_layout is checked.
    missingId: {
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

      // Reached only when all three lookups succeeded; a root that is not a FrameLayout then fails
      // this cast.
      return new CardFaqPromotionContentBinding((FrameLayout) rootView, cardSubtitle, cardTitle,
          promotionalContentItemsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
