/*
 * Gives typed access to the card_faq_segmented_content layout, a CardView holding a title, a
 * ScalableTabLayout and a ViewPager2. bind takes the root itself as bookClassCard. It then finds
 * the title, the tab layout and the pager by id and builds the binding through the private
 * constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavio.R;
import com.tortavio.view.ScalableTabLayout;

public final class CardFaqSegmentedContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object that getRoot returns; it is taken from the root, not looked up by id.
   */
  @NonNull
  public final CardView bookClassCard;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ScalableTabLayout faqTablayout;

  @NonNull
  public final ViewPager2 faqViewpager;

  private CardFaqSegmentedContentBinding(@NonNull CardView rootView,
      @NonNull CardView bookClassCard, @NonNull TextView cardTitle,
      @NonNull ScalableTabLayout faqTablayout, @NonNull ViewPager2 faqViewpager) {
    this.rootView = rootView;
    this.bookClassCard = bookClassCard;
    this.cardTitle = cardTitle;
    this.faqTablayout = faqTablayout;
    this.faqViewpager = faqViewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFaqSegmentedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFaqSegmentedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_faq_segmented_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFaqSegmentedContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, before any missing child could be reported.
      CardView bookClassCard = (CardView) rootView;

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.faq_tablayout;
      // The tab layout and the pager are typed as the app's ScalableTabLayout and as ViewPager2;
      // each view must match its declared class, or the assignment throws ClassCastException.
      ScalableTabLayout faqTablayout = ViewBindings.findChildViewById(rootView, id);
      if (faqTablayout == null) {
        break missingId;
      }

      id = R.id.faq_viewpager;
      ViewPager2 faqViewpager = ViewBindings.findChildViewById(rootView, id);
      if (faqViewpager == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, so rootView and bookClassCard end up as the
      // same reference.
      return new CardFaqSegmentedContentBinding((CardView) rootView, bookClassCard, cardTitle,
          faqTablayout, faqViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
