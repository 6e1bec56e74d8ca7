/*
 * Binds a layout that consists of a single CardView with no required children. The binding
 * therefore never searches by id, and its one public field is the root itself.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

/**
 * A view binding class for the layout card_overview_empty_gone.xml.
 */
public final class CardOverviewEmptyGoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView emptyCard;

  private CardOverviewEmptyGoneBinding(@NonNull CardView rootView, @NonNull CardView emptyCard) {
    this.rootView = rootView;
    this.emptyCard = emptyCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewEmptyGoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then binds the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewEmptyGoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_overview_empty_gone, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating with attachToRoot false means a null parent is allowed
      // only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewEmptyGoneBinding bind(@NonNull View rootView) {
    // Unlike the sibling bindings, this one rejects a null root at the start, with the parameter
    // name as the message, instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here. emptyCard and rootView end up
    // as the same object.
    CardView emptyCard = (CardView) rootView;

    return new CardOverviewEmptyGoneBinding((CardView) rootView, emptyCard);
  }
}
