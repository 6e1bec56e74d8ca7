/*
 * Binds a LinearLayout that holds a header text view and an included last-class card. The card
 * include is bound by CardOverviewLastClassBinding.bind, so this binding gives typed access to
 * both the header and the card's nested views. The card must bind before the header is checked.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * A view binding class for the layout card_overview_last_class_container.xml.
 */
public final class CardOverviewLastClassContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardOverviewLastClassBinding cardOverview;

  @NonNull
  public final TextView header;

  private CardOverviewLastClassContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CardOverviewLastClassBinding cardOverview, @NonNull TextView header) {
    this.rootView = rootView;
    this.cardOverview = cardOverview;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewLastClassContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewLastClassContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_overview_last_class_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewLastClassContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The included card is looked up by the include's id, card_overview, and not by the id
      // inside the card's own layout.
      id = R.id.card_overview;
      View cardOverview = ViewBindings.findChildViewById(rootView, id);
      if (cardOverview == null) {
        break missingId;
      }
      // CardOverviewLastClassBinding.bind throws its own NullPointerException if the card lacks
      // chart or workout, so in that case the header is never checked.
      CardOverviewLastClassBinding cardOverviewBinding = CardOverviewLastClassBinding.bind(cardOverview);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new CardOverviewLastClassContainerBinding((LinearLayout) rootView, cardOverviewBinding,
          header);
    }
    // This line runs only after a break here. Failures inside the nested card throw from that
    // card's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
