/*
 * Binds the backatit_calendar_detail_activity layout, exposing its app bar, buttons, RecyclerView,
 * ViewPager and text views as typed fields. inflate builds the tree and passes its root to bind.
 * bind resolves nine children by ID in alphabetical field order and reuses the root itself as
 * parentLayout. The first absent child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tortavio.R;
import com.tortavio.view.OtfButton;

/**
 * Constructed only through bind, so every field is assigned once and is non-null in any instance
 * that exists.
 */
public final class BackatitCalendarDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablPickerContainer;

  @NonNull
  public final ImageView backButton;

  /**
   * Refers to the same object as rootView, so getRoot() and parentLayout return the same view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvClassesList;

  @NonNull
  public final ImageButton shareButton;

  /**
   * A view under share_text_button that is not an OtfButton fails the implicit cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final OtfButton shareTextButton;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvNoClassesAttended;

  @NonNull
  public final ViewPager vpDatePicker;

  /**
   * Arguments are positional, and several share a type (two TextViews, two layouts), so the order
   * here must match the call at the end of bind.
   */
  private BackatitCalendarDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablPickerContainer, @NonNull ImageView backButton,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvClassesList,
      @NonNull ImageButton shareButton, @NonNull OtfButton shareTextButton,
      @NonNull FrameLayout titleBar, @NonNull TextView titleBarTitle,
      @NonNull TextView tvNoClassesAttended, @NonNull ViewPager vpDatePicker) {
    this.rootView = rootView;
    this.ablPickerContainer = ablPickerContainer;
    this.backButton = backButton;
    this.parentLayout = parentLayout;
    this.rvClassesList = rvClassesList;
    this.shareButton = shareButton;
    this.shareTextButton = shareTextButton;
    this.titleBar = titleBar;
    this.titleBarTitle = titleBarTitle;
    this.tvNoClassesAttended = tvNoClassesAttended;
    this.vpDatePicker = vpDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackatitCalendarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackatitCalendarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater return the layout's own root and
    // give it layout params for that parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.backatit_calendar_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackatitCalendarDetailActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.abl_picker_container;
      AppBarLayout ablPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ablPickerContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // parentLayout needs no lookup because the root itself is cast, so id is left unchanged. A
      // root that is not a ConstraintLayout throws ClassCastException here, before rv_classes_list
      // or any later ID is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so a failure from here on reports this ID rather than
      // back_button.
      id = R.id.rv_classes_list;
      RecyclerView rvClassesList = ViewBindings.findChildViewById(rootView, id);
      if (rvClassesList == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_text_button;
      OtfButton shareTextButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTextButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_classes_attended;
      TextView tvNoClassesAttended = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClassesAttended == null) {
        break missingId;
      }

      id = R.id.vp_date_picker;
      ViewPager vpDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (vpDatePicker == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded when
      // parentLayout was assigned.
      return new BackatitCalendarDetailActivityBinding((ConstraintLayout) rootView,
          ablPickerContainer, backButton, parentLayout, rvClassesList, shareButton, shareTextButton,
          titleBar, titleBarTitle, tvNoClassesAttended, vpDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view through title_bar is found but title_bar_title is absent, the
    // message ends with that view's resource name. In that case tv_no_classes_attended and
    // vp_date_picker are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
