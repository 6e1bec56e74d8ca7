/*
 * Holds typed references to the views of the promotion_item_progressbar layout: a ConstraintLayout
 * root with four TextViews and a GradientProgressBar. Both inflate overloads end in bind, and
 * callers that already have a view call bind directly. bind resolves each child once, in field
 * order, and throws if any is absent. As a result, a returned binding has every field set, and
 * callers update the views through its public final fields.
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

public final class PromotionItemProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final GradientProgressBar progressBar;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument; the
   * constructor only copies them.
   */
  private PromotionItemProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentTitle, @NonNull TextView currentValue, @NonNull TextView goalTitle,
      @NonNull TextView goalValue, @NonNull GradientProgressBar progressBar) {
    this.rootView = rootView;
    this.currentTitle = currentTitle;
    this.currentValue = currentValue;
    this.goalTitle = goalTitle;
    this.goalValue = goalValue;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Here parent only supplies
    // layout params, and the addView below does the attaching, so bind receives the layout's own
    // root rather than the parent. When attachToParent is true, parent is dereferenced, so it must
    // be non-null.
    View root = inflater.inflate(R.layout.promotion_item_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemProgressbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Checks run in field order, and the first failure skips the rest. For example, with both
      // goal_title and progress_bar absent, the message names goal_title, and progress_bar is
      // never looked up.
      id = R.id.current_title;
      TextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.goal_value;
      TextView goalValue = ViewBindings.findChildViewById(rootView, id);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GradientProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class fails here
      // with ClassCastException instead of the missing-view message.
      return new PromotionItemProgressbarBinding((ConstraintLayout) rootView, currentTitle,
          currentValue, goalTitle, goalValue, progressBar);
    }
    // Reached only through a break, with id still holding the id whose lookup failed;
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
