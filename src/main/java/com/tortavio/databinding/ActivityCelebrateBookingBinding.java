/*
 * Collects references to the twelve required children of the activity_celebrate_booking layout,
 * rooted at a CoordinatorLayout. bind walks their IDs in declaration order and throws a
 * NullPointerException naming the first ID that yields nothing. The class_details_list view is
 * wrapped in its own ClassDetailsListBinding instead of being stored as a raw view. Both inflate
 * overloads build the tree and route it through bind, so every instance holds a complete set of
 * non-null views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

public final class ActivityCelebrateBookingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final ScrollView bookedContentContainer;

  @NonNull
  public final LinearLayout celebrationViewContainer;

  @NonNull
  public final TextView celebrationViewTextView;

  /**
   * Holds a nested binding for the included view, not a View; that binding's fields give access to
   * the views inside it.
   */
  @NonNull
  public final ClassDetailsListBinding classDetailsList;

  @NonNull
  public final Button continueButton;

  /**
   * Typed as CheckBox, so the view under decline_button must be a CheckBox or a subclass, and it
   * offers a checked state.
   */
  @NonNull
  public final CheckBox declineButton;

  @NonNull
  public final TextView declineLabel;

  @NonNull
  public final LottieAnimationView heartImage;

  @NonNull
  public final LinearLayout heartImageContainer;

  @NonNull
  public final FloatingActionButton inviteButton;

  @NonNull
  public final LinearLayoutCompat inviteFriendsContainer;

  private ActivityCelebrateBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull ScrollView bookedContentContainer,
      @NonNull LinearLayout celebrationViewContainer, @NonNull TextView celebrationViewTextView,
      @NonNull ClassDetailsListBinding classDetailsList, @NonNull Button continueButton,
      @NonNull CheckBox declineButton, @NonNull TextView declineLabel,
      @NonNull LottieAnimationView heartImage, @NonNull LinearLayout heartImageContainer,
      @NonNull FloatingActionButton inviteButton,
      @NonNull LinearLayoutCompat inviteFriendsContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.bookedContentContainer = bookedContentContainer;
    this.celebrationViewContainer = celebrationViewContainer;
    this.celebrationViewTextView = celebrationViewTextView;
    this.classDetailsList = classDetailsList;
    this.continueButton = continueButton;
    this.declineButton = declineButton;
    this.declineLabel = declineLabel;
    this.heartImage = heartImage;
    this.heartImageContainer = heartImageContainer;
    this.inviteButton = inviteButton;
    this.inviteFriendsContainer = inviteFriendsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrateBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrateBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call; attaching, when asked for, happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_celebrate_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebrateBookingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.booked_content_container;
      // Each typed lookup casts the found view; a booked_content_container ID on a view that is
      // not a ScrollView throws ClassCastException here rather than reaching the missing-view
      // path.
      ScrollView bookedContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookedContentContainer == null) {
        break missingId;
      }

      id = R.id.celebration_view_container;
      LinearLayout celebrationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (celebrationViewContainer == null) {
        break missingId;
      }

      id = R.id.celebration_view_text_view;
      TextView celebrationViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationViewTextView == null) {
        break missingId;
      }

      id = R.id.class_details_list;
      View classDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (classDetailsList == null) {
        break missingId;
      }
      // The included view is bound before continue_button is looked up, so anything that bind
      // raises comes ahead of a later missing ID.
      ClassDetailsListBinding binding_classDetailsList = ClassDetailsListBinding.bind(classDetailsList);

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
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

      // findChildViewById searches only within this root, checking rootView's children in child
      // order and returning the first match, so a duplicate heart_image ID deeper in the tree is
      // never picked once an earlier one is found.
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

      id = R.id.invite_button;
      FloatingActionButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_friends_container;
      LinearLayoutCompat inviteFriendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsContainer == null) {
        break missingId;
      }

      // Reaching this return means all twelve lookups succeeded; the root is cast to
      // CoordinatorLayout only now, so a root of another type throws ClassCastException after the
      // search.
      return new ActivityCelebrateBookingBinding((CoordinatorLayout) rootView, actionsContainer,
          bookedContentContainer, celebrationViewContainer, celebrationViewTextView,
          binding_classDetailsList, continueButton, declineButton, declineLabel, heartImage,
          heartImageContainer, inviteButton, inviteFriendsContainer);
    }
    // id still holds the ID whose lookup returned null; for example, if only decline_label is
    // missing, the seven earlier views were found and the message ends with decline_label's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
