/*
 * Builds the holder for the page_week layout: a LinearLayout root with a DateIndicatorView, a days
 * container and seven day entries, each exposed as an ItemDatePickerBinding. inflate creates the
 * view tree and passes it to bind, which finds the views by id in a fixed order and nests a
 * binding for each day. Any absent id ends bind with a NullPointerException naming that id.
 * PageWeek2Binding has the same shape and differs only in the layout it inflates.
 */
package com.tortavio.databinding;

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

public final class PageWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateIndicatorView dateIndicator;

  @NonNull
  public final LinearLayout daysContainer;

  /**
   * Day fields are declared alphabetically; every one wraps the view under the matching day id
   * instead of storing the raw View.
   */
  @NonNull
  public final ItemDatePickerBinding friday;

  @NonNull
  public final ItemDatePickerBinding monday;

  @NonNull
  public final ItemDatePickerBinding saturday;

  @NonNull
  public final ItemDatePickerBinding sunday;

  @NonNull
  public final ItemDatePickerBinding thursday;

  @NonNull
  public final ItemDatePickerBinding tuesday;

  @NonNull
  public final ItemDatePickerBinding wednesday;

  /**
   * The seven day parameters share one type and follow alphabetical order, so the compiler cannot
   * catch two days passed in swapped positions.
   */
  private PageWeekBinding(@NonNull LinearLayout rootView,
      @NonNull DateIndicatorView dateIndicator, @NonNull LinearLayout daysContainer,
      @NonNull ItemDatePickerBinding friday, @NonNull ItemDatePickerBinding monday,
      @NonNull ItemDatePickerBinding saturday, @NonNull ItemDatePickerBinding sunday,
      @NonNull ItemDatePickerBinding thursday, @NonNull ItemDatePickerBinding tuesday,
      @NonNull ItemDatePickerBinding wednesday) {
    this.rootView = rootView;
    this.dateIndicator = dateIndicator;
    this.daysContainer = daysContainer;
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the view is attached below by addView, which
    // fails with a NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.page_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the view that was not found, and everything after it in the order is
    // skipped. For example, if date_indicator is absent, no day views are looked up and the
    // message names date_indicator.
    missingId: {
      id = R.id.date_indicator;
      DateIndicatorView dateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dateIndicator == null) {
        break missingId;
      }

      id = R.id.days_container;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      // Each day view is found as a plain View and wrapped by ItemDatePickerBinding.bind right
      // away. Any exception from that call passes straight out of this method and bypasses the
      // missing-view handling below.
      id = R.id.friday;
      View friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }
      ItemDatePickerBinding fridayBinding = ItemDatePickerBinding.bind(friday);

      id = R.id.monday;
      View monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }
      ItemDatePickerBinding mondayBinding = ItemDatePickerBinding.bind(monday);

      id = R.id.saturday;
      View saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }
      ItemDatePickerBinding saturdayBinding = ItemDatePickerBinding.bind(saturday);

      id = R.id.sunday;
      View sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }
      ItemDatePickerBinding sundayBinding = ItemDatePickerBinding.bind(sunday);

      id = R.id.thursday;
      View thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }
      ItemDatePickerBinding thursdayBinding = ItemDatePickerBinding.bind(thursday);

      id = R.id.tuesday;
      View tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }
      ItemDatePickerBinding tuesdayBinding = ItemDatePickerBinding.bind(tuesday);

      id = R.id.wednesday;
      View wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }
      ItemDatePickerBinding wednesdayBinding = ItemDatePickerBinding.bind(wednesday);

      // The argument order must match the constructor's alphabetical day order. The cast to
      // LinearLayout throws ClassCastException for any other root type.
      return new PageWeekBinding((LinearLayout) rootView, dateIndicator, daysContainer, fridayBinding,
          mondayBinding, saturdayBinding, sundayBinding, thursdayBinding, tuesdayBinding,
          wednesdayBinding);
    }
    // The resource name of the id left by the labeled block goes into the message, so only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
