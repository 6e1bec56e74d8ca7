/*
 * Creates or wraps a dialog layout rooted in a CoordinatorLayout and exposes its two buttons and
 * two text views as typed fields. Both inflate overloads end in bind, which looks up each child by
 * id, stops at the first that is absent and throws with that id's resource name, and otherwise
 * fills the private constructor.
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

public final class DialogActionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView statusSupport;

  /**
   * The same object as the root view; bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout statusView;

  @NonNull
  public final Button tertiaryAction;

  private DialogActionBinding(@NonNull CoordinatorLayout rootView, @NonNull Button primaryAction,
      @NonNull TextView statusMessage, @NonNull TextView statusSupport,
      @NonNull CoordinatorLayout statusView, @NonNull Button tertiaryAction) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.statusMessage = statusMessage;
    this.statusSupport = statusSupport;
    this.statusView = statusView;
    this.tertiaryAction = tertiaryAction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout parameters from
    // parent; the add is done separately. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The primaryAction field is filled from the view whose id is actionPrimary.
      id = R.id.actionPrimary;
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.statusSupport;
      TextView statusSupport = ViewBindings.findChildViewById(rootView, id);
      if (statusSupport == null) {
        break missingId;
      }

      // This step has no lookup and cannot fail, so id keeps R.id.statusSupport until the next
      // assignment.
      CoordinatorLayout statusView = (CoordinatorLayout) rootView;

      id = R.id.tertiaryAction;
      Button tertiaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryAction == null) {
        break missingId;
      }

      return new DialogActionBinding((CoordinatorLayout) rootView, primaryAction, statusMessage,
          statusSupport, statusView, tertiaryAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
