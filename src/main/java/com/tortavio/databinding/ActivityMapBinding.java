/*
 * Wraps the views of the map screen layout in one object whose public final fields hold each
 * required view, so callers need no id lookups of their own. inflate builds the view tree from
 * R.layout.activity_map and hands its root to bind, and bind can also be called on a tree that
 * already exists. bind looks up each required id under the root in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. The included drawer is wrapped
 * in its own HomeStudiosBottomDrawerBinding, and the root itself doubles as mapConstraintLayout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.WrapContentViewPager;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final View bottomMapGradient;

  @NonNull
  public final FrameLayout clearButton;

  @NonNull
  public final CoordinatorLayout homeStudioContainer;

  /**
   * Holds a nested binding for the included drawer rather than a plain View; the drawer's inner
   * views are reached through its fields.
   */
  @NonNull
  public final HomeStudiosBottomDrawerBinding homeStudioDrawer;

  /**
   * Same object as the root, because bind takes it from the root instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout mapConstraintLayout;

  @NonNull
  public final FrameLayout mapPinWindow;

  @NonNull
  public final FrameLayout searchBarContainer;

  @NonNull
  public final EditText searchTextField;

  @NonNull
  public final Button searchThisAreaButton;

  @NonNull
  public final WrapContentViewPager studioResultsShelf;

  @NonNull
  public final View topMapGradient;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent, @NonNull View bottomMapGradient,
      @NonNull FrameLayout clearButton, @NonNull CoordinatorLayout homeStudioContainer,
      @NonNull HomeStudiosBottomDrawerBinding homeStudioDrawer,
      @NonNull ConstraintLayout mapConstraintLayout, @NonNull FrameLayout mapPinWindow,
      @NonNull FrameLayout searchBarContainer, @NonNull EditText searchTextField,
      @NonNull Button searchThisAreaButton, @NonNull WrapContentViewPager studioResultsShelf,
      @NonNull View topMapGradient) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.bottomMapGradient = bottomMapGradient;
    this.clearButton = clearButton;
    this.homeStudioContainer = homeStudioContainer;
    this.homeStudioDrawer = homeStudioDrawer;
    this.mapConstraintLayout = mapConstraintLayout;
    this.mapPinWindow = mapPinWindow;
    this.searchBarContainer = searchBarContainer;
    this.searchTextField = searchTextField;
    this.searchThisAreaButton = searchThisAreaButton;
    this.studioResultsShelf = studioResultsShelf;
    this.topMapGradient = topMapGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.back_button;
      // Each lookup follows the same pattern: search the views under the root, and on null break
      // out of the labelled block so the code after it reports this id.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.bottom_map_gradient;
      View bottomMapGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomMapGradient == null) {
        break missingId;
      }

      id = R.id.clear_button;
      FrameLayout clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.home_studio_container;
      CoordinatorLayout homeStudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioContainer == null) {
        break missingId;
      }

      id = R.id.home_studio_drawer;
      View homeStudioDrawer = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioDrawer == null) {
        break missingId;
      }
      // Runs only after the included root is known to exist, then hands that root to the drawer
      // binding's own bind.
      HomeStudiosBottomDrawerBinding binding_homeStudioDrawer = HomeStudiosBottomDrawerBinding.bind(homeStudioDrawer);

      // The root is cast, not looked up, and the cast comes after the six lookups above, so a
      // missing view among them is reported before a wrong root type would surface.
      ConstraintLayout mapConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.map_pin_window;
      FrameLayout mapPinWindow = ViewBindings.findChildViewById(rootView, id);
      if (mapPinWindow == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      FrameLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_text_field;
      EditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.search_this_area_button;
      Button searchThisAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (searchThisAreaButton == null) {
        break missingId;
      }

      id = R.id.studio_results_shelf;
      WrapContentViewPager studioResultsShelf = ViewBindings.findChildViewById(rootView, id);
      if (studioResultsShelf == null) {
        break missingId;
      }

      id = R.id.top_map_gradient;
      View topMapGradient = ViewBindings.findChildViewById(rootView, id);
      if (topMapGradient == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and mapConstraintLayout end up as the
      // same object.
      return new ActivityMapBinding((ConstraintLayout) rootView, backButton, backButtonParent,
          bottomMapGradient, clearButton, homeStudioContainer, binding_homeStudioDrawer,
          mapConstraintLayout, mapPinWindow, searchBarContainer, searchTextField,
          searchThisAreaButton, studioResultsShelf, topMapGradient);
    }
    // Reached only by break. Example: a missing back button gives
    // "com.tortavio:id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
