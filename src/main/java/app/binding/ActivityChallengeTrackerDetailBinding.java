/*
 * Wraps the activity_challenge_tracker_detail layout in one object that holds typed references to
 * its root ConstraintLayout and to fourteen children found by ID. Both inflate overloads end in
 * bind, which does every lookup. The private constructor only stores what bind found, so an
 * instance exists only when every required view was present. The fields are final and set once, so
 * the binding always points at the views that were found when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ActivityChallengeTrackerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same object in the public field list as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final View bottomSheet;

  @NonNull
  public final FrameLayout collapsingToolbar;

  @NonNull
  public final RecyclerView topAppBar;

  @NonNull
  public final TextView viewPager;

  @NonNull
  public final LinearLayout collapsingToolbar7;

  @NonNull
  public final TextView materialRating9;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final ProgressBar timeline3;

  @NonNull
  public final Button drawerMenu;

  /**
   * Not a child. It is the root view itself, cast to ConstraintLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final FrameLayout notificationDot;

  @NonNull
  public final TextView recyclerSearch2;

  @NonNull
  public final TextView stepSlider;

  @NonNull
  public final Button actionButton3;

  private ActivityChallengeTrackerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionButton,
      @NonNull View bottomSheet, @NonNull FrameLayout collapsingToolbar,
      @NonNull RecyclerView topAppBar, @NonNull TextView viewPager,
      @NonNull LinearLayout collapsingToolbar7, @NonNull TextView materialRating9,
      @NonNull LinearLayout recyclerView,
      @NonNull ProgressBar timeline3, @NonNull Button drawerMenu, @NonNull ConstraintLayout list,
      @NonNull FrameLayout notificationDot, @NonNull TextView recyclerSearch2,
      @NonNull TextView stepSlider, @NonNull Button actionButton3) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomSheet = bottomSheet;
    this.collapsingToolbar = collapsingToolbar;
    this.topAppBar = topAppBar;
    this.viewPager = viewPager;
    this.collapsingToolbar7 = collapsingToolbar7;
    this.materialRating9 = materialRating9;
    this.recyclerView = recyclerView;
    this.timeline3 = timeline3;
    this.drawerMenu = drawerMenu;
    this.list = list;
    this.notificationDot = notificationDot;
    this.recyclerSearch2 = recyclerSearch2;
    this.stepSlider = stepSlider;
    this.actionButton3 = actionButton3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeTrackerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params. Attaching happens
    // through addView below, so bind receives the same detached-then-attached root in both cases.
    View root = inflater.inflate(R.layout.activity_challenge_tracker_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeTrackerDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // Each lookup first writes its ID into id, so after a break id names the first view that was
    // missing. For example, if both error_body and retry_button are absent, the block stops at
    // error_body, and only that view is reported.
    missingId: {
      id = R.id.back_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.blue_dot;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_fade;
      FrameLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.challenge_tracker_detail_recycler;
      RecyclerView topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.error_body;
      TextView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.error_state;
      LinearLayout collapsingToolbar7 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar7 == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView materialRating9 = ViewBindings.findChildViewById(rootView, id);
      if (materialRating9 == null) {
        break missingId;
      }

      id = R.id.ll_current_status_container;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar timeline3 = ViewBindings.findChildViewById(rootView, id);
      if (timeline3 == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot break out. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout list = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      FrameLayout notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView recyclerSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch2 == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView stepSlider = ViewBindings.findChildViewById(rootView, id);
      if (stepSlider == null) {
        break missingId;
      }

      id = R.id.view_tracker_button;
      Button actionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. rootView supplies both the root
      // and the list field.
      return new ActivityChallengeTrackerDetailBinding((ConstraintLayout) rootView, actionButton, bottomSheet,
          collapsingToolbar, topAppBar, viewPager, collapsingToolbar7, materialRating9, recyclerView,
          timeline3, drawerMenu, list, notificationDot, recyclerSearch2, stepSlider,
          actionButton3);
    }
    // getResourceName gives the full package:id/entry name, so the exception message points to the
    // exact ID that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
