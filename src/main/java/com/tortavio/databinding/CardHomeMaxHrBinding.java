/*
 * Gives typed access to the card_home_max_hr layout: a CardView root with a title, a description,
 * an action button, a LinearLayout card body and two included layouts. bind finds the children by
 * id in a fixed order. For the two included views it immediately calls
 * MaxHrCardSkeletonBinding.bind and PreviousAndNewZoneItemBinding.bind and keeps those nested
 * bindings rather than the raw views. The root is also kept a second time as cardViewParent. The
 * references reach the private constructor only after every step has succeeded.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CardHomeMaxHrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionCardButton;

  /**
   * A nested binding over the view with id card_stats_skeleton; that layout's own widgets are
   * reached through this field.
   */
  @NonNull
  public final MaxHrCardSkeletonBinding cardStatsSkeleton;

  @NonNull
  public final TextView cardTitleMaxHr;

  /**
   * This is the same object that getRoot() returns; it is taken from the root, not found by id.
   */
  @NonNull
  public final CardView cardViewParent;

  @NonNull
  public final LinearLayout maxHrCard;

  @NonNull
  public final TextView maxHrCardDescription;

  @NonNull
  public final PreviousAndNewZoneItemBinding previousAndNewZoneItem;

  private CardHomeMaxHrBinding(@NonNull CardView rootView, @NonNull Button actionCardButton,
      @NonNull MaxHrCardSkeletonBinding cardStatsSkeleton, @NonNull TextView cardTitleMaxHr,
      @NonNull CardView cardViewParent, @NonNull LinearLayout maxHrCard,
      @NonNull TextView maxHrCardDescription,
      @NonNull PreviousAndNewZoneItemBinding previousAndNewZoneItem) {
    this.rootView = rootView;
    this.actionCardButton = actionCardButton;
    this.cardStatsSkeleton = cardStatsSkeleton;
    this.cardTitleMaxHr = cardTitleMaxHr;
    this.cardViewParent = cardViewParent;
    this.maxHrCard = maxHrCard;
    this.maxHrCardDescription = maxHrCardDescription;
    this.previousAndNewZoneItem = previousAndNewZoneItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeMaxHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeMaxHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView itself comes back for bind. If attachToParent is true
    // and parent is null, the call throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_home_max_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeMaxHrBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.action_card_button;
      Button actionCardButton = ViewBindings.findChildViewById(rootView, id);
      if (actionCardButton == null) {
        break missingId;
      }

      id = R.id.card_stats_skeleton;
      View cardStatsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsSkeleton == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so anything it throws leaves this
      // method before card_title_max_hr is looked up.
      MaxHrCardSkeletonBinding binding_cardStatsSkeleton = MaxHrCardSkeletonBinding.bind(cardStatsSkeleton);

      id = R.id.card_title_max_hr;
      TextView cardTitleMaxHr = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleMaxHr == null) {
        break missingId;
      }

      // This cast comes after the first three lookups. With a non-CardView root and a missing
      // action_card_button, the missing-view message still appears; if those three lookups
      // succeed, ClassCastException is thrown here instead.
      CardView cardViewParent = (CardView) rootView;

      id = R.id.max_hr_card;
      LinearLayout maxHrCard = ViewBindings.findChildViewById(rootView, id);
      if (maxHrCard == null) {
        break missingId;
      }

      id = R.id.max_hr_card_description;
      TextView maxHrCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (maxHrCardDescription == null) {
        break missingId;
      }

      id = R.id.previous_and_new_zone_item;
      View previousAndNewZoneItem = ViewBindings.findChildViewById(rootView, id);
      if (previousAndNewZoneItem == null) {
        break missingId;
      }
      // The last step before construction; the included view under previous_and_new_zone_item
      // becomes the root of this nested binding.
      PreviousAndNewZoneItemBinding binding_previousAndNewZoneItem = PreviousAndNewZoneItemBinding.bind(previousAndNewZoneItem);

      return new CardHomeMaxHrBinding((CardView) rootView, actionCardButton,
          binding_cardStatsSkeleton, cardTitleMaxHr, cardViewParent, maxHrCard, maxHrCardDescription,
          binding_previousAndNewZoneItem);
    }
    // Names the direct child that was missing, e.g. "com.tortavio:id/max_hr_card".
    // Failures inside the nested bindings are reported by those binds instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
