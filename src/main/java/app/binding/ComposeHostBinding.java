/*
 * Wraps a LinearLayout root holding one ComposeView, so Compose content can be set on composeView
 * after inflating R.layout.compose_host or binding an existing view. Only the three-argument
 * inflate exists, so callers always state the parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ComposeHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * composeView is the ComposeView found under R.id.confirm_button.
   */
  @NonNull
  public final ComposeView composeView;

  private ComposeHostBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated unattached and added
   * afterwards, so bind receives the layout root.
   */
  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ComposeHostBinding((LinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
