/*
 * Binds the personal-best card of a challenge detail layout to typed fields. inflate creates the
 * card, optionally adds it to a parent and returns bind's result. bind resolves ten children by
 * id, in the order the constructor takes them, and throws on the first absent one, naming it.
 * Unlike the bindings that reuse their root, contentLayout here is a separate child found by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ItemChallengeDetailPersonalBestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * This Space is android.widget.Space, not the androidx.legacy class used elsewhere, so the
   * layout must declare the framework class under challenge_best_curve_spacer.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View badgeView;

  private ItemChallengeDetailPersonalBestBinding(@NonNull CardView rootView, @NonNull AppCompatTextView titleText,
      @NonNull Space spacer, @NonNull TextView subtitleText, @NonNull View divider,
      @NonNull TextView dateText, @NonNull ImageView iconImage, @NonNull TextView valueText,
      @NonNull LinearLayout actionRow, @NonNull ConstraintLayout contentLayout,
      @NonNull View badgeView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.actionRow = actionRow;
    this.contentLayout = contentLayout;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDetailPersonalBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. When
    // attachToParent is true, the card is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_detail_personal_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDetailPersonalBestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.best_metric;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.challenge_best_curve_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.challenge_best_date_view;
      // subtitleText is bound to challenge_best_date_view, while dateText is bound to
      // challenge_best_label_view; match views by id, not by field name, when editing.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.challenge_best_gradient;
      // divider and badgeView are typed as plain View, so any widget under challenge_best_gradient
      // or personal_best_logo_background passes. The other lookups require their declared class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.challenge_best_label_view;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.challenge_best_logo;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.logo_label;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.logo_label_holder;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.multi_day_challenge_container;
      // contentLayout is a descendant found by multi_day_challenge_container, distinct from the
      // CardView root returned by getRoot.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.personal_best_logo_background;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type is reported as ClassCastException only
      // after all ten lookups succeed.
      return new ItemChallengeDetailPersonalBestBinding((CardView) rootView, titleText, spacer, subtitleText, divider,
          dateText, iconImage, valueText, actionRow, contentLayout, badgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
