/*
 * Turns the activity_email_change_confirmation layout into typed references: inflate builds the
 * view tree from that resource and hands its root to bind. bind looks up seven child views by ID
 * and passes them, with the root, to the private constructor. Either path ends in that
 * constructor, so every field is non-null once an instance exists. If a child is not found,
 * construction stops with a NullPointerException that names the resource ID.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class ActivityEmailChangeConfirmationBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final ScrollView bookedContentContainer;

  @NonNull
  public final TextView celebrationBodyTextView;

  @NonNull
  public final TextView celebrationViewTextView;

  @NonNull
  public final FrameLayout flCloseButton;

  @NonNull
  public final LottieAnimationView heartImage;

  @NonNull
  public final LinearLayout heartImageContainer;

  private ActivityEmailChangeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull ScrollView bookedContentContainer,
      @NonNull TextView celebrationBodyTextView, @NonNull TextView celebrationViewTextView,
      @NonNull FrameLayout flCloseButton, @NonNull LottieAnimationView heartImage,
      @NonNull LinearLayout heartImageContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.bookedContentContainer = bookedContentContainer;
    this.celebrationBodyTextView = celebrationBodyTextView;
    this.celebrationViewTextView = celebrationViewTextView;
    this.flCloseButton = flCloseButton;
    this.heartImage = heartImage;
    this.heartImageContainer = heartImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailChangeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailChangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so it supplies layout parameters, but the inflater is told not to
    // attach; the view is added by hand below. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_email_change_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws only after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEmailChangeConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Lookups run in field order, and id always holds the ID last tried. If several views are
    // missing, only the first is reported: with fl_close_button and heart_image both absent, the
    // message names fl_close_button.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.booked_content_container;
      ScrollView bookedContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookedContentContainer == null) {
        break missingId;
      }

      id = R.id.celebration_body_text_view;
      TextView celebrationBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationBodyTextView == null) {
        break missingId;
      }

      id = R.id.celebration_view_text_view;
      TextView celebrationViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationViewTextView == null) {
        break missingId;
      }

      id = R.id.fl_close_button;
      FrameLayout flCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (flCloseButton == null) {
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

      return new ActivityEmailChangeConfirmationBinding((ConstraintLayout) rootView,
          actionsContainer, bookedContentContainer, celebrationBodyTextView,
          celebrationViewTextView, flCloseButton, heartImage, heartImageContainer);
    }
    // getResourceName turns the integer ID into its "package:type/entry" form, for example ending
    // in id/heart_image, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
