/*
 * Binds the transformation_share_sheet_header layout. inflate builds the tree and passes it to
 * bind. bind finds the two title texts, the goal text and the separator guideline by id, then
 * returns them with the root, or throws naming the first missing id.
 * TransformationShareSheetBinding.bind also calls this bind directly on the header view it finds
 * in its own tree.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TransformationShareSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView goal;

  @NonNull
  public final Guideline separatorGuideline;

  @NonNull
  public final TextView subTitle;

  /**
   * The same object as rootView: bind assigns the cast root to both, so this container needs no
   * lookup of its own.
   */
  @NonNull
  public final ConstraintLayout topHeaderContainer;

  private TransformationShareSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeTitle, @NonNull TextView goal,
      @NonNull Guideline separatorGuideline, @NonNull TextView subTitle,
      @NonNull ConstraintLayout topHeaderContainer) {
    this.rootView = rootView;
    this.challengeTitle = challengeTitle;
    this.goal = goal;
    this.separatorGuideline = separatorGuideline;
    this.subTitle = subTitle;
    this.topHeaderContainer = topHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransformationShareSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransformationShareSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the layout's root, not parent, come back. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.transformation_share_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransformationShareSheetHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id survives the break, so the message names the lookup that failed. Lookups run in the order
    // challenge_title, goal, separator_guideline, sub_title.
    missingId: {
      id = R.id.challenge_title;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.goal;
      TextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.separator_guideline;
      Guideline separatorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (separatorGuideline == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is this container, so this step cannot
      // report a missing id. A root that is not a ConstraintLayout throws ClassCastException
      // instead.
      ConstraintLayout topHeaderContainer = (ConstraintLayout) rootView;

      return new TransformationShareSheetHeaderBinding((ConstraintLayout) rootView, challengeTitle,
          goal, separatorGuideline, subTitle, topHeaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
