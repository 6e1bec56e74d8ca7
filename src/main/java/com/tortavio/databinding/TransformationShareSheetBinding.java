/*
 * Wraps the view tree of the transformation_share_sheet layout in one object whose final fields
 * hold its views, each found once by id. Both inflate overloads build that tree and pass its root
 * to bind. bind looks up each id in turn and binds the header subtree through
 * TransformationShareSheetHeaderBinding.bind. It then returns a filled instance, or throws naming
 * the first id it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TransformationShareSheetBinding implements ViewBinding {
  /**
   * The tree's top view. bind casts the root to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomBodyGuideline;

  @NonNull
  public final LinearLayout footer;

  /**
   * Holds a binding for the header subtree rather than a bare view, so the header's own views are
   * reached as headerContainer's fields.
   */
  @NonNull
  public final TransformationShareSheetHeaderBinding headerContainer;

  @NonNull
  public final Guideline leftBodyGuideline;

  @NonNull
  public final LinearLayout linesContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Guideline rightBodyGuideline;

  @NonNull
  public final Guideline topBodyGuideline;

  @NonNull
  public final Guideline topContainerGuideline;

  private TransformationShareSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomBodyGuideline, @NonNull LinearLayout footer,
      @NonNull TransformationShareSheetHeaderBinding headerContainer,
      @NonNull Guideline leftBodyGuideline, @NonNull LinearLayout linesContainer,
      @NonNull ImageView logo, @NonNull Guideline rightBodyGuideline,
      @NonNull Guideline topBodyGuideline, @NonNull Guideline topContainerGuideline) {
    this.rootView = rootView;
    this.bottomBodyGuideline = bottomBodyGuideline;
    this.footer = footer;
    this.headerContainer = headerContainer;
    this.leftBodyGuideline = leftBodyGuideline;
    this.linesContainer = linesContainer;
    this.logo = logo;
    this.rightBodyGuideline = rightBodyGuideline;
    this.topBodyGuideline = topBodyGuideline;
    this.topContainerGuideline = topContainerGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransformationShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransformationShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the layout's own root; with true it would return parent, which bind cannot use.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.transformation_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransformationShareSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id that
    // failed. The label and the later String named missingId do not clash, because Java keeps
    // labels in a separate namespace.
    missingId: {
      // Ids are checked in alphabetical order and the first miss wins: if both footer and logo are
      // absent, footer is reported.
      id = R.id.bottom_body_guideline;
      Guideline bottomBodyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomBodyGuideline == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // The header's bind runs here, before left_body_guideline is checked. So if both a view
      // inside the header and a later outer view are missing, the header's inner id is the one
      // reported.
      TransformationShareSheetHeaderBinding binding_headerContainer = TransformationShareSheetHeaderBinding.bind(headerContainer);

      id = R.id.left_body_guideline;
      Guideline leftBodyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftBodyGuideline == null) {
        break missingId;
      }

      id = R.id.lines_container;
      LinearLayout linesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linesContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.right_body_guideline;
      Guideline rightBodyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightBodyGuideline == null) {
        break missingId;
      }

      id = R.id.top_body_guideline;
      Guideline topBodyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topBodyGuideline == null) {
        break missingId;
      }

      id = R.id.top_container_guideline;
      Guideline topContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topContainerGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field is non-null.
      return new TransformationShareSheetBinding((ConstraintLayout) rootView,
          bottomBodyGuideline, footer, binding_headerContainer, leftBodyGuideline,
          linesContainer, logo, rightBodyGuideline, topBodyGuideline, topContainerGuideline);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
