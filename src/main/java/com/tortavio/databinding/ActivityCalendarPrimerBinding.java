/*
 * Gives typed access to the four required views of the activity_calendar_primer layout, rooted at
 * a CoordinatorLayout: two buttons and two text views. inflate creates the tree and calls bind.
 * bind checks each ID in the order the fields are declared and returns a binding holding all four
 * plus the root. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityCalendarPrimerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as CoordinatorLayout rather
   * than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button accessCalendarButton;

  @NonNull
  public final TextView addClassesHeader;

  @NonNull
  public final TextView calendarReasonTextView;

  @NonNull
  public final Button skipButton;

  private ActivityCalendarPrimerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button accessCalendarButton, @NonNull TextView addClassesHeader,
      @NonNull TextView calendarReasonTextView, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.accessCalendarButton = accessCalendarButton;
    this.addClassesHeader = addClassesHeader;
    this.calendarReasonTextView = calendarReasonTextView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarPrimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done by
    // addView afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_primer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarPrimerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.access_calendar_button;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, and this first ID,
      // access_calendar_button, is the one reported.
      Button accessCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (accessCalendarButton == null) {
        break missingId;
      }

      id = R.id.add_classes_header;
      TextView addClassesHeader = ViewBindings.findChildViewById(rootView, id);
      if (addClassesHeader == null) {
        break missingId;
      }

      id = R.id.calendar_reason_text_view;
      TextView calendarReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarReasonTextView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root's type is not checked until this cast; a root that is not a CoordinatorLayout
      // throws ClassCastException after all four lookups succeed.
      return new ActivityCalendarPrimerBinding((CoordinatorLayout) rootView, accessCalendarButton,
          addClassesHeader, calendarReasonTextView, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
