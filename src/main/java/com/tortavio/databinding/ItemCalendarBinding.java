/*
 * Binds one calendar row, all under a ConstraintLayout: an account-name label, a calendar-name
 * label, and an icon image held in a frame container. inflate creates the layout and delegates to
 * bind, which finds the four children in a fixed order and builds the holder. Calling code then
 * reads the views from fields with no further lookups. A missing child stops binding with a
 * NullPointerException that names that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarAccountName;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final FrameLayout calendarIconContainer;

  @NonNull
  public final TextView calendarName;

  private ItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarAccountName, @NonNull ImageView calendarIcon,
      @NonNull FrameLayout calendarIconContainer, @NonNull TextView calendarName) {
    this.rootView = rootView;
    this.calendarAccountName = calendarAccountName;
    this.calendarIcon = calendarIcon;
    this.calendarIconContainer = calendarIconContainer;
    this.calendarName = calendarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true and a null parent, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.calendar_account_name;
      TextView calendarAccountName = ViewBindings.findChildViewById(rootView, id);
      if (calendarAccountName == null) {
        break missingId;
      }

      // The generic findChildViewById takes its result type from the assignment. If the view with
      // this id is not an ImageView, the assignment fails with a ClassCastException rather than
      // returning null.
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendar_icon_container;
      FrameLayout calendarIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarIconContainer == null) {
        break missingId;
      }

      id = R.id.calendar_name;
      TextView calendarName = ViewBindings.findChildViewById(rootView, id);
      if (calendarName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ItemCalendarBinding((ConstraintLayout) rootView, calendarAccountName, calendarIcon,
          calendarIconContainer, calendarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
