/*
 * Binds the edit-calendar screen layout to typed view fields. inflate loads the layout without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind looks up
 * thirteen child views by ID in a fixed order. When all are found it returns a binding holding
 * them; otherwise it throws, naming the first ID it could not find. The constructor is private, so
 * instances only come from a bind call that found every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ActivityEditCalendarBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout. It is kept private and exposed through getRoot as a
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  /**
   * Field names do not follow the layout IDs: this field holds access_calendar_toggle, divider
   * holds back_button and frameContainer holds back_button_parent. See bind for the full mapping.
   */
  public final SwitchCompat switchView;

  public final View divider;

  public final FrameLayout frameContainer;

  public final TextView titleView;

  public final LinearLayout headerLayout;

  public final ImageView iconView;

  public final FrameLayout iconFrame;

  public final TextView subtitleView;

  public final TextView detailView;

  public final LinearLayout statusLayout;

  public final TextView statusView;

  public final CoordinatorLayout coordinatorLayout;

  public final NestedScrollView scrollView;

  public final LinearLayout bottomLayout;

  private ActivityEditCalendarBinding(CoordinatorLayout rootView2, SwitchCompat switchView, View divider,
      FrameLayout frameContainer, TextView titleView, LinearLayout headerLayout, ImageView iconView,
      FrameLayout iconFrame, TextView subtitleView, TextView detailView, LinearLayout statusLayout,
      TextView statusView, CoordinatorLayout coordinatorLayout, NestedScrollView scrollView,
      LinearLayout bottomLayout) {
    this.rootView = rootView2;
    this.switchView = switchView;
    this.divider = divider;
    this.frameContainer = frameContainer;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.iconFrame = iconFrame;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.statusLayout = statusLayout;
    this.statusView = statusView;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  public static ActivityEditCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always passed here as false and is applied instead by the addView below,
    // while the parent still supplies layout params during inflation. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before its lookup, so a break out of the labelled block leaves
   * id naming the first missing view, and the lookups after it never run.
   */
  public static ActivityEditCalendarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.access_calendar_toggle;
      SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.back_button;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.calendar_account_name;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.calendar_email_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.calendar_icon_container;
      FrameLayout iconFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.calendar_name;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.calendar_sync_switch_description;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root itself is the coordinator layout. A root of another type throws
      // ClassCastException here, not the missing-view exception, and only after the eleven lookups
      // above have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sync_calendar_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new ActivityEditCalendarBinding(coordinatorLayout, switchView, divider, frameContainer, titleView,
          headerLayout, iconView, iconFrame, subtitleView, detailView, statusLayout, statusView,
          coordinatorLayout, scrollView, bottomLayout);
    }
    // Example: if back_button is absent, the switch lookup passed and id is R.id.back_button. The
    // message then ends with that resource name in package:type/entry form, ending in
    // id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
