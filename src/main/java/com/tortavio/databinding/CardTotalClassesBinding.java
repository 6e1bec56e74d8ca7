/*
 * Binds the total classes card, a CardView root with header, class amount, blurb and disclaimer
 * text, an icon, a ConstraintLayout and a nested stats skeleton binding. bind resolves each id in
 * field order and hands the skeleton view to ItemCardStatsSkeletonBinding.bind. It builds the
 * holder only if all seven lookups succeed; the first missing id raises a NullPointerException
 * naming it.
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

public final class CardTotalClassesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView blurb;

  /**
   * Same type as the stats card's skeleton field, so both cards bind their skeleton subtrees
   * through ItemCardStatsSkeletonBinding.
   */
  @NonNull
  public final ItemCardStatsSkeletonBinding cardStatsSkeleton;

  @NonNull
  public final TextView classAmount;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout totalClassesView;

  private CardTotalClassesBinding(@NonNull CardView rootView, @NonNull TextView blurb,
      @NonNull ItemCardStatsSkeletonBinding cardStatsSkeleton, @NonNull TextView classAmount,
      @NonNull TextView disclaimer, @NonNull TextView header, @NonNull ImageView icon,
      @NonNull ConstraintLayout totalClassesView) {
    this.rootView = rootView;
    this.blurb = blurb;
    this.cardStatsSkeleton = cardStatsSkeleton;
    this.classAmount = classAmount;
    this.disclaimer = disclaimer;
    this.header = header;
    this.icon = icon;
    this.totalClassesView = totalClassesView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTotalClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTotalClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card as the value passed to bind. The manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.card_total_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTotalClassesBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.blurb;
      TextView blurb = ViewBindings.findChildViewById(rootView, id);
      if (blurb == null) {
        break missingId;
      }

      id = R.id.card_stats_skeleton;
      View cardStatsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsSkeleton == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, before class_amount and the
      // later ids are checked.
      ItemCardStatsSkeletonBinding binding_cardStatsSkeleton = ItemCardStatsSkeletonBinding.bind(cardStatsSkeleton);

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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // R.id.icon is the same id the referral card uses. The lookup is limited to this root's
      // children, so the two layouts do not clash.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.total_classes_view;
      ConstraintLayout totalClassesView = ViewBindings.findChildViewById(rootView, id);
      if (totalClassesView == null) {
        break missingId;
      }

      // All seven children have been found; the CardView cast is the last check that can fail.
      return new CardTotalClassesBinding((CardView) rootView, blurb, binding_cardStatsSkeleton,
          classAmount, disclaimer, header, icon, totalClassesView);
    }
    // For example, a layout without disclaimer breaks out with id equal to R.id.disclaimer, and
    // that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
