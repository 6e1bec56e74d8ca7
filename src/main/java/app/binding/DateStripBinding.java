/*
 * Binds the page_week2 layout: a LinearLayout root that holds a date indicator, a days container
 * and seven included day views. Each day view is found by its weekday id and wrapped with
 * DetailRowBinding.bind, so each day exposes its own nested binding. inflate creates the tree
 * unattached, optionally adds it to a parent, and calls bind. bind resolves nine ids in order and
 * throws with the resource name of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.DateIndicatorView;

public final class DateStripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the include with id friday. Like the other six day fields, its name does
   * not follow the weekday id, so the lookup in bind is the only record of which day each field
   * holds.
   */
  @NonNull
  public final DetailRowBinding dashboardData;

  @NonNull
  public final DetailRowBinding dashboardDate;

  @NonNull
  public final DetailRowBinding dashboardHeartRate;

  @NonNull
  public final DetailRowBinding dashboardSchedule;

  @NonNull
  public final DetailRowBinding dashboardScreenTitle;

  @NonNull
  public final DetailRowBinding dashboardStatus;

  @NonNull
  public final DetailRowBinding dashboardTitle;

  /**
   * Bound to the view with id date_indicator.
   */
  @NonNull
  public final DateIndicatorView dateCalendar;

  /**
   * Bound to the container with id days_container.
   */
  @NonNull
  public final LinearLayout dateTileLayout;

  /**
   * Only bind calls this, with the seven day bindings in the alphabetical order of their ids.
   */
  private DateStripBinding(@NonNull LinearLayout rootView,
      @NonNull DateIndicatorView dateCalendar, @NonNull LinearLayout dateTileLayout,
      @NonNull DetailRowBinding dashboardData, @NonNull DetailRowBinding dashboardDate,
      @NonNull DetailRowBinding dashboardHeartRate, @NonNull DetailRowBinding dashboardSchedule,
      @NonNull DetailRowBinding dashboardScreenTitle, @NonNull DetailRowBinding dashboardStatus,
      @NonNull DetailRowBinding dashboardTitle) {
    this.rootView = rootView;
    this.dateCalendar = dateCalendar;
    this.dateTileLayout = dateTileLayout;
    this.dashboardData = dashboardData;
    this.dashboardDate = dashboardDate;
    this.dashboardHeartRate = dashboardHeartRate;
    this.dashboardSchedule = dashboardSchedule;
    this.dashboardScreenTitle = dashboardScreenTitle;
    this.dashboardStatus = dashboardStatus;
    this.dashboardTitle = dashboardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the optional parent only gives the root its layout
    // params.
    View root = inflater.inflate(R.layout.page_week2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateStripBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in the block skips construction and reaches the throw with id set to the
    // failed lookup.
    missingId: {
      id = R.id.date_indicator;
      DateIndicatorView dateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dateCalendar == null) {
        break missingId;
      }

      id = R.id.days_container;
      LinearLayout dateTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTileLayout == null) {
        break missingId;
      }

      // The day ids are checked in alphabetical order: friday, monday, saturday, sunday, thursday,
      // tuesday, wednesday. Example: if thursday is missing, the four earlier day bindings are
      // already built, but they are discarded when the break runs and the message names thursday.
      id = R.id.friday;
      View vDashboardData = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardData == null) {
        break missingId;
      }
      // Wraps the found include in its own binding; any failure inside it is raised by
      // DetailRowBinding.bind rather than by the throw below.
      DetailRowBinding dashboardData = DetailRowBinding.bind(vDashboardData);

      id = R.id.monday;
      View vDashboardDate = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardDate == null) {
        break missingId;
      }
      DetailRowBinding dashboardDate = DetailRowBinding.bind(vDashboardDate);

      id = R.id.saturday;
      View vDashboardHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardHeartRate == null) {
        break missingId;
      }
      DetailRowBinding dashboardHeartRate = DetailRowBinding.bind(vDashboardHeartRate);

      id = R.id.sunday;
      View vDashboardSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardSchedule == null) {
        break missingId;
      }
      DetailRowBinding dashboardSchedule = DetailRowBinding.bind(vDashboardSchedule);

      id = R.id.thursday;
      View vDashboardScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardScreenTitle == null) {
        break missingId;
      }
      DetailRowBinding dashboardScreenTitle = DetailRowBinding.bind(vDashboardScreenTitle);

      id = R.id.tuesday;
      View vDashboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardStatus == null) {
        break missingId;
      }
      DetailRowBinding dashboardStatus = DetailRowBinding.bind(vDashboardStatus);

      id = R.id.wednesday;
      View vDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardTitle == null) {
        break missingId;
      }
      DetailRowBinding dashboardTitle = DetailRowBinding.bind(vDashboardTitle);

      // A root that is not a LinearLayout throws ClassCastException here, after all nine lookups
      // have succeeded.
      return new DateStripBinding((LinearLayout) rootView, dateCalendar, dateTileLayout,
          dashboardData, dashboardDate, dashboardHeartRate, dashboardSchedule,
          dashboardScreenTitle, dashboardStatus, dashboardTitle);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
