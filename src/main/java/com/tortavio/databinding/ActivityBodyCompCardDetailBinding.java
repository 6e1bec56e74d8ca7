/*
 * Holds typed references to the views of the activity_body_comp_card_detail layout, whose root is
 * a ConstraintLayout, including the included error view bound as its own ErrorModalBinding. bind
 * finds five required child ids in order and, for error_view, immediately binds that subtree with
 * ErrorModalBinding.bind before continuing. The binding is built only when all lookups succeed;
 * otherwise the first missing id is named in a NullPointerException.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityBodyCompCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView barTitleText;

  /**
   * Holds a nested binding for the included error layout rather than a View; its own root and
   * children are reached through it.
   */
  @NonNull
  public final ErrorModalBinding errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityBodyCompCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView barTitleText,
      @NonNull ErrorModalBinding errorView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barTitleText = barTitleText;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyCompCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyCompCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_body_comp_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyCompCardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bar_title_text;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Looked up as plain View first, so the null check here reports error_view itself as missing
      // before any nested binding is attempted.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs before the recyclerView and toolbar lookups, so any failure from the nested bind
      // surfaces ahead of checks on those later ids.
      ErrorModalBinding binding_errorView = ErrorModalBinding.bind(errorView);

      // The id is spelled recyclerView in the resources, unlike the snake_case ids used for the
      // other views.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor receives the nested ErrorModalBinding, not the raw errorView, and the root
      // must be a ConstraintLayout to pass the cast.
      return new ActivityBodyCompCardDetailBinding((ConstraintLayout) rootView, backButton,
          barTitleText, binding_errorView, recyclerView, toolbar);
    }
    // Reached after a break, when id holds the first failed lookup, for example one ending in
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
