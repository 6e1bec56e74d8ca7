/*
 * Holds direct references to the views of the activity_edit_calendar layout so callers skip
 * repeated id lookups. Every instance comes from bind, and both inflate overloads end there:
 * inflate builds the view tree, bind looks up thirteen required child views by id under the root,
 * and the private constructor stores them in public final fields. If any id is missing, bind
 * throws instead of returning a partly filled object, so every field is non-null once an instance
 * exists. getRoot returns the top CoordinatorLayout of that tree.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Binding class representing the R.layout.activity_edit_calendar XML layout file
**/
@SuppressWarnings("deprecation,androidx-preferred-kotlin")
public final class ActivityEditCalendarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to this type, so the layout's top view must
   * be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already checked for null, and
   * is final, so callers can read the fields without null checks.
   */
  @NonNull
  public final SwitchCompat accessCalendarToggle;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final TextView calendarAccountName;

  @NonNull
  public final LinearLayout calendarEmailLayout;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final FrameLayout calendarIconContainer;

  @NonNull
  public final TextView calendarName;

  @NonNull
  public final TextView calendarSyncSwitchDescription;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout syncCalendarLayout;

  /**
   * Private so instances come only from bind after every lookup succeeds; several parameters share
   * a type (three TextViews, three LinearLayouts), so a swapped argument in bind would compile and
   * bind the wrong view.
   */
  private ActivityEditCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchCompat accessCalendarToggle, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent, @NonNull TextView calendarAccountName,
      @NonNull LinearLayout calendarEmailLayout, @NonNull ImageView calendarIcon,
      @NonNull FrameLayout calendarIconContainer, @NonNull TextView calendarName,
      @NonNull TextView calendarSyncSwitchDescription, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout syncCalendarLayout) {
    this.rootView = rootView;
    this.accessCalendarToggle = accessCalendarToggle;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.calendarAccountName = calendarAccountName;
    this.calendarEmailLayout = calendarEmailLayout;
    this.calendarIcon = calendarIcon;
    this.calendarIconContainer = calendarIconContainer;
    this.calendarName = calendarName;
    this.calendarSyncSwitchDescription = calendarSyncSwitchDescription;
    this.header = header;
    this.headerTitle = headerTitle;
    this.scrollView = scrollView;
    this.syncCalendarLayout = syncCalendarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and is left detached; the caller
   * must add the returned root itself.
   */
  @NonNull
  public static ActivityEditCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, then attaches by hand; with true,
    // inflate would return the parent rather than the layout root, and bind would search from the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_edit_calendar, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCalendarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported: with
    // both header and scrollView absent, id still holds R.id.header when the block exits.
    missingId: {
      id = R.id.access_calendar_toggle;
      // findChildViewById searches the root's descendants; its generic result takes the local's
      // type, so a view with this id but another class fails with ClassCastException here.
      SwitchCompat accessCalendarToggle = ViewBindings.findChildViewById(rootView, id);
      if (accessCalendarToggle == null) {
        break missingId;
      }

      id = R.id.back_button;
      // Typed as plain View, so a widget of any class with this id satisfies the lookup.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.calendar_account_name;
      TextView calendarAccountName = ViewBindings.findChildViewById(rootView, id);
      if (calendarAccountName == null) {
        break missingId;
      }

      id = R.id.calendar_email_layout;
      LinearLayout calendarEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmailLayout == null) {
        break missingId;
      }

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

      id = R.id.calendar_sync_switch_description;
      TextView calendarSyncSwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncSwitchDescription == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sync_calendar_layout;
      LinearLayout syncCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncCalendarLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views.
      return new ActivityEditCalendarBinding((CoordinatorLayout) rootView, accessCalendarToggle,
          backButton, backButtonParent, calendarAccountName, calendarEmailLayout, calendarIcon,
          calendarIconContainer, calendarName, calendarSyncSwitchDescription, header, headerTitle,
          scrollView, syncCalendarLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
