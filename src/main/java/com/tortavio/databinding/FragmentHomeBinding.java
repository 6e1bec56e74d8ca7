/*
 * Gives typed access to the views of fragment_home: a nested header binding, a tab layout and its
 * container, a title, a start-workout image and a ViewPager2. inflate creates the tree, and bind
 * resolves each ID in turn, wrapping the header view in its own HomeHeaderBinding before looking
 * up the rest. One missing view stops the lookup and throws, so a returned instance has every
 * field set.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Holds the binding built over the header view, not the view itself, so callers reach the
   * header's children through it.
   */
  @NonNull public final HomeHeaderBinding header;

  @NonNull public final ConstraintLayout navigationLayout;

  @NonNull public final TabLayout navigationTablayout;

  @NonNull public final TextView performanceTitle;

  @NonNull public final ImageView startWorkout;

  @NonNull public final ViewPager2 viewHolder;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull HomeHeaderBinding header,
      @NonNull ConstraintLayout navigationLayout, @NonNull TabLayout navigationTablayout,
      @NonNull TextView performanceTitle, @NonNull ImageView startWorkout,
      @NonNull ViewPager2 viewHolder) {
    this.rootView = rootView;
    this.header = header;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root instead of the
    // parent; the manual addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it is found, before any later ID is checked; the
      // remaining fields receive plain views.
      HomeHeaderBinding binding_header = HomeHeaderBinding.bind(header);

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

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_header, navigationLayout,
          navigationTablayout, performanceTitle, startWorkout, viewHolder);
    }
    // Only reached after a break, when id is the first ID that was not found; if only view_holder
    // were absent, the message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
