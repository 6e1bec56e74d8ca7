/*
 * Binds the rating_confirmation_layout layout: a ConstraintLayout root with a Lottie
 * LottieAnimationView and a TextView. Callers inflate or bind. bind resolves both children before
 * building the binding, so its fields are never null. Nothing here starts or configures the
 * animation.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class RatingConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns its generic type, so a view of another class under this id fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LottieAnimationView confirmationAnimation;

  @NonNull
  public final TextView thanksForYourFeedback;

  private RatingConfirmationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView confirmationAnimation,
      @NonNull TextView thanksForYourFeedback) {
    this.rootView = rootView;
    this.confirmationAnimation = confirmationAnimation;
    this.thanksForYourFeedback = thanksForYourFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it and dereferences parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.rating_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Looked up before the text, so a layout missing both reports confirmation_animation.
      id = R.id.confirmation_animation;
      LottieAnimationView confirmationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAnimation == null) {
        break missingId;
      }

      id = R.id.thanks_for_your_feedback;
      TextView thanksForYourFeedback = ViewBindings.findChildViewById(rootView, id);
      if (thanksForYourFeedback == null) {
        break missingId;
      }

      return new RatingConfirmationLayoutBinding((ConstraintLayout) rootView,
          confirmationAnimation, thanksForYourFeedback);
    }
    // id holds whichever lookup failed last before the break, and its resource name becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
