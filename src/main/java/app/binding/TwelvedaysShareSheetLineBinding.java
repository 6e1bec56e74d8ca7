/*
 * Binds the twelvedays_share_sheet_line row layout, which holds a check box, an icon, a title text
 * and a linear container. inflate creates the row, optionally adds it to parent, and passes it to
 * bind. bind finds the four children under the root in a fixed order and throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/** View binding for a row with a check box, an icon, a title and a container. */
public final class TwelvedaysShareSheetLineBinding implements ViewBinding {

  /**
   * Returned by getRoot; the row's root cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Bound from R.id.check_group_project.
   */
  @NonNull public final CheckBox checkBox;

  /**
   * Bound from R.id.line_one_container.
   */
  @NonNull public final LinearLayout container;

  /**
   * Bound from R.id.checked as an ImageView.
   */
  @NonNull public final ImageView icon;

  /**
   * Bound from R.id.day_text.
   */
  @NonNull public final TextView title;

  private TwelvedaysShareSheetLineBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox,
      @NonNull LinearLayout container,
      @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers without a parent: no layout params are taken and nothing is attached.
   */
  @NonNull
  public static TwelvedaysShareSheetLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwelvedaysShareSheetLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.twelvedays_share_sheet_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwelvedaysShareSheetLineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // A null lookup skips the return and falls to the throw, with id left at the ID that failed.
    missingId: {
      id = R.id.check_group_project;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.line_one_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Arguments are positional in the constructor order checkBox, container, icon, title, which
      // differs from the lookup order above; the root cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TwelvedaysShareSheetLineBinding((ConstraintLayout) rootView, checkBox, container, icon, title);
    }
    // Converts the failing integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
