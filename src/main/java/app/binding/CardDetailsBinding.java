/*
 * Inflates item_challenge_backatit_card, or takes an inflated view, and binds seven children found
 * by ID plus the root into public final fields. The root must be a CardView and fills both
 * rootView and cardView. Only the three-argument inflate exists, so callers always pass a parent
 * argument and choose whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CardDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  private CardDetailsBinding(@NonNull CardView rootView, @NonNull View headerDivider,
      @NonNull CardView cardView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView avatarImage, @NonNull LinearLayout detailsLayout,
      @NonNull TextView valueText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.detailsLayout = detailsLayout;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as inflate's result while parent provides layout params; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_challenge_backatit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id left at the missing ID, skipping the return. Example:
    // with blue_dot absent, the cast below is never reached and the message names the entry ending
    // in id/blue_dot.
    missingId: {
      id = R.id.blue_dot;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The cast follows the blue_dot lookup, so a non-CardView root with blue_dot present throws
      // ClassCastException here, before the remaining six lookups.
      CardView cardView = (CardView) rootView;

      id = R.id.challenge_cell_container;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.challenge_classes_count;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.challenge_classes_label;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // avatarImage holds iv_is_finished; field names here do not match the IDs they hold, so go
      // by this lookup order.
      id = R.id.iv_is_finished;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ll_class_info_container;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // valueText and labelText take tv_title_H1 and tv_title_H2 in that order.
      id = R.id.tv_title_H1;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_title_H2;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // cardView is passed twice, as the private root behind getRoot() and as the public cardView
      // field.
      return new CardDetailsBinding(cardView, headerDivider, cardView, contentLayout, titleText,
          subtitleText, avatarImage, detailsLayout, valueText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
