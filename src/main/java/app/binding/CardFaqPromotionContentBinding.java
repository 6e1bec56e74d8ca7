/*
 * Binds a FrameLayout card holding two TextViews and a LinearLayout row. inflate builds
 * R.layout.card_faq_promotion_content and hands the root to bind. bind checks the three children
 * in turn and builds the binding only when all exist; otherwise it throws a NullPointerException
 * naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CardFaqPromotionContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView valueText;

  private CardFaqPromotionContentBinding(@NonNull FrameLayout rootView, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.row = row;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFaqPromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_faq_promotion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFaqPromotionContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.card_subtitle;
      // labelText holds card_subtitle, and valueText below holds card_title. Both are TextView, so
      // swapping them would still compile.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.promotional_content_items_layout;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after all three
      // lookups succeed.
      return new CardFaqPromotionContentBinding((FrameLayout) rootView, labelText, valueText, row);
    }
    // Example: if card_subtitle and card_title exist but promotional_content_items_layout does
    // not, id still holds that last id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
