/*
 * Binds the announcement layout, whose ConstraintLayout root is exposed both by getRoot and as
 * announcementRootLayout. inflate builds the tree and calls bind, which takes the root directly
 * and then looks up five children by ID in order. The first absent child ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

public final class ActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the cast root instead of searching, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout announcementRootLayout;

  /**
   * This is the androidx.legacy Space, so the view under bottom_space must be that class, not
   * android.widget.Space, or bind throws ClassCastException.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout announcementRootLayout, @NonNull Space bottomSpace,
      @NonNull ImageButton closeButton, @NonNull ImageButton nextButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.announcementRootLayout = announcementRootLayout;
    this.bottomSpace = bottomSpace;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching happens below
    // instead.
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Taken directly rather than looked up, because findChildViewById searches only descendants;
      // a root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout announcementRootLayout = (ConstraintLayout) rootView;

      // id is set before each search so a break leaves it naming the missing view; if close_button
      // is absent, id holds R.id.close_button and the last three IDs are skipped.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as announcementRootLayout, so
      // both fields refer to the same view.
      return new ActivityAnnouncementBinding((ConstraintLayout) rootView, announcementRootLayout,
          bottomSpace, closeButton, nextButton, tabLayout, viewpager);
    }
    // The resource name is looked up only on failure, to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
