/*
 * Holds typed references to the views of the search_studios_result_card layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind finds nine views by id
 * in a fixed order and builds an instance only once all nine are found. The first id that is
 * absent ends the search with a NullPointerException naming it. The root must be a FrameLayout,
 * and every field is final and set once by the constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class SearchStudiosResultCardBinding implements ViewBinding {
  /**
   * This is the view bind received, kept as a FrameLayout; getRoot returns it so the caller can
   * add the card to a container or list.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressLineOne;

  @NonNull
  public final TextView addressLineTwo;

  @NonNull
  public final Button directionsButton;

  @NonNull
  public final Button favoriteButton;

  @NonNull
  public final FrameLayout homeIconContainer;

  @NonNull
  public final ImageView homeStudioIcon;

  @NonNull
  public final TextView studioDistance;

  @NonNull
  public final TextView studioName;

  @NonNull
  public final TextView viewClassesButton;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is present.
   */
  private SearchStudiosResultCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressLineOne, @NonNull TextView addressLineTwo,
      @NonNull Button directionsButton, @NonNull Button favoriteButton,
      @NonNull FrameLayout homeIconContainer, @NonNull ImageView homeStudioIcon,
      @NonNull TextView studioDistance, @NonNull TextView studioName,
      @NonNull TextView viewClassesButton) {
    this.rootView = rootView;
    this.addressLineOne = addressLineOne;
    this.addressLineTwo = addressLineTwo;
    this.directionsButton = directionsButton;
    this.favoriteButton = favoriteButton;
    this.homeIconContainer = homeIconContainer;
    this.homeStudioIcon = homeStudioIcon;
    this.studioDistance = studioDistance;
    this.studioName = studioName;
    this.viewClassesButton = viewClassesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStudiosResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStudiosResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is false here, so the inflater uses the parent only to
    // build the root's layout params. Attaching happens below instead, so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.search_studios_result_card, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStudiosResultCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found. For example, if studio_distance is absent, the six earlier finds are discarded and
    // the error names studio_distance, even when studio_name is missing too.
    missingId: {
      id = R.id.address_line_one;
      TextView addressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOne == null) {
        break missingId;
      }

      id = R.id.address_line_two;
      TextView addressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwo == null) {
        break missingId;
      }

      id = R.id.directions_button;
      Button directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      Button favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.home_icon_container;
      FrameLayout homeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeIconContainer == null) {
        break missingId;
      }

      id = R.id.home_studio_icon;
      ImageView homeStudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioIcon == null) {
        break missingId;
      }

      id = R.id.studio_distance;
      TextView studioDistance = ViewBindings.findChildViewById(rootView, id);
      if (studioDistance == null) {
        break missingId;
      }

      id = R.id.studio_name;
      TextView studioName = ViewBindings.findChildViewById(rootView, id);
      if (studioName == null) {
        break missingId;
      }

      id = R.id.view_classes_button;
      TextView viewClassesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewClassesButton == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new SearchStudiosResultCardBinding((FrameLayout) rootView, addressLineOne,
          addressLineTwo, directionsButton, favoriteButton, homeIconContainer, homeStudioIcon,
          studioDistance, studioName, viewClassesButton);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
