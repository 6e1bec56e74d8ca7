/*
 * Binds a screen that hosts a FragmentContainerView under a title bar with a back button and title
 * text, all beneath a ConstraintLayout root. bind resolves these four children and stores them in
 * final fields. Both inflate overloads build the tree and route it through bind. Lookups run in a
 * fixed order, and the first one that finds nothing ends the search and raises
 * NullPointerException naming that id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityChallengeViewTrackerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so instances come only from bind after all four views have been found.
   */
  private ActivityChallengeViewTrackerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout titleBar, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeViewTrackerDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters come from no container and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeViewTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and addView below does it only on request.
    // Calling with attachToParent true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_challenge_view_tracker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeViewTrackerDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // The declared type decides the cast applied to the generic lookup result. A
      // non-FragmentContainerView under this id throws ClassCastException.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout fails
      // this cast.
      return new ActivityChallengeViewTrackerDetailBinding((ConstraintLayout) rootView, backButton,
          fragmentContainer, titleBar, titleBarTitle);
    }
    // Example: with title_bar absent, back_button and fragment_container were found, id holds
    // R.id.title_bar, and title_bar_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
