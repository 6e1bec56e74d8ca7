/*
 * Holds typed references to the views of the activity_aspire_time_format layout, whose root is a
 * ConstraintLayout. Callers inflate through either overload or pass an existing root straight to
 * bind, and bind checks seven required child ids in the order they are written. Construction
 * happens only after every check passes. If any lookup returns null, bind stops there and throws a
 * NullPointerException whose message carries that id's resource name.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityAspireTimeFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aspireTimeFormatTitle;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final Button saveTimeFormat;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so bind accepts whatever view type sits under time_format_icon, and
   * callers must cast to reach anything more specific.
   */
  @NonNull
  public final View timeFormatIcon;

  @NonNull
  public final Button twelveHourFormatButton;

  @NonNull
  public final Button twentyFourHourFormatButton;

  private ActivityAspireTimeFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aspireTimeFormatTitle, @NonNull FrameLayout backButton,
      @NonNull Button saveTimeFormat, @NonNull NestedScrollView scrollView,
      @NonNull View timeFormatIcon, @NonNull Button twelveHourFormatButton,
      @NonNull Button twentyFourHourFormatButton) {
    this.rootView = rootView;
    this.aspireTimeFormatTitle = aspireTimeFormatTitle;
    this.backButton = backButton;
    this.saveTimeFormat = saveTimeFormat;
    this.scrollView = scrollView;
    this.timeFormatIcon = timeFormatIcon;
    this.twelveHourFormatButton = twelveHourFormatButton;
    this.twentyFourHourFormatButton = twentyFourHourFormatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspireTimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspireTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot is false so the returned
    // view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_aspire_time_format, parent, false);
    // Attaching manually after inflation means a true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspireTimeFormatBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.aspire_time_format_title;
      TextView aspireTimeFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (aspireTimeFormatTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Lookups follow this written order, so when both save_time_format and scroll_view are
      // absent, save_time_format is the one reported.
      id = R.id.save_time_format;
      Button saveTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (saveTimeFormat == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_format_icon;
      View timeFormatIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatIcon == null) {
        break missingId;
      }

      id = R.id.twelve_hour_format_button;
      Button twelveHourFormatButton = ViewBindings.findChildViewById(rootView, id);
      if (twelveHourFormatButton == null) {
        break missingId;
      }

      id = R.id.twenty_four_hour_format_button;
      Button twentyFourHourFormatButton = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourHourFormatButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityAspireTimeFormatBinding((ConstraintLayout) rootView, aspireTimeFormatTitle,
          backButton, saveTimeFormat, scrollView, timeFormatIcon, twelveHourFormatButton,
          twentyFourHourFormatButton);
    }
    // The message ends with the full resource name of the missing id, such as a package followed
    // by ":id/time_format_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
