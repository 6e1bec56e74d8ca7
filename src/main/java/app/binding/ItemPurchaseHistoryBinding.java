/*
 * Binds the item_purchase_history layout, a ConstraintLayout holding five required children: one
 * plain View and four TextViews. inflate needs a parent, creates the tree and passes it to bind.
 * bind fills the fields through the private constructor, or throws naming the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ItemPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.divider_date and typed as a plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typingText;

  private ItemPurchaseHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull TextView footerText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView typingText) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.typingText = typingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching by itself, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.item_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // Checked in order: divider_date, price, purchase_date, purchase_name, studio_name. For
    // example, if price and studio_name are both missing, the message names price.
    missingId: {
      id = R.id.divider_date;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.purchase_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.studio_name;
      TextView typingText = ViewBindings.findChildViewById(rootView, id);
      if (typingText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemPurchaseHistoryBinding((ConstraintLayout) rootView, bottomView, footerText, subtitleText,
          titleText, typingText);
    }
    // Converts the stored ID into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
