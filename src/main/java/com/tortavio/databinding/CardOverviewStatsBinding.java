/*
 * Binds the overview stats card: a CardView root with two icon, label and total groups (calories
 * and splat), a title, a stats layout and a nested skeleton binding. bind looks up each child by
 * id in the same order as the fields and passes the skeleton view to
 * ItemCardStatsSkeletonBinding.bind. It builds the holder only after every check succeeds. The
 * first missing id ends binding with a NullPointerException naming it, so later lookups are never
 * attempted.
 */
package com.tortavio.databinding;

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
  public final ImageView caloriesIcon;

  @NonNull
  public final TextView caloriesLabel;

  @NonNull
  public final LinearLayout caloriesLayout;

  @NonNull
  public final TextView caloriesTotal;

  /**
   * A nested binding over the skeleton subtree rather than a view, so that subtree's own children
   * are reached through this field.
   */
  @NonNull
  public final ItemCardStatsSkeletonBinding cardStatsSkeleton;

  @NonNull
  public final ImageView splatIcon;

  @NonNull
  public final TextView splatLabel;

  @NonNull
  public final LinearLayout splatLayout;

  @NonNull
  public final TextView splatTotal;

  @NonNull
  public final TextView statsCardTitle;

  @NonNull
  public final LinearLayout statsLayout;

  private CardOverviewStatsBinding(@NonNull CardView rootView, @NonNull ImageView caloriesIcon,
      @NonNull TextView caloriesLabel, @NonNull LinearLayout caloriesLayout,
      @NonNull TextView caloriesTotal, @NonNull ItemCardStatsSkeletonBinding cardStatsSkeleton,
      @NonNull ImageView splatIcon, @NonNull TextView splatLabel, @NonNull LinearLayout splatLayout,
      @NonNull TextView splatTotal, @NonNull TextView statsCardTitle,
      @NonNull LinearLayout statsLayout) {
    this.rootView = rootView;
    this.caloriesIcon = caloriesIcon;
    this.caloriesLabel = caloriesLabel;
    this.caloriesLayout = caloriesLayout;
    this.caloriesTotal = caloriesTotal;
    this.cardStatsSkeleton = cardStatsSkeleton;
    this.splatIcon = splatIcon;
    this.splatLabel = splatLabel;
    this.splatLayout = splatLayout;
    this.splatTotal = splatTotal;
    this.statsCardTitle = statsCardTitle;
    this.statsLayout = statsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type narrows ViewBinding's View to CardView, so callers can use card methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static CardOverviewStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind receives the inflated card rather than
    // the parent.
    View root = inflater.inflate(R.layout.card_overview_stats, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewStatsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // id is set before every lookup, so when the block is left early it names the view that was
    // not found. For example, if splat_label is absent, id equals R.id.splat_label and the message
    // names it.
    missingId: {
      id = R.id.calories_icon;
      ImageView caloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIcon == null) {
        break missingId;
      }

      id = R.id.calories_label;
      TextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.calories_layout;
      LinearLayout caloriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLayout == null) {
        break missingId;
      }

      id = R.id.calories_total;
      TextView caloriesTotal = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTotal == null) {
        break missingId;
      }

      id = R.id.card_stats_skeleton;
      View cardStatsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cardStatsSkeleton == null) {
        break missingId;
      }
      // Any exception thrown by ItemCardStatsSkeletonBinding.bind propagates from here, before the
      // splat views are looked up. id is left at R.id.card_stats_skeleton.
      ItemCardStatsSkeletonBinding binding_cardStatsSkeleton = ItemCardStatsSkeletonBinding.bind(cardStatsSkeleton);

      id = R.id.splat_icon;
      ImageView splatIcon = ViewBindings.findChildViewById(rootView, id);
      if (splatIcon == null) {
        break missingId;
      }

      id = R.id.splat_label;
      TextView splatLabel = ViewBindings.findChildViewById(rootView, id);
      if (splatLabel == null) {
        break missingId;
      }

      id = R.id.splat_layout;
      LinearLayout splatLayout = ViewBindings.findChildViewById(rootView, id);
      if (splatLayout == null) {
        break missingId;
      }

      id = R.id.splat_total;
      TextView splatTotal = ViewBindings.findChildViewById(rootView, id);
      if (splatTotal == null) {
        break missingId;
      }

      id = R.id.stats_card_title;
      TextView statsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsCardTitle == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new CardOverviewStatsBinding((CardView) rootView, caloriesIcon, caloriesLabel,
          caloriesLayout, caloriesTotal, binding_cardStatsSkeleton, splatIcon, splatLabel,
          splatLayout, splatTotal, statsCardTitle, statsLayout);
    }
    // Only the break path reaches this line; a successful bind has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
