/*
 * Gives the performance home screen typed, non-null access to six views of
 * R.layout.fragment_performance_home beneath a ConstraintLayout root. Both inflate overloads end
 * in bind. bind checks the ids in field order and either returns a complete instance or throws a
 * NullPointerException naming the first absent id. Unlike the detail screen's binding, no field
 * here is a nested binding; each is a view read directly from the tree.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

public final class FragmentPerformanceHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a Button. bind fails with ClassCastException if the view under
   * R.id.help_button has another class.
   */
  @NonNull
  public final LinearLayout helpButton;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final TabLayout navigationTablayout;

  @NonNull
  public final TextView performanceTitle;

  @NonNull
  public final ImageView startWorkout;

  @NonNull
  public final ViewPager2 viewHolder;

  private FragmentPerformanceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout helpButton, @NonNull ConstraintLayout navigationLayout,
      @NonNull TabLayout navigationTablayout, @NonNull TextView performanceTitle,
      @NonNull ImageView startWorkout, @NonNull ViewPager2 viewHolder) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.navigationLayout = navigationLayout;
    this.navigationTablayout = navigationTablayout;
    this.performanceTitle = performanceTitle;
    this.startWorkout = startWorkout;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView after an unattached inflate.
   */
  @NonNull
  public static FragmentPerformanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_performance_home, parent, false);
    // The view is attached before bind runs, so a bind failure leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup, so the message below names it. For example, with
    // only start_workout absent, the first four lookups pass and id is R.id.start_workout when the
    // block exits.
    missingId: {
      id = R.id.help_button;
      LinearLayout helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.navigation_tablayout;
      TabLayout navigationTablayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTablayout == null) {
        break missingId;
      }

      id = R.id.performance_title;
      TextView performanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (performanceTitle == null) {
        break missingId;
      }

      id = R.id.start_workout;
      ImageView startWorkout = ViewBindings.findChildViewById(rootView, id);
      if (startWorkout == null) {
        break missingId;
      }

      id = R.id.view_holder;
      ViewPager2 viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The root cast is the one step not guarded by a lookup: a root that is not a
      // ConstraintLayout throws ClassCastException even though all six lookups passed.
      return new FragmentPerformanceHomeBinding((ConstraintLayout) rootView, helpButton,
          navigationLayout, navigationTablayout, performanceTitle, startWorkout, viewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
