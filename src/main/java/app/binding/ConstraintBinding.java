/*
 * Binds a layout whose only referenced view is its ConstraintLayout root, exposing that root both
 * through getRoot and the content field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout content;

  private ConstraintBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException before the cast; a root that is not a ConstraintLayout
    // throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout content = (ConstraintLayout) rootView;

    return new ConstraintBinding((ConstraintLayout) rootView, content);
  }
}
