/*
 * Binds the waitlist class screen, whose root is a CoordinatorLayout, and exposes its buttons,
 * labels, animation view and scroll container as typed fields. One child, class_details_list, is
 * an included layout: bind finds it as a plain view and wraps it in its own
 * ClassDetailsListBinding, which this binding then holds. inflate builds the tree and delegates to
 * bind. bind checks the ids in a fixed order and, when one is absent, throws an exception that
 * names it. Instances hold only references set once through the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class ActivityWaitlistClassBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout actionsContainer;

  /**
   * Holds a nested binding object rather than a view; the view it was built from is the one found
   * under class_details_list.
   */
  @NonNull
  public final ClassDetailsListBinding classDetailsList;

  /**
   * LottieAnimationView comes from the Lottie library, so the layout must declare that class under
   * clock_image, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView clockImage;

  @NonNull
  public final LinearLayout clockImageContainer;

  @NonNull
  public final CheckBox declineButton;

  @NonNull
  public final TextView declineLabel;

  @NonNull
  public final TextView viewTitleTextView;

  @NonNull
  public final ScrollView waitlistContentContainer;

  private ActivityWaitlistClassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionButton, @NonNull LinearLayout actionsContainer,
      @NonNull ClassDetailsListBinding classDetailsList, @NonNull LottieAnimationView clockImage,
      @NonNull LinearLayout clockImageContainer, @NonNull CheckBox declineButton,
      @NonNull TextView declineLabel, @NonNull TextView viewTitleTextView,
      @NonNull ScrollView waitlistContentContainer) {
    // Stores the nested binding as passed, so classDetailsList is the object bind created from the
    // included view.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionsContainer = actionsContainer;
    this.classDetailsList = classDetailsList;
    this.clockImage = clockImage;
    this.clockImageContainer = clockImageContainer;
    this.declineButton = declineButton;
    this.declineLabel = declineLabel;
    this.viewTitleTextView = viewTitleTextView;
    this.waitlistContentContainer = waitlistContentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitlistClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitlistClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below is the only attaching step, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_waitlist_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitlistClassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checking in this order means a layout missing both action_button and decline_label is
    // reported as missing action_button.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.class_details_list;
      // Taken as a plain View because its only use here is to be handed to the nested binding.
      View classDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (classDetailsList == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the remaining lookups. Any
      // exception it throws is not caught here, so it leaves bind without the missing-view message
      // below.
      ClassDetailsListBinding binding_classDetailsList = ClassDetailsListBinding.bind(classDetailsList);

      id = R.id.clock_image;
      LottieAnimationView clockImage = ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.clock_image_container;
      LinearLayout clockImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockImageContainer == null) {
        break missingId;
      }

      id = R.id.decline_button;
      CheckBox declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.decline_label;
      TextView declineLabel = ViewBindings.findChildViewById(rootView, id);
      if (declineLabel == null) {
        break missingId;
      }

      id = R.id.view_title_text_view;
      TextView viewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTextView == null) {
        break missingId;
      }

      id = R.id.waitlist_content_container;
      ScrollView waitlistContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitlistContentContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // CoordinatorLayout.
      return new ActivityWaitlistClassBinding((CoordinatorLayout) rootView, actionButton,
          actionsContainer, binding_classDetailsList, clockImage, clockImageContainer,
          declineButton, declineLabel, viewTitleTextView, waitlistContentContainer);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
