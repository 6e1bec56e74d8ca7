/*
 * Wraps the options_content layout, whose LinearLayout root has no child views bound, so the
 * binding exposes only that root. inflate inflates detached, optionally attaches the root and then
 * calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

/**
 * Binds options_content: the included content block whose root receives the class details.
 */
public final class OptionsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OptionsContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.options_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsContentBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only checks are this null test and the LinearLayout cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OptionsContentBinding((LinearLayout) rootView);
  }
}
