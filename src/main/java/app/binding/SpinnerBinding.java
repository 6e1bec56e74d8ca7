/*
 * Binds a layout whose root is a RelativeLayout holding one Spinner. bind casts the root, looks up
 * the spinner by id, and throws naming spinner if it is absent. The root appears twice, as the
 * private root behind getRoot and as the public container field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Spinner spinner;

  private SpinnerBinding(@NonNull final RelativeLayout root,
      @NonNull final RelativeLayout container, @NonNull final Spinner spinner) {
    this.root = root;
    this.container = container;
    this.spinner = spinner;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull final View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of another type throws ClassCastException
      // even when the spinner is present.
      final RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.spinner;
      final Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new SpinnerBinding((RelativeLayout) rootView, container, spinner);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
