/*
 * Wraps one inflated item_body_card_detail_range layout, holding its ConstraintLayout root and
 * four named children. Both inflate overloads end in bind, and bind finds all four children before
 * constructing, so a returned binding never has a missing field. The first absent child ends the
 * search with a NullPointerException naming its resource.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.inbody.GradientProgressBar;

public final class ItemBodyCardDetailRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemChip;

  @NonNull
  public final GradientProgressBar progressBar;

  @NonNull
  public final TextView rangeDescription;

  @NonNull
  public final TextView rangeText;

  private ItemBodyCardDetailRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChip, @NonNull GradientProgressBar progressBar,
      @NonNull TextView rangeDescription, @NonNull TextView rangeText) {
    this.rootView = rootView;
    this.itemChip = itemChip;
    this.progressBar = progressBar;
    this.rangeDescription = rangeDescription;
    this.rangeText = rangeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyCardDetailRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCardDetailRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root view, which bind needs;
    // when attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_body_card_detail_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyCardDetailRangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view; with
    // range_description absent, the search stops there and range_text is never checked.
    missingId: {
      id = R.id.item_chip;
      TextView itemChip = ViewBindings.findChildViewById(rootView, id);
      if (itemChip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GradientProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.range_description;
      TextView rangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rangeDescription == null) {
        break missingId;
      }

      id = R.id.range_text;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBodyCardDetailRangeBinding((ConstraintLayout) rootView, itemChip, progressBar,
          rangeDescription, rangeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
