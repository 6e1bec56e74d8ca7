/*
 * Binds the five views of the activity_set_home_studio layout to typed final fields under a
 * CoordinatorLayout root. inflate builds the layout and calls bind. bind finds each id in turn and
 * throws a NullPointerException naming the first one that is missing, so an instance exists only
 * when all five views are present.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivitySetHomeStudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView homeStudioDescription;

  /**
   * Typed as plain View, so anything beyond generic View methods needs a cast.
   */
  @NonNull
  public final View homeStudioIcon;

  @NonNull
  public final TextView homeStudioTitle;

  @NonNull
  public final Button infoButton;

  /**
   * Private and called only from bind, after every view has been found.
   */
  private ActivitySetHomeStudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button continueButton, @NonNull TextView homeStudioDescription,
      @NonNull View homeStudioIcon, @NonNull TextView homeStudioTitle,
      @NonNull Button infoButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.homeStudioDescription = homeStudioDescription;
    this.homeStudioIcon = homeStudioIcon;
    this.homeStudioTitle = homeStudioTitle;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetHomeStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetHomeStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind searches, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_set_home_studio, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetHomeStudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries out the first missing view's id. For
    // example, if home_studio_icon and info_button are both absent, home_studio_icon is reported.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.home_studio_description;
      TextView homeStudioDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioDescription == null) {
        break missingId;
      }

      id = R.id.home_studio_icon;
      View homeStudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioIcon == null) {
        break missingId;
      }

      id = R.id.home_studio_title;
      TextView homeStudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioTitle == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivitySetHomeStudioBinding((CoordinatorLayout) rootView, continueButton,
          homeStudioDescription, homeStudioIcon, homeStudioTitle, infoButton);
    }
    // Only reached by a break; the stored id is converted to its resource name so the message
    // shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
