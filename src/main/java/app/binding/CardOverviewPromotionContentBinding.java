/*
 * Gives typed access to the views of the card_overview_promotion_content layout, whose root is a
 * FrameLayout. inflate creates the tree without attaching it, adds it to a parent if asked, and
 * passes it to bind. bind resolves four ids in order and throws NullPointerException naming the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CardOverviewPromotionContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to the CardView with id book_class_card.
   */
  @NonNull
  public final CardView permissionCard;

  @NonNull
  public final LinearLayout permissionCardView;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final TextView permissionTitle;

  /**
   * Used only by bind after all four views are found; the root is stored separately from the four
   * children.
   */
  private CardOverviewPromotionContentBinding(@NonNull FrameLayout rootView, @NonNull CardView permissionCard,
      @NonNull TextView permissionDescription, @NonNull TextView permissionTitle,
      @NonNull LinearLayout permissionCardView) {
    this.rootView = rootView;
    this.permissionCard = permissionCard;
    this.permissionDescription = permissionDescription;
    this.permissionTitle = permissionTitle;
    this.permissionCardView = permissionCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewPromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.card_overview_promotion_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewPromotionContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw; success returns from
    // inside it.
    missingId: {
      id = R.id.book_class_card;
      CardView permissionCard = ViewBindings.findChildViewById(rootView, id);
      if (permissionCard == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.card_title;
      // Example: if card_title is missing, id holds card_title at the break and the message names
      // it.
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.promotional_content_items_layout;
      LinearLayout permissionCardView = ViewBindings.findChildViewById(rootView, id);
      if (permissionCardView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all four
      // lookups have succeeded.
      return new CardOverviewPromotionContentBinding((FrameLayout) rootView, permissionCard, permissionDescription,
          permissionTitle, permissionCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
