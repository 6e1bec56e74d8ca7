/*
 * Binds the referral card, whose CardView root also serves as the referralCard field, together
 * with an icon, an arrow image and a title found by id. bind checks the three child ids in order
 * and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CardReferralBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as the root returned by getRoot; it is not found by a child lookup.
   */
  @NonNull
  public final CardView referralCard;

  @NonNull
  public final TextView title;

  private CardReferralBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull ImageView ivArrow, @NonNull CardView referralCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.referralCard = referralCard;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind sees the card itself. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.card_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardReferralBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so id is not changed. If the root is
      // not a CardView, this cast throws ClassCastException before title is checked.
      CardView referralCard = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and referralCard are the same instance, passed once as the private root and once
      // as a public field.
      return new CardReferralBinding((CardView) rootView, icon, ivArrow, referralCard, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
