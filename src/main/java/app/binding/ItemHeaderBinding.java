/*
 * Binds a FrameLayout-rooted item layout with a single TextView child, either by inflating the
 * layout or by wrapping a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView creditsLabel;

  private ItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView creditsLabel) {
    this.rootView = rootView;
    this.creditsLabel = creditsLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; it is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // The creditsLabel field comes from the view with id titleRow; with one lookup there is no
    // labeled block and the id is named directly.
    TextView creditsLabel = ViewBindings.findChildViewById(rootView, R.id.titleRow);
    if (creditsLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.titleRow)));
    }

    return new ItemHeaderBinding((FrameLayout) rootView, creditsLabel);
  }
}
