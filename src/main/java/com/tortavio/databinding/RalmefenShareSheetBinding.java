/*
 * Gives typed access to the ralmefen_share_sheet layout: a CardView root plus six children,
 * including a LinearLayout named linesContainer and a ConstraintLayout named topHeaderContainer.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up the six
 * children in field order and casts the root to CardView only when it constructs the binding. When
 * a child is missing, the method throws a NullPointerException that names the first one not found,
 * and no binding is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Holds typed references to the children of ralmefen_share_sheet, whose root is a CardView. Fields
 * are set only after every lookup succeeds.
 */
public final class RalmefenShareSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bottomHeaderContainer;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linesContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ConstraintLayout topHeaderContainer;

  private RalmefenShareSheetBinding(@NonNull CardView rootView,
      @NonNull ImageView bottomHeaderContainer, @NonNull TextView challengeTitle,
      @NonNull ImageView ivLogo, @NonNull LinearLayout linesContainer, @NonNull TextView subTitle,
      @NonNull ConstraintLayout topHeaderContainer) {
    this.rootView = rootView;
    this.bottomHeaderContainer = bottomHeaderContainer;
    this.challengeTitle = challengeTitle;
    this.ivLogo = ivLogo;
    this.linesContainer = linesContainer;
    this.subTitle = subTitle;
    this.topHeaderContainer = topHeaderContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RalmefenShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes are not turned
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalmefenShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below handles attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ralmefen_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so an inflated layout that lacks a child throws
    // even if it was added to parent.
    return bind(root);
  }

  @NonNull
  public static RalmefenShareSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report the first absent view.
    int id;
    missingId: {
      // No root cast happens before the lookups, so a root of the wrong type passes the child
      // checks and fails only at construction.
      id = R.id.bottom_header_container;
      ImageView bottomHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeaderContainer == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      // Checks stop at the first miss, so if challenge_title is absent, iv_logo and the rest are
      // never looked up.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lines_container;
      LinearLayout linesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linesContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.top_header_container;
      // The variable's type picks the view class. A view with this id that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout topHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderContainer == null) {
        break missingId;
      }

      // Casting rootView to CardView here is the only root type check. A root of another type
      // throws ClassCastException after all six children are found.
      return new RalmefenShareSheetBinding((CardView) rootView, bottomHeaderContainer, challengeTitle,
          ivLogo, linesContainer, subTitle, topHeaderContainer);
    }
    // id is the one set just before the failed lookup. If sub_title is absent, the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
