/*
 * Binds the rating_bottomsheet_fragment layout: a ConstraintLayout root holding an ImageView and a
 * FragmentContainerView. The binding only keeps the container reference; nothing here places a
 * fragment in it. Inflating and binding both end in bind. bind looks up the two ids in order and
 * throws for the first one absent.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class RatingBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetIndicator;

  /**
   * Found by id like any other child, and never null in a built binding, since bind refuses to
   * construct one without it.
   */
  @NonNull
  public final FragmentContainerView ratingFragmentContainer;

  private RatingBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetIndicator,
      @NonNull FragmentContainerView ratingFragmentContainer) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.ratingFragmentContainer = ratingFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the explicit addView attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so its absence is reported even when the container is missing too.
      id = R.id.bottom_sheet_indicator;
      ImageView bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.rating_fragment_container;
      FragmentContainerView ratingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingFragmentContainer == null) {
        break missingId;
      }

      // The root cast is the only type check on the root; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new RatingBottomsheetFragmentBinding((ConstraintLayout) rootView, bottomSheetIndicator,
          ratingFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
