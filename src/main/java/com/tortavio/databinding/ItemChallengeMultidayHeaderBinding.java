/*
 * Wraps the multi-day header card layout in a typed holder for its card root, a ConstraintLayout
 * container and two TextViews. inflate creates the layout and hands its root to bind, which looks
 * up the three children by id in order. bind returns the holder when all are present and otherwise
 * throws naming the first one missing.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemChallengeMultidayHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout multidayDetailChallengeContainer;

  @NonNull
  public final TextView multidayDetailUnitView;

  @NonNull
  public final TextView multidayDetailValueView;

  private ItemChallengeMultidayHeaderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout multidayDetailChallengeContainer,
      @NonNull TextView multidayDetailUnitView, @NonNull TextView multidayDetailValueView) {
    this.rootView = rootView;
    this.multidayDetailChallengeContainer = multidayDetailChallengeContainer;
    this.multidayDetailUnitView = multidayDetailUnitView;
    this.multidayDetailValueView = multidayDetailValueView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeMultidayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeMultidayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated card rather than parent, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_challenge_multiday_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeMultidayHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Children are checked in the order container, unit view, value view; if the unit and value
    // views are both absent, only multiday_detail_unit_view is reported.
    missingId: {
      id = R.id.multiday_detail_challenge_container;
      ConstraintLayout multidayDetailChallengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (multidayDetailChallengeContainer == null) {
        break missingId;
      }

      id = R.id.multiday_detail_unit_view;
      TextView multidayDetailUnitView = ViewBindings.findChildViewById(rootView, id);
      if (multidayDetailUnitView == null) {
        break missingId;
      }

      id = R.id.multiday_detail_value_view;
      TextView multidayDetailValueView = ViewBindings.findChildViewById(rootView, id);
      if (multidayDetailValueView == null) {
        break missingId;
      }

      // Runs only when all three lookups returned views; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemChallengeMultidayHeaderBinding((CardView) rootView,
          multidayDetailChallengeContainer, multidayDetailUnitView, multidayDetailValueView);
    }
    // Converts the id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
