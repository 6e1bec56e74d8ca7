/*
 * Wraps an inflated card layout whose root is a CardView holding a button, an icon and three text
 * views, exposing each as a typed final field. Both inflate overloads end in bind, which looks up
 * each child by id once and builds the holder, so callers reach the views through fields instead
 * of searching again. The rootView and bookClassCard fields hold the same CardView object. If a
 * required child is absent, bind throws instead of returning a partly filled holder.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * A view binding class for the layout card_overview_button_gradient.xml.
 */
public final class CardOverviewButtonGradientBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bookClassCard;

  @NonNull
  public final Button gradientCardButton;

  @NonNull
  public final TextView gradientCardDescription;

  @NonNull
  public final TextView gradientCardHeadline;

  @NonNull
  public final ImageView gradientCardIcon;

  @NonNull
  public final TextView gradientCardTitle;

  private CardOverviewButtonGradientBinding(@NonNull CardView rootView,
      @NonNull CardView bookClassCard, @NonNull Button gradientCardButton,
      @NonNull TextView gradientCardDescription, @NonNull TextView gradientCardHeadline,
      @NonNull ImageView gradientCardIcon, @NonNull TextView gradientCardTitle) {
    this.rootView = rootView;
    this.bookClassCard = bookClassCard;
    this.gradientCardButton = gradientCardButton;
    this.gradientCardDescription = gradientCardDescription;
    this.gradientCardHeadline = gradientCardHeadline;
    this.gradientCardIcon = gradientCardIcon;
    this.gradientCardTitle = gradientCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewButtonGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewButtonGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while attaching only through the explicit addView below; this means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.card_overview_button_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewButtonGradientBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself is the card, so this cast throws ClassCastException if the layout's root
      // is not a CardView.
      CardView bookClassCard = (CardView) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // For example, if the description is absent, id stays at gradient_card_description and the
      // exception message carries that resource name.
      id = R.id.gradient_card_button;
      Button gradientCardButton = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardButton == null) {
        break missingId;
      }

      id = R.id.gradient_card_description;
      TextView gradientCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardDescription == null) {
        break missingId;
      }

      id = R.id.gradient_card_headline;
      TextView gradientCardHeadline = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardHeadline == null) {
        break missingId;
      }

      id = R.id.gradient_card_icon;
      ImageView gradientCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardIcon == null) {
        break missingId;
      }

      id = R.id.gradient_card_title;
      TextView gradientCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardTitle == null) {
        break missingId;
      }

      // By this point every lookup has returned non-null, so each field marked NonNull really
      // holds a view.
      return new CardOverviewButtonGradientBinding((CardView) rootView, bookClassCard,
          gradientCardButton, gradientCardDescription, gradientCardHeadline, gradientCardIcon,
          gradientCardTitle);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
