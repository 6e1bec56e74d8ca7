/*
 * Holds direct references to the views of the upcoming-class list item layout, so callers can fill
 * them in without repeated lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up every required child by ID in a fixed order and builds the holder only
 * when all fourteen are found. A missing child ends the lookup early and raises an exception
 * naming that ID. The root is exposed through getRoot, and every field is final and set once by
 * the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemUpcomingClassBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton bookButton;

  @NonNull
  public final FrameLayout bookButtonContainer;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final TextView coachNameClassType;

  @NonNull
  public final TextView full;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FloatingActionButton inviteButton;

  @NonNull
  public final FrameLayout inviteButtonContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView studioName;

  @NonNull
  public final TextView studioTimeZone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView waitlistPosition;

  @NonNull
  public final TextView waitlistSize;

  /**
   * Private so that instances come only from bind, which passes in only views it has already
   * found.
   */
  private ItemUpcomingClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton bookButton, @NonNull FrameLayout bookButtonContainer,
      @NonNull CircleImageView coachImage, @NonNull TextView coachNameClassType,
      @NonNull TextView full, @NonNull Guideline guideline,
      @NonNull FloatingActionButton inviteButton, @NonNull FrameLayout inviteButtonContainer,
      @NonNull LottieAnimationView lottieView, @NonNull TextView studioName,
      @NonNull TextView studioTimeZone, @NonNull TextView time, @NonNull TextView waitlistPosition,
      @NonNull TextView waitlistSize) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.bookButtonContainer = bookButtonContainer;
    this.coachImage = coachImage;
    this.coachNameClassType = coachNameClassType;
    this.full = full;
    this.guideline = guideline;
    this.inviteButton = inviteButton;
    this.inviteButtonContainer = inviteButtonContainer;
    this.lottieView = lottieView;
    this.studioName = studioName;
    this.studioTimeZone = studioTimeZone;
    this.time = time;
    this.waitlistPosition = waitlistPosition;
    this.waitlistSize = waitlistSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemUpcomingClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params, and the view is attached by hand only when asked.
   * Passing attachToParent true with a null parent makes the addView call throw a
   * NullPointerException.
   */
  @NonNull
  public static ItemUpcomingClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root as its search root.
    View root = inflater.inflate(R.layout.item_upcoming_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingClassBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while full success
    // returns from inside the block. Falling out of the block therefore always means a view was
    // missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // coach_image and time are absent, only coach_image is reported.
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

      id = R.id.coach_image;
      CircleImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.coach_name_class_type;
      TextView coachNameClassType = ViewBindings.findChildViewById(rootView, id);
      if (coachNameClassType == null) {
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

      id = R.id.invite_button;
      FloatingActionButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_button_container;
      FrameLayout inviteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteButtonContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type fails
      // here with a ClassCastException instead of the missing-view message.
      return new ItemUpcomingClassBinding((ConstraintLayout) rootView, bookButton,
          bookButtonContainer, coachImage, coachNameClassType, full, guideline, inviteButton,
          inviteButtonContainer, lottieView, studioName, studioTimeZone, time, waitlistPosition,
          waitlistSize);
    }
    // Turns the numeric ID into its resource name for a readable error, so a missing time view is
    // reported by its name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
