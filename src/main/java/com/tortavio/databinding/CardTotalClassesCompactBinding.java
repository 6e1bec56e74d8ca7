/*
 * Wraps the card_total_classes_compact layout in typed references to its root card and seven child
 * views, one of which is held as a nested ItemGeneralErrorStateBinding. Both inflate overloads
 * create the view tree from the layout resource and pass its root to bind. bind looks up each
 * child by id in a fixed order and either builds the immutable binding or throws on the first id
 * it cannot find. Callers keep the instance and reach the views through its public final fields
 * and getRoot.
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

public final class CardTotalClassesCompactBinding implements ViewBinding {
  /**
   * The same object as allClassesCard, because bind casts the one root view for both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView allClassesCard;

  @NonNull
  public final ConstraintLayout allClassesDataContainer;

  @NonNull
  public final TextView blurb;

  @NonNull
  public final TextView classAmount;

  @NonNull
  public final TextView disclaimer;

  /**
   * Holds the binding built from the error_view child, not the raw child view, so the inner views
   * of that child are reached through this object.
   */
  @NonNull
  public final ItemGeneralErrorStateBinding errorView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  private CardTotalClassesCompactBinding(@NonNull CardView rootView,
      @NonNull CardView allClassesCard, @NonNull ConstraintLayout allClassesDataContainer,
      @NonNull TextView blurb, @NonNull TextView classAmount, @NonNull TextView disclaimer,
      @NonNull ItemGeneralErrorStateBinding errorView, @NonNull TextView header,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.allClassesCard = allClassesCard;
    this.allClassesDataContainer = allClassesDataContainer;
    this.blurb = blurb;
    this.classAmount = classAmount;
    this.disclaimer = disclaimer;
    this.errorView = errorView;
    this.header = header;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTotalClassesCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTotalClassesCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below. A caller passing attachToParent as true must therefore also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_total_classes_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTotalClassesCompactBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    CardView allClassesCard = (CardView) rootView;

    // The root cast above runs outside the labeled block, so a root that is not a CardView throws
    // ClassCastException before any id is checked. If blurb is absent, id still holds R.id.blurb
    // when the break runs, and the lookups from class_amount onward never happen.
    int id;
    missingId: {
      id = R.id.all_classes_data_container;
      ConstraintLayout allClassesDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (allClassesDataContainer == null) {
        break missingId;
      }

      id = R.id.blurb;
      TextView blurb = ViewBindings.findChildViewById(rootView, id);
      if (blurb == null) {
        break missingId;
      }

      id = R.id.class_amount;
      TextView classAmount = ViewBindings.findChildViewById(rootView, id);
      if (classAmount == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so bind is never handed a missing
      // view.
      ItemGeneralErrorStateBinding binding_errorView = ItemGeneralErrorStateBinding.bind(errorView);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CardTotalClassesCompactBinding((CardView) rootView, allClassesCard,
          allClassesDataContainer, blurb, classAmount, disclaimer, binding_errorView, header, icon);
    }
    // getResourceName turns the stored int id back into a name of the form package:id/entry, so a
    // missing header child yields a message ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
