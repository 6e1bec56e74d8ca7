/*
 * Holds typed references to a CardView card made of an icon, three text views, a tip container and
 * two included sub-layouts: an error state and a tip skeleton. bind resolves each child by id in a
 * fixed order, stops at the first one it cannot find, and throws with that child's resource name.
 * The two includes are found as plain views and then wrapped by their own binding classes, so
 * their fields are nested bindings rather than raw views. rootView and bookClassCard point to the
 * same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * A view binding class for the layout card_overview_button_none.xml.
 */
public final class CardOverviewButtonNoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bookClassCard;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardHeadline;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ItemGeneralErrorStateBinding errorView;

  @NonNull
  public final ItemHelpfulTipSkeletonBinding tipLoadingView;

  @NonNull
  public final LinearLayout tipView;

  private CardOverviewButtonNoneBinding(@NonNull CardView rootView, @NonNull CardView bookClassCard,
      @NonNull TextView cardDescription, @NonNull TextView cardHeadline,
      @NonNull ImageView cardIcon, @NonNull TextView cardTitle,
      @NonNull ItemGeneralErrorStateBinding errorView,
      @NonNull ItemHelpfulTipSkeletonBinding tipLoadingView, @NonNull LinearLayout tipView) {
    this.rootView = rootView;
    this.bookClassCard = bookClassCard;
    this.cardDescription = cardDescription;
    this.cardHeadline = cardHeadline;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.errorView = errorView;
    this.tipLoadingView = tipLoadingView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewButtonNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewButtonNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens only through addView
    // below, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_overview_button_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewButtonNoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child lookup
      // runs.
      CardView bookClassCard = (CardView) rootView;

      // id is reassigned before every lookup, so after a break it names the missing child. For
      // example, a layout without card_icon reports card_icon even though the description and
      // headline were found.
      id = R.id.card_description;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_headline;
      TextView cardHeadline = ViewBindings.findChildViewById(rootView, id);
      if (cardHeadline == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // An include is located by its own id as an untyped View. The nested bind is called only
      // after this lookup succeeds, so it never receives null.
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The constructor receives the nested binding in place of the raw view, so callers reach the
      // error layout's children through errorView.
      ItemGeneralErrorStateBinding errorViewBinding = ItemGeneralErrorStateBinding.bind(errorView);

      id = R.id.tip_loading_view;
      View tipLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (tipLoadingView == null) {
        break missingId;
      }
      ItemHelpfulTipSkeletonBinding tipLoadingViewBinding = ItemHelpfulTipSkeletonBinding.bind(tipLoadingView);

      // tip_view is checked last, so when several children are missing the message names the
      // earliest one in this order, not tip_view.
      id = R.id.tip_view;
      LinearLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new CardOverviewButtonNoneBinding((CardView) rootView, bookClassCard, cardDescription,
          cardHeadline, cardIcon, cardTitle, errorViewBinding, tipLoadingViewBinding, tipView);
    }
    // This line runs only after a break. The resource name of the missing id is added to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
