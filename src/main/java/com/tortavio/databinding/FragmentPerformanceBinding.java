/*
 * Gives typed access to fragment_performance. bind checks five required ids in a fixed order:
 * header, contact button, calendar button, tab strip, then pager. It stops at the first that is
 * absent and throws an exception naming it. When all five are present, it returns a binding whose
 * rootView and rootLayout are the same ConstraintLayout. inflate only creates the tree and hands
 * its root to bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

/**
 * Binding for fragment_performance: the performance header with its contact and calendar buttons,
 * the tab strip and the tab pager.
 */
public final class FragmentPerformanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view under its layout id, and the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final TabLayout navigationTablayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView contactButton, @NonNull ImageView calendarButton,
      @NonNull TabLayout navigationTablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contactButton = contactButton;
    this.calendarButton = calendarButton;
    this.navigationTablayout = navigationTablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast rather than a lookup, because ViewBindings.findChildViewById searches only
      // the root's children and would not match the root's own id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Example: if header_layout is found but contact_button is not, id holds R.id.contact_button
      // at the break, and the message ends in "id/contact_button".
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so id always names the most recent search when
      // a break happens.
      id = R.id.calendar_button;
      ImageView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.navigation_tablayout;
      TabLayout navigationTablayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The last required lookup; getting past it means all five ids resolved.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout.
      return new FragmentPerformanceBinding((ConstraintLayout) rootView, rootLayout, headerLayout,
          contactButton, calendarButton, navigationTablayout, viewPager);
    }
    // Only reached through a break; id is whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
