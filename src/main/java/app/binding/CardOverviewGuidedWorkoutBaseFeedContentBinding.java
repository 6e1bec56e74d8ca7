/*
 * Wraps the views of one card layout so callers reach its children through typed fields instead of
 * repeated id lookups. inflate builds the tree from
 * card_overview_guided_workout_base_feed_content, optionally adds it to a parent, and hands the
 * root to bind. bind resolves nine children by id in a fixed order and builds the immutable holder
 * through the private constructor. A missing child makes bind throw a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CardOverviewGuidedWorkoutBaseFeedContentBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns; it is the same object as card, because bind
   * casts rootView into both.
   */
  private final CardView root;

  public final CardView card;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final ImageView thumbnail;

  public final TextView labelText;

  public final TextView valueText;

  public final ImageView badgeIcon;

  public final ImageView arrowIcon;

  public final FrameLayout detailsContainer;

  private CardOverviewGuidedWorkoutBaseFeedContentBinding(@NonNull CardView root, @NonNull CardView card,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
      @NonNull ImageView thumbnail, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull ImageView badgeIcon, @NonNull ImageView arrowIcon,
      @NonNull FrameLayout detailsContainer) {
    this.root = root;
    this.card = card;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.thumbnail = thumbnail;
    this.labelText = labelText;
    this.valueText = valueText;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.detailsContainer = detailsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardOverviewGuidedWorkoutBaseFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the inflater build layout params from parent, but
    // leaves attaching to the next step; parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_overview_guided_workout_base_feed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewGuidedWorkoutBaseFeedContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its resource id in id before searching, so a break leaves id on the view
    // that failed; for example, if gradient_card_hrm_title is absent, the first two lookups pass
    // and the third breaks with id set to R.id.gradient_card_hrm_title.
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a CardView.
      CardView card = (CardView) rootView;

      id = R.id.gradient_card_description;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.gradient_card_hrm_description;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.gradient_card_hrm_title;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.gradient_card_icon;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.gradient_card_sub_title;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.gradient_card_title;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.image_workout_details;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.image_workout_details_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.image_workout_details_parent;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      return new CardOverviewGuidedWorkoutBaseFeedContentBinding((CardView) rootView, card, primaryText, secondaryText, tertiaryText, thumbnail, labelText, valueText, badgeIcon, arrowIcon, detailsContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
