/*
 * Holds typed references to the views of the activity_aspire_date_format layout, whose root is a
 * ConstraintLayout. Inflating passes the new root to bind, which looks up seven required child ids
 * one after another and builds the binding only if none is missing. The first absent id stops the
 * lookups and is reported by name in a NullPointerException. The field references are final, so a
 * binding is tied to a single inflated tree.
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

public final class ActivityAspireDateFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aspireDateFormatTitle;

  @NonNull
  public final FrameLayout backButton;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast; bind accepts
   * any view type under date_format_icon.
   */
  @NonNull
  public final View dateFormatIcon;

  @NonNull
  public final Button dayMonthFormatButton;

  @NonNull
  public final Button monthDayFormatButton;

  @NonNull
  public final Button saveDateFormat;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityAspireDateFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aspireDateFormatTitle, @NonNull FrameLayout backButton,
      @NonNull View dateFormatIcon, @NonNull Button dayMonthFormatButton,
      @NonNull Button monthDayFormatButton, @NonNull Button saveDateFormat,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.aspireDateFormatTitle = aspireDateFormatTitle;
    this.backButton = backButton;
    this.dateFormatIcon = dateFormatIcon;
    this.dayMonthFormatButton = dayMonthFormatButton;
    this.monthDayFormatButton = monthDayFormatButton;
    this.saveDateFormat = saveDateFormat;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspireDateFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspireDateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root for bind; a true
    // attachToParent is handled by the explicit addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aspire_date_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspireDateFormatBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the identifier whose lookup returned null, so the message
    // after the block names the right view.
    missingId: {
      id = R.id.aspire_date_format_title;
      TextView aspireDateFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (aspireDateFormatTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.date_format_icon;
      View dateFormatIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateFormatIcon == null) {
        break missingId;
      }

      id = R.id.day_month_format_button;
      Button dayMonthFormatButton = ViewBindings.findChildViewById(rootView, id);
      if (dayMonthFormatButton == null) {
        break missingId;
      }

      id = R.id.month_day_format_button;
      Button monthDayFormatButton = ViewBindings.findChildViewById(rootView, id);
      if (monthDayFormatButton == null) {
        break missingId;
      }

      id = R.id.save_date_format;
      Button saveDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (saveDateFormat == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityAspireDateFormatBinding((ConstraintLayout) rootView, aspireDateFormatTitle,
          backButton, dateFormatIcon, dayMonthFormatButton, monthDayFormatButton, saveDateFormat,
          scrollView);
    }
    // Only the first missing id in lookup order is named, for example an id/save_date_format
    // suffix when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
