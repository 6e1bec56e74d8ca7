/*
 * Inflates or wraps the card_item_1 layout and holds typed references to its views, so callers
 * reach them as fields instead of by id. Both paths end in bind, which looks each required child
 * up by id in a fixed order. It turns the two included sub-layouts into their own nested bindings
 * and takes the card itself from the root by cast. The first absent child stops binding with an
 * exception naming its id.
 */
package app.binding;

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

public final class CardItemBinding10 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ShimmerLoadingBinding includedHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final StatsPanelBinding includedFooter;

  private CardItemBinding10(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull ShimmerLoadingBinding includedHeader, @NonNull TextView titleText,
      @NonNull CardView contentCard, @NonNull LinearLayout contentLayout,
      @NonNull TextView bodyText, @NonNull StatsPanelBinding includedFooter) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.contentCard = contentCard;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.includedFooter = includedFooter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding10 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id still set, for the error message below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. With action_button
    // found but included_header absent, id holds R.id.included_header and the message names that
    // entry. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding, which resolves the header's own
      // children.
      ShimmerLoadingBinding binding_includedHeader = ShimmerLoadingBinding.bind(includedHeader);

      id = R.id.card_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The card is the root itself, taken by cast rather than by lookup; a root of another type
      // throws ClassCastException here.
      CardView contentCard = (CardView) rootView;

      id = R.id.card_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.included_footer;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      StatsPanelBinding binding_includedFooter = StatsPanelBinding.bind(includedFooter);

      return new CardItemBinding10((CardView) rootView, actionButton, binding_includedHeader,
          titleText, contentCard, contentLayout, bodyText, binding_includedFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
