/*
 * Builds a binding for a media layout that holds an image, a linear container and a nested button
 * layout under item_cta. bind finds item_cta and binds it through PromotionItemCtaBinding.bind,
 * then looks up the other two views. A failure inside the nested bind surfaces as that class's
 * exception, and bind does not catch it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PromotionItemMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot returns the view found under item_cta, and
   * its ctaButton is already resolved.
   */
  @NonNull
  public final PromotionItemCtaBinding itemCta;

  @NonNull
  public final ImageView promotionMedia;

  @NonNull
  public final LinearLayout promotionMediaCtaParent;

  private PromotionItemMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull PromotionItemCtaBinding itemCta, @NonNull ImageView promotionMedia,
      @NonNull LinearLayout promotionMediaCtaParent) {
    this.rootView = rootView;
    this.itemCta = itemCta;
    this.promotionMedia = promotionMedia;
    this.promotionMediaCtaParent = promotionMediaCtaParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.item_cta;
      // Fetched as plain View because the nested bind does its own lookup and its own
      // ConstraintLayout cast.
      View itemCta = ViewBindings.findChildViewById(rootView, id);
      if (itemCta == null) {
        break missingId;
      }
      // Runs before promotion_media is checked. So if both cta_button and promotion_media are
      // missing, the error names cta_button, and a non-ConstraintLayout item_cta throws
      // ClassCastException from inside this call.
      PromotionItemCtaBinding binditemCta = PromotionItemCtaBinding.bind(itemCta);

      id = R.id.promotion_media;
      ImageView promotionMedia = ViewBindings.findChildViewById(rootView, id);
      if (promotionMedia == null) {
        break missingId;
      }

      id = R.id.promotion_media_cta_parent;
      LinearLayout promotionMediaCtaParent = ViewBindings.findChildViewById(rootView, id);
      if (promotionMediaCtaParent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast happens only after the nested bind and both
      // lookups have succeeded.
      return new PromotionItemMediaBinding((RelativeLayout) rootView, binditemCta, promotionMedia,
          promotionMediaCtaParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
