/*
 * Binds the item_booking_class layout, exposing its ConstraintLayout root and thirteen children,
 * among them a floating book button and its frame container, a circular coach image, a Lottie
 * animation view, a guideline and several text fields. The inflate overloads build the view tree
 * and pass its root to bind, which can also be called on a view inflated elsewhere. bind resolves
 * each child in a fixed order and builds the binding only after all thirteen are found, so no
 * field is null. The first missing child instead produces a NullPointerException naming its
 * resource.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBookingClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton bookButton;

  @NonNull
  public final FrameLayout bookButtonContainer;

  @NonNull
  public final TextView classType;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView full;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet it is bound like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as the Lottie library view, so callers can drive its animation directly through this
   * field.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView person;

  @NonNull
  public final TextView studioName;

  @NonNull
  public final TextView studioTimeZone;

  @NonNull
  public final TextView waitlistPosition;

  @NonNull
  public final TextView waitlistSize;

  /**
   * Private; an instance exists only through bind, after all thirteen lookups have returned
   * non-null views.
   */
  private ItemBookingClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton bookButton, @NonNull FrameLayout bookButtonContainer,
      @NonNull TextView classType, @NonNull CircleImageView coachImage,
      @NonNull TextView coachName, @NonNull TextView full, @NonNull Guideline guideline,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView person,
      @NonNull TextView studioName, @NonNull TextView studioTimeZone,
      @NonNull TextView waitlistPosition, @NonNull TextView waitlistSize) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.bookButtonContainer = bookButtonContainer;
    this.classType = classType;
    this.coachImage = coachImage;
    this.coachName = coachName;
    this.full = full;
    this.guideline = guideline;
    this.lottieView = lottieView;
    this.person = person;
    this.studioName = studioName;
    this.studioTimeZone = studioTimeZone;
    this.waitlistPosition = waitlistPosition;
    this.waitlistSize = waitlistSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving the caller to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned; when attachToParent is true,
    // parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.item_booking_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingClassBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup lets the code after the block report the failing view; a
    // layout missing both coach_name and waitlist_size reports coach_name, the earlier one.
    missingId: {
      id = R.id.book_button;
      FloatingActionButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.book_button_container;
      FrameLayout bookButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonContainer == null) {
        break missingId;
      }

      id = R.id.class_type;
      TextView classType = ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.coach_image;
      // The found view must actually be a CircleImageView; findChildViewById returns it through a
      // generic type, so a different class in the layout fails with ClassCastException at this
      // assignment.
      CircleImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.full;
      TextView full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.person;
      ImageView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.studio_name;
      TextView studioName = ViewBindings.findChildViewById(rootView, id);
      if (studioName == null) {
        break missingId;
      }

      id = R.id.studio_time_zone;
      TextView studioTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (studioTimeZone == null) {
        break missingId;
      }

      id = R.id.waitlist_position;
      TextView waitlistPosition = ViewBindings.findChildViewById(rootView, id);
      if (waitlistPosition == null) {
        break missingId;
      }

      id = R.id.waitlist_size;
      TextView waitlistSize = ViewBindings.findChildViewById(rootView, id);
      if (waitlistSize == null) {
        break missingId;
      }

      // Every child is non-null at this point; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemBookingClassBinding((ConstraintLayout) rootView, bookButton,
          bookButtonContainer, classType, coachImage, coachName, full, guideline, lottieView,
          person, studioName, studioTimeZone, waitlistPosition, waitlistSize);
    }
    // For example, a layout lacking studio_time_zone yields "Missing required view with ID:
    // com.tortavio:id/studio_time_zone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
