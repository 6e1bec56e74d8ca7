/*
 * Holds typed references to the views of a CardView class card: a circular coach image, book and
 * invite floating action buttons, the invite button's container, an info LinearLayout, and text
 * views for date, studio, coach name and class type, and waitlist position. bind resolves ten
 * children in field-name order and throws on the first one it cannot find, so a returned holder
 * always has every field set. nextClassRoot and rootView are the same CardView.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout card_overview_next_class.xml.
 */
public final class CardOverviewNextClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FloatingActionButton bookButton;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final FloatingActionButton inviteButton;

  @NonNull
  public final FrameLayout inviteButtonContainer;

  @NonNull
  public final TextView nextClassDate;

  @NonNull
  public final LinearLayout nextClassInfo;

  @NonNull
  public final CardView nextClassRoot;

  @NonNull
  public final TextView nextClassStudio;

  @NonNull
  public final TextView nextCoachNameClassType;

  @NonNull
  public final TextView waitlistPosition;

  private CardOverviewNextClassBinding(@NonNull CardView rootView,
      @NonNull FloatingActionButton bookButton, @NonNull CircleImageView coachImage,
      @NonNull FloatingActionButton inviteButton, @NonNull FrameLayout inviteButtonContainer,
      @NonNull TextView nextClassDate, @NonNull LinearLayout nextClassInfo,
      @NonNull CardView nextClassRoot, @NonNull TextView nextClassStudio,
      @NonNull TextView nextCoachNameClassType, @NonNull TextView waitlistPosition) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.coachImage = coachImage;
    this.inviteButton = inviteButton;
    this.inviteButtonContainer = inviteButtonContainer;
    this.nextClassDate = nextClassDate;
    this.nextClassInfo = nextClassInfo;
    this.nextClassRoot = nextClassRoot;
    this.nextClassStudio = nextClassStudio;
    this.nextCoachNameClassType = nextCoachNameClassType;
    this.waitlistPosition = waitlistPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewNextClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewNextClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root only on
    // request. A null parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.card_overview_next_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewNextClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so a break leaves it naming the missing child. For
      // example, if invite_button is absent, the message names invite_button even though
      // book_button and coach_image were found.
      id = R.id.book_button;
      FloatingActionButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.coach_image;
      // The lookup is generic, so the found view is cast to CircleImageView. A view with this id
      // but a different type throws ClassCastException instead of being reported as missing.
      CircleImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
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

      id = R.id.next_class_date;
      TextView nextClassDate = ViewBindings.findChildViewById(rootView, id);
      if (nextClassDate == null) {
        break missingId;
      }

      id = R.id.next_class_info;
      LinearLayout nextClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (nextClassInfo == null) {
        break missingId;
      }

      // The root cast sits between lookups because of the ordering by field name. A root that is
      // not a CardView therefore fails only after the first six children have been found.
      CardView nextClassRoot = (CardView) rootView;

      id = R.id.next_class_studio;
      TextView nextClassStudio = ViewBindings.findChildViewById(rootView, id);
      if (nextClassStudio == null) {
        break missingId;
      }

      id = R.id.next_coach_name_class_type;
      TextView nextCoachNameClassType = ViewBindings.findChildViewById(rootView, id);
      if (nextCoachNameClassType == null) {
        break missingId;
      }

      id = R.id.waitlist_position;
      // waitlist_position is checked last, so it is named in the message only when every other
      // child exists.
      TextView waitlistPosition = ViewBindings.findChildViewById(rootView, id);
      if (waitlistPosition == null) {
        break missingId;
      }

      return new CardOverviewNextClassBinding((CardView) rootView, bookButton, coachImage,
          inviteButton, inviteButtonContainer, nextClassDate, nextClassInfo, nextClassRoot,
          nextClassStudio, nextCoachNameClassType, waitlistPosition);
    }
    // This line runs only after a break. getResourceName converts the remaining id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
