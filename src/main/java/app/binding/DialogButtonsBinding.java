/*
 * Creates or wraps a dialog layout rooted in a CoordinatorLayout that holds a button, a Lottie
 * animation view and a text view. Inflation always ends in bind, which checks those three children
 * in order and throws naming the first one absent; the root is exposed both through getRoot and as
 * statusFrame.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class DialogButtonsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final LottieAnimationView statusAnimation;

  /**
   * The root view itself, stored a second time under this name.
   */
  @NonNull
  public final CoordinatorLayout statusFrame;

  @NonNull
  public final TextView statusText;

  private DialogButtonsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button primaryAction, @NonNull LottieAnimationView statusAnimation,
      @NonNull CoordinatorLayout statusFrame, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.statusAnimation = statusAnimation;
    this.statusFrame = statusFrame;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not derived
   * from a container.
   */
  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only on request; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.primaryAction;
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.statusAnimation;
      LottieAnimationView statusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (statusAnimation == null) {
        break missingId;
      }

      // Taken from the root by cast, so nothing can be missing here; if statusText is absent next,
      // the message names statusText.
      CoordinatorLayout statusFrame = (CoordinatorLayout) rootView;

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Requires rootView to be a CoordinatorLayout, or the cast throws ClassCastException instead
      // of the missing-view exception.
      return new DialogButtonsBinding((CoordinatorLayout) rootView, primaryAction, statusAnimation,
          statusFrame, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
