/*
 * Gives typed access to the views of the activity_notifications layout. inflate builds the layout
 * and passes its root to bind, which finds eight required descendants in a fixed order and stops
 * at the first one that is absent. Otherwise it hands them all to the private constructor. One of
 * them, loading_indicator, is not stored as a plain view but wrapped in a SettingsRowsBinding, so
 * its inner views are reached through loadingIndicator. contentLayout and the root are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View background;

  /**
   * A nested binding made by SettingsRowsBinding.bind from the view found under loading_indicator,
   * rather than that view itself.
   */
  @NonNull
  public final SettingsRowsBinding loadingIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout contentLayout;

  private ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton submitButton, @NonNull FrameLayout progressContainer,
      @NonNull View divider, @NonNull View background, @NonNull SettingsRowsBinding loadingIndicator,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout contentLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.progressContainer = progressContainer;
    this.divider = divider;
    this.background = background;
    this.loadingIndicator = loadingIndicator;
    this.titleText = titleText;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets the inflater give the root layout params from
   * the parent without adding it. addView then attaches it only on request, and that call needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order submit_button, progress_container, screen_divider, background,
   * loading_indicator, screen_title_text, screen_message_text, progress_bar. The first that
   * returns null ends the block and is named in the exception, so any later absent views go
   * unreported.
   */
  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.submit_button;
      LoadingButton submitButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.screen_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Runs only after the presence check above, so an absent loading_indicator is reported under
      // its own id. Anything SettingsRowsBinding.bind throws is not caught here and leaves this
      // method without a result.
      SettingsRowsBinding binding_loadingIndicator = SettingsRowsBinding.bind(loadingIndicator);

      id = R.id.screen_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.screen_message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root itself, so the cast throws ClassCastException if the layout root is
      // not a CoordinatorLayout.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      return new ActivityNotificationsBinding((CoordinatorLayout) rootView, submitButton,
          progressContainer, divider, background, binding_loadingIndicator, titleText, messageText,
          progressBar, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
