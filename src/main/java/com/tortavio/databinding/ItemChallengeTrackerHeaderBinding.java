/*
 * Wraps the item_challenge_tracker_header layout so callers reach its root ConstraintLayout and
 * its badge_category_name TextView through fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves the child once and fails at once if the layout lacks it.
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

public final class ItemChallengeTrackerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeCategoryName;

  private ItemChallengeTrackerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeCategoryName) {
    this.rootView = rootView;
    this.badgeCategoryName = badgeCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeTrackerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeTrackerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent with attach set to false, so the root takes its layout
    // params from parent without being added to it. It is added by hand only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_challenge_tracker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeTrackerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // The message then shows that view's resource name, in the form
    // package:id/badge_category_name.
    missingId: {
      id = R.id.badge_category_name;
      TextView badgeCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (badgeCategoryName == null) {
        break missingId;
      }

      return new ItemChallengeTrackerHeaderBinding((ConstraintLayout) rootView, badgeCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
