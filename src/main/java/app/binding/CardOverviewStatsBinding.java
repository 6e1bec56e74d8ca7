/*
 * Binds the card_overview_stats layout, whose root must be a CardView. bind looks up ten required
 * children, wraps one of them (an included layout) as ItemCardStatsSkeletonBinding, and passes
 * them all to the private constructor. A binding is built only when every id is present. The first
 * absent id stops bind, and its resource name goes into a NullPointerException. There is no
 * single-argument inflate, so callers always pass a parent argument, even if it is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CardOverviewStatsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ItemCardStatsSkeletonBinding includedRow;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private CardOverviewStatsBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull LinearLayout actionsLayout, @NonNull TextView caption,
      @NonNull LinearLayout detailsLayout, @NonNull LinearLayout footerLayout,
      @NonNull ItemCardStatsSkeletonBinding includedRow, @NonNull TextView label,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.actionsLayout = actionsLayout;
    this.caption = caption;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.includedRow = includedRow;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if given, only shapes the layout params, and addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.card_overview_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names and ids do not line up one to one. The calories_* views fill icon, caption,
      // actionsLayout and label, while the splat_* views fill image, subtitle, detailsLayout and
      // title. Check this mapping before renaming layout ids.
      id = R.id.calories_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.calories_label;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.calories_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.calories_total;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.card_stats_skeleton;
      // Found as a plain View and then bound again. ItemCardStatsSkeletonBinding.bind may throw
      // for its own ids before the splat lookups run.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      ItemCardStatsSkeletonBinding binding3__includedRow = ItemCardStatsSkeletonBinding.bind(includedRow);

      id = R.id.splat_icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.splat_label;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.splat_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.splat_total;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.stats_card_title;
      // value is bound to stats_card_title, and footerLayout below to stats_layout.
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found. A root that is not a CardView
      // throws ClassCastException rather than the missing-view exception.
      return new CardOverviewStatsBinding((CardView) rootView, icon, image, actionsLayout, caption,
          detailsLayout, footerLayout, binding3__includedRow, label, subtitle, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
