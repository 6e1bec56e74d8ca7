/*
 * Binds a ConstraintLayout root and its single TextView under R.id.day_of_week. With no inflate
 * method, callers pass an already inflated view to bind, which throws NullPointerException naming
 * day_of_week when that view is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class HeaderTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private HeaderTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_of_week;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. Since day_of_week is the
      // only ID checked, a row that DetailRowBinding.bind accepts also passes here.
      return new HeaderTextBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
