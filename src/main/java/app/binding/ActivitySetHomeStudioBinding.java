/*
 * Binds the home-studio screen layout to typed fields. Either inflate overload creates the view
 * tree and passes its root to bind. bind resolves five children by id in a fixed order and stops
 * at the first absent one, throwing with that id's resource name. The root itself is exposed
 * twice, through getRoot and through container.
 */
package app.binding;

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
  public final Button primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final CoordinatorLayout container;

  private ActivitySetHomeStudioBinding(@NonNull CoordinatorLayout rootView, @NonNull Button primaryButton,
      @NonNull TextView titleText, @NonNull View divider, @NonNull TextView messageText,
      @NonNull Button secondaryButton, @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.divider = divider;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetHomeStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root is inflated with no parent to derive layout params from, and
    // it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetHomeStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_home_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetHomeStudioBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.home_studio_description;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.home_studio_icon;
      // divider is typed as plain View and bound to home_studio_icon, so a view of any class under
      // that id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.home_studio_title;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // container is the root cast, not a looked-up child, so it and getRoot return the same
      // object. The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      return new ActivitySetHomeStudioBinding((CoordinatorLayout) rootView, primaryButton, titleText, divider,
          messageText, secondaryButton, container);
    }
    // Reached only through a break, with id still holding the lookup that returned null; for
    // example, home_studio_title when only messageText is missing. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
