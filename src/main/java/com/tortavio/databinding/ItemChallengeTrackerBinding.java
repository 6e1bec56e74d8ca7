/*
 * Wraps the challenge tracker item layout in a typed holder for its ConstraintLayout root, a badge
 * image, a badge name and a dot view. inflate creates the layout and hands its root to bind, which
 * finds the three children by id in order. bind builds the holder only if all three exist and
 * otherwise throws naming the first missing id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemChallengeTrackerBinding implements ViewBinding {
  /**
   * Unlike the card holders, this root is a ConstraintLayout, and bind casts the passed root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final AppCompatTextView badgeName;

  @NonNull
  public final View blueDot;

  private ItemChallengeTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull AppCompatTextView badgeName, @NonNull View blueDot) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.badgeName = badgeName;
    this.blueDot = blueDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater returns the item root instead of parent; parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.item_challenge_tracker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeTrackerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run badge_image, badge_name, blue_dot, so if badge_name and blue_dot are both
    // missing, badge_name is reported.
    missingId: {
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_name;
      AppCompatTextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.blue_dot;
      View blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root of another type throws
      // ClassCastException on the cast.
      return new ItemChallengeTrackerBinding((ConstraintLayout) rootView, badgeImage, badgeName,
          blueDot);
    }
    // Gives the missing id's full resource name, for example one ending in id/blue_dot, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
