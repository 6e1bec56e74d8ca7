/*
 * Inflates activity_searching_for_devices, or takes an inflated view, and binds eight children
 * found by ID plus the root into public final fields. The root must be a CoordinatorLayout and is
 * stored twice, as rootView and as coordinatorLayout; its cast comes only after all eight lookups
 * succeed. A missing child stops bind with a NullPointerException naming that ID, so callers never
 * get a binding with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ActivitySearchingForDevicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private ActivitySearchingForDevicesBinding(@NonNull CoordinatorLayout rootView, @NonNull View overlay,
      @NonNull ImageView imageView, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView, @NonNull ImageView badgeImage,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button button,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.badgeImage = badgeImage;
    this.fragmentContainer = fragmentContainer;
    this.constraintLayout = constraintLayout;
    this.button = button;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchingForDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchingForDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; attachment, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_searching_for_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchingForDevicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here, skipping the return, with id left at the missing view's ID.
    // Example: if close_button is absent, centered_device_image was already found, nothing later
    // is tried, and the message names the entry ending in id/close_button.
    missingId: {
      id = R.id.centered_device_image;
      // overlay is typed as plain View, so any View subclass under centered_device_image passes;
      // the other lookups check only presence, and a wrong widget type shows up as
      // ClassCastException when the result is assigned.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.close_click_wrapper;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.device_connected_header;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.device_image;
      // badgeImage holds device_image, while imageView holds close_button.
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.found_devices_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_searching_container;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.proceed_without_device_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only after all eight lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivitySearchingForDevicesBinding(coordinatorLayout, overlay, imageView, frameLayout,
          textView, badgeImage, fragmentContainer, constraintLayout, button, coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
