/*
 * Gives typed access to the home_studios_bottom_drawer layout: a ConstraintLayout root plus six
 * children, including a WrapContentViewPager. Both inflate overloads inflate the layout and pass
 * the root to bind. bind casts the root, looks up the six children in a fixed order, and builds
 * the instance only when all are present. Otherwise it throws with the resource name of the first
 * missing child. Each field is final and set once by the private constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.WrapContentViewPager;

public final class HomeStudiosBottomDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as bottomDrawerViewContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so bind takes it from the cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomDrawerViewContainer;

  @NonNull
  public final LinearLayout drawerCollapsedGroup;

  @NonNull
  public final FrameLayout drawerExpandedGroup;

  @NonNull
  public final WrapContentViewPager homeStudioShelf;

  @NonNull
  public final TextView myStudiosExpandedHeader;

  @NonNull
  public final TextView myStudiosHeader;

  @NonNull
  public final TextView viewClassShelf;

  private HomeStudiosBottomDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomDrawerViewContainer,
      @NonNull LinearLayout drawerCollapsedGroup, @NonNull FrameLayout drawerExpandedGroup,
      @NonNull WrapContentViewPager homeStudioShelf, @NonNull TextView myStudiosExpandedHeader,
      @NonNull TextView myStudiosHeader, @NonNull TextView viewClassShelf) {
    this.rootView = rootView;
    this.bottomDrawerViewContainer = bottomDrawerViewContainer;
    this.drawerCollapsedGroup = drawerCollapsedGroup;
    this.drawerExpandedGroup = drawerExpandedGroup;
    this.homeStudioShelf = homeStudioShelf;
    this.myStudiosExpandedHeader = myStudiosExpandedHeader;
    this.myStudiosHeader = myStudiosHeader;
    this.viewClassShelf = viewClassShelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStudiosBottomDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-based layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStudiosBottomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and addView below attaches the view when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.home_studios_bottom_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout missing any child throws even
    // after addView has added it.
    return bind(root);
  }

  @NonNull
  public static HomeStudiosBottomDrawerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report the first absent view.
    int id;
    missingId: {
      // The root cast comes before the child checks, so a root of the wrong type fails with
      // ClassCastException before any id lookup.
      ConstraintLayout bottomDrawerViewContainer = (ConstraintLayout) rootView;

      // The order of these checks decides which id is reported when several children are absent:
      // only the first one found missing.
      id = R.id.drawer_collapsed_group;
      LinearLayout drawerCollapsedGroup = ViewBindings.findChildViewById(rootView, id);
      if (drawerCollapsedGroup == null) {
        break missingId;
      }

      id = R.id.drawer_expanded_group;
      FrameLayout drawerExpandedGroup = ViewBindings.findChildViewById(rootView, id);
      if (drawerExpandedGroup == null) {
        break missingId;
      }

      id = R.id.home_studio_shelf;
      // The result type comes from the variable. A view with this id but of another class fails
      // here with ClassCastException, not with the missing-view message.
      WrapContentViewPager homeStudioShelf = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioShelf == null) {
        break missingId;
      }

      id = R.id.my_studios_expanded_header;
      TextView myStudiosExpandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (myStudiosExpandedHeader == null) {
        break missingId;
      }

      id = R.id.my_studios_header;
      TextView myStudiosHeader = ViewBindings.findChildViewById(rootView, id);
      if (myStudiosHeader == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all six children were found.
      id = R.id.view_class_shelf;
      TextView viewClassShelf = ViewBindings.findChildViewById(rootView, id);
      if (viewClassShelf == null) {
        break missingId;
      }

      // rootView is passed twice: as the root for getRoot and as bottomDrawerViewContainer.
      return new HomeStudiosBottomDrawerBinding((ConstraintLayout) rootView,
          bottomDrawerViewContainer, drawerCollapsedGroup, drawerExpandedGroup, homeStudioShelf,
          myStudiosExpandedHeader, myStudiosHeader, viewClassShelf);
    }
    // id holds the value set just before the failed lookup. If drawer_expanded_group is absent,
    // the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
