/*
 * Gives typed access to the views of the card_item_5 layout, whose root must be a CardView.
 * inflate builds the layout and passes the root to bind. bind finds six required descendants in a
 * fixed order and throws on the first absent one, naming its resource id.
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

import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding5 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Found as a descendant under R.id.content, so it is a different object from the CardView root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private CardItemBinding5(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull TextView nameText, @NonNull ImageView badge, @NonNull LinearLayout detailsLayout,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.badge = badge;
    this.detailsLayout = detailsLayout;
    this.descriptionText = descriptionText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, since attach is passed as false.
   * Attachment happens through addView when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is avatar, name_text, badge, details, description_text, content. If the root is not
   * a ViewGroup, no child can be found, so the first lookup fails and the message names avatar.
   */
  @NonNull
  public static CardItemBinding5 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The CardView cast is done last, after all lookups succeed. A root of another ViewGroup
      // type throws ClassCastException here rather than the missing-view exception.
      return new CardItemBinding5((CardView) rootView, avatar, nameText, badge, detailsLayout,
          descriptionText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
