/*
 * Binds the activity_home_v2 layout, which has eleven children under a ConstraintLayout root. They
 * are a floating action button, a FrameLayout, two ImageView buttons each inside a LinearLayout, a
 * nested ConstraintLayout, and four plain Views. inflate builds the tree and calls bind, which
 * resolves the children one by one and passes them all to the private constructor. The first ID
 * that cannot be found ends construction with a NullPointerException naming it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

public final class ActivityHomeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton bookingButton;

  /**
   * Typed as plain View, as are middleHolder, navigationBackground and navigationShadow. bind
   * accepts any view class under these IDs, and callers get only View methods without a cast.
   */
  @NonNull
  public final View bottomFooterBackground;

  /**
   * A second ConstraintLayout below the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout bottomNavigationLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final LinearLayout homeButtonLayout;

  @NonNull
  public final View middleHolder;

  @NonNull
  public final View navigationBackground;

  @NonNull
  public final View navigationShadow;

  @NonNull
  public final ImageView performanceButton;

  @NonNull
  public final LinearLayout performanceButtonLayout;

  /**
   * Parameters arrive in field order. Four share type View, and two pairs share ImageView and
   * LinearLayout, so the compiler would not flag two swapped arguments at the call in bind.
   */
  private ActivityHomeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton bookingButton, @NonNull View bottomFooterBackground,
      @NonNull ConstraintLayout bottomNavigationLayout, @NonNull FrameLayout container,
      @NonNull ImageView homeButton, @NonNull LinearLayout homeButtonLayout,
      @NonNull View middleHolder, @NonNull View navigationBackground, @NonNull View navigationShadow,
      @NonNull ImageView performanceButton, @NonNull LinearLayout performanceButtonLayout) {
    this.rootView = rootView;
    this.bookingButton = bookingButton;
    this.bottomFooterBackground = bottomFooterBackground;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.container = container;
    this.homeButton = homeButton;
    this.homeButtonLayout = homeButtonLayout;
    this.middleHolder = middleHolder;
    this.navigationBackground = navigationBackground;
    this.navigationShadow = navigationShadow;
    this.performanceButton = performanceButton;
    this.performanceButtonLayout = performanceButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; addView below attaches the view. A non-null
    // parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Eleven lookups run in field order. If middle_holder is missing, the six views found before
    // it are discarded and the message names middle_holder, even if later IDs are also absent.
    missingId: {
      id = R.id.booking_button;
      FloatingActionButton bookingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingButton == null) {
        break missingId;
      }

      id = R.id.bottom_footer_background;
      View bottomFooterBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomFooterBackground == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_layout;
      ConstraintLayout bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.home_button_layout;
      LinearLayout homeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonLayout == null) {
        break missingId;
      }

      id = R.id.middle_holder;
      View middleHolder = ViewBindings.findChildViewById(rootView, id);
      if (middleHolder == null) {
        break missingId;
      }

      id = R.id.navigation_background;
      View navigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackground == null) {
        break missingId;
      }

      id = R.id.navigation_shadow;
      View navigationShadow = ViewBindings.findChildViewById(rootView, id);
      if (navigationShadow == null) {
        break missingId;
      }

      id = R.id.performance_button;
      ImageView performanceButton = ViewBindings.findChildViewById(rootView, id);
      if (performanceButton == null) {
        break missingId;
      }

      id = R.id.performance_button_layout;
      LinearLayout performanceButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (performanceButtonLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order exactly (see the note on the
      // constructor). The cast also requires a ConstraintLayout root, or ClassCastException is
      // thrown.
      return new ActivityHomeV2Binding((ConstraintLayout) rootView, bookingButton,
          bottomFooterBackground, bottomNavigationLayout, container, homeButton, homeButtonLayout,
          middleHolder, navigationBackground, navigationShadow, performanceButton,
          performanceButtonLayout);
    }
    // getResourceName gives the "package:type/entry" form of the last ID tried, so the failure
    // message names the layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
