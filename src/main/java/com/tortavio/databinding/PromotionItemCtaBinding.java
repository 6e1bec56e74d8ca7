/*
 * Builds a binding for a layout with a single button under a ConstraintLayout root.
 * PromotionItemMediaBinding.bind also calls this class's bind directly on a nested view, so the id
 * check and root cast here also decide whether that larger binding succeeds.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PromotionItemCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaButton;

  /**
   * Called only after bind has found ctaButton, so both fields are non-null.
   */
  private PromotionItemCtaBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaButton) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.promotion_item_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May receive a view from inside a larger layout, not only one from inflate. The view passed
   * must itself be a ConstraintLayout, and cta_button must be below it.
   */
  @NonNull
  public static PromotionItemCtaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      return new PromotionItemCtaBinding((ConstraintLayout) rootView, ctaButton);
    }
    // A failure here, when reached through the nested call, propagates out of
    // PromotionItemMediaBinding.bind unchanged and names cta_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
