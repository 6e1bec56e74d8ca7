/*
 * Binds the activity_heart_rate_zones layout. inflate inflates it and passes the root to bind,
 * which finds eight required children by id, wraps one of them as a nested StatsPanelBinding, and
 * returns an instance holding them all. The first missing id aborts bind with a
 * NullPointerException naming that id, so a partial binding is never returned. The root must be a
 * CoordinatorLayout, and container and rootView both refer to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ActivityHeartRateZonesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView footerFragment;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StatsPanelBinding includedToolbar;

  private ActivityHeartRateZonesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FragmentContainerView footerFragment, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull LinearLayoutCompat toolbarLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull StatsPanelBinding includedToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.footerFragment = footerFragment;
    this.frame = frame;
    this.image = image;
    this.toolbarLayout = toolbarLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_heart_rate_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateZonesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      // Field names do not follow the ids. image is bound to back_button, subtitleText to
      // explanation_text, and toolbarLayout to zones_comparison_container. Keep these pairings in
      // mind when editing the layout.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.chart_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.heart_rate_zones_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.included_previous_layout;
      // This is looked up as a plain View because it is the root of an included layout.
      // StatsPanelBinding.bind then checks that layout's own children and may throw for its own
      // missing ids before the remaining lookups here run.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      StatsPanelBinding binding__includedToolbar = StatsPanelBinding.bind(includedToolbar);

      // The cast happens after the include is bound. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.title_bar;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.zones_comparison_container;
      // The view at this id must be a LinearLayoutCompat. The generic result is cast on
      // assignment, so a view of another type throws ClassCastException.
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.zones_explanation_container;
      FragmentContainerView footerFragment = ViewBindings.findChildViewById(rootView, id);
      if (footerFragment == null) {
        break missingId;
      }

      return new ActivityHeartRateZonesBinding((CoordinatorLayout) rootView, container, fragmentContainer,
          footerFragment, frame, image, toolbarLayout, subtitleText, titleText,
          binding__includedToolbar);
    }
    // Example: if every lookup through title_bar succeeds and zones_comparison_container is
    // absent, id still holds R.id.zones_comparison_container, so the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
