/*
 * Binds the alarm screen layout, whose root must be a CoordinatorLayout. inflate builds the tree
 * and passes its root to bind, which resolves six children by ID in a fixed order. If all six are
 * found, bind wraps them and the root in a binding; the first missing one stops the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

public final class ActivityAspireAlarmBinding implements ViewBinding {
  /**
   * Private and typed CoordinatorLayout to match the cast in bind; reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the Material FloatingActionButton, so the view under add_alarm_button must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton addAlarmButton;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView noAlarmsDescription;

  @NonNull
  public final TextView noAlarmsTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so only bind creates instances, and it does so only after checking every view for
   * null.
   */
  private ActivityAspireAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addAlarmButton, @NonNull FrameLayout backButton,
      @NonNull TextView header, @NonNull TextView noAlarmsDescription,
      @NonNull TextView noAlarmsTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addAlarmButton = addAlarmButton;
    this.backButton = backButton;
    this.header = header;
    this.noAlarmsDescription = noAlarmsDescription;
    this.noAlarmsTitle = noAlarmsTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspireAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and without parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspireAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind, while a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_aspire_alarm, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspireAlarmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each search so a break leaves it naming the missing view; if header is
      // absent, id holds R.id.header and neither no_alarms ID nor scroll_view is searched.
      id = R.id.add_alarm_button;
      FloatingActionButton addAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (addAlarmButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_alarms_description;
      TextView noAlarmsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noAlarmsDescription == null) {
        break missingId;
      }

      id = R.id.no_alarms_title;
      TextView noAlarmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noAlarmsTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast here, so a
      // non-CoordinatorLayout root throws ClassCastException.
      return new ActivityAspireAlarmBinding((CoordinatorLayout) rootView, addAlarmButton,
          backButton, header, noAlarmsDescription, noAlarmsTitle, scrollView);
    }
    // The resource name is looked up only on this failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
