/*
 * Wraps the booking-header row layout so that callers reach its divider, its no-classes label and
 * its time label through typed fields. Either inflate overload builds the view tree and passes the
 * root to bind. bind finds each child once and fails at once if any child is absent.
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

public final class ItemBookingHeaderTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView noClasses;

  @NonNull
  public final TextView time;

  private ItemBookingHeaderTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView noClasses, @NonNull TextView time) {
    this.rootView = rootView;
    this.divider = divider;
    this.noClasses = noClasses;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingHeaderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingHeaderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. attachToRoot stays false so
    // that the addView call below does the only attach. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_booking_header_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingHeaderTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. Breaking out of this block therefore leaves id naming the first
    // view that was not found, and the code after the block turns that id into the exception
    // message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_classes;
      TextView noClasses = ViewBindings.findChildViewById(rootView, id);
      if (noClasses == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes that the layout's top element is a ConstraintLayout. Any other type fails
      // here with a ClassCastException.
      return new ItemBookingHeaderTimeBinding((ConstraintLayout) rootView, divider, noClasses,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
