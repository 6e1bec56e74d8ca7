/*
 * Builds a binding for a layout whose only required child is one description text view under a
 * FrameLayout root. inflate creates the view tree and passes its root to bind, which either
 * returns the binding or throws naming the missing id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PromotionItemBodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView promotionBodyDescription;

  /**
   * Called only from bind, after promotionBodyDescription has been checked for null.
   */
  private PromotionItemBodyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView promotionBodyDescription) {
    this.rootView = rootView;
    this.promotionBodyDescription = promotionBodyDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not parent, reaches bind. Attaching is done explicitly
    // on the next lines.
    View root = inflater.inflate(R.layout.promotion_item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. The cast comes after the lookup, so a missing description is
   * reported first.
   */
  @NonNull
  public static PromotionItemBodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.promotion_body_description;
      TextView promotionBodyDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionBodyDescription == null) {
        break missingId;
      }

      return new PromotionItemBodyBinding((FrameLayout) rootView, promotionBodyDescription);
    }
    // Reached only through the break above, with id still holding promotion_body_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
