/*
 * Wraps the card_base_aspire_container layout, a LinearLayout root around one included child with
 * id card_base. bind finds that child and passes it to CardBaseAspireBinding.bind. The container
 * therefore exposes the inner card's views through its cardBase field instead of finding them
 * itself.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CardBaseAspireContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the inner card's binding, not a raw view; the card's widgets are reached through it, for
   * example cardBase.aspireStepsCount.
   */
  @NonNull
  public final CardBaseAspireBinding cardBase;

  private CardBaseAspireContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CardBaseAspireBinding cardBase) {
    this.rootView = rootView;
    this.cardBase = cardBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBaseAspireContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBaseAspireContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_base_aspire_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBaseAspireContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.card_base;
      View cardBase = ViewBindings.findChildViewById(rootView, id);
      if (cardBase == null) {
        break missingId;
      }
      // The found view becomes the inner binding's root, so it must be a CardView that contains
      // all of that card's children, or the inner bind throws.
      CardBaseAspireBinding binding_cardBase = CardBaseAspireBinding.bind(cardBase);

      return new CardBaseAspireContainerBinding((LinearLayout) rootView, binding_cardBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
