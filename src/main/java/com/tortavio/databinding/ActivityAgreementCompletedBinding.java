/*
 * Binds the activity_agreement_completed layout to typed fields: a RelativeLayout root, also
 * exposed as rlContainer, and five required descendants. These are a button, a title, an animation
 * view and two LinearLayout containers. inflate builds the tree and calls bind, which resolves the
 * descendants by ID in declaration order and throws on the first missing one, so a returned holder
 * has every field set.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;
import com.tortavio.view.OtfButton;

public final class ActivityAgreementCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OtfButton doneButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LottieAnimationView heartImage;

  @NonNull
  public final LinearLayout heartImageContainer;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * Refers to the same RelativeLayout as rootView. bind obtains it by casting, not by search.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private ActivityAgreementCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull OtfButton doneButton, @NonNull TextView headerTitle,
      @NonNull LottieAnimationView heartImage, @NonNull LinearLayout heartImageContainer,
      @NonNull LinearLayout llTextContainer, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.headerTitle = headerTitle;
    this.heartImage = heartImage;
    this.heartImageContainer = heartImageContainer;
    this.llTextContainer = llTextContainer;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, not for attachment. When
    // attachToParent is true the next line adds the view, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_agreement_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementCompletedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A break from any step skips construction and falls to the error path, with id set to the ID
    // that failed.
    missingId: {
      id = R.id.done_button;
      OtfButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.heart_image;
      LottieAnimationView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.heart_image_container;
      LinearLayout heartImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartImageContainer == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      // This cast runs after all lookups, so a root of the wrong type surfaces as a
      // ClassCastException only once every child has been found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ActivityAgreementCompletedBinding((RelativeLayout) rootView, doneButton, headerTitle,
          heartImage, heartImageContainer, llTextContainer, rlContainer);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
