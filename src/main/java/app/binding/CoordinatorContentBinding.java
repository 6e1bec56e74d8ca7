/*
 * Holds typed references to the views of the coordinator_content layout. inflate builds the tree,
 * optionally attaches it to parent, and delegates to bind. bind looks up six children by id in a
 * fixed order, then uses the CoordinatorLayout root itself as container. A missing child stops
 * binding with a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CoordinatorContentBinding implements ViewBinding {
  private final CoordinatorLayout root;

  public final TextView title;

  /**
   * Typed as plain View, so a widget of any class with the coordinator_content_divider id
   * satisfies the lookup.
   */
  public final View divider;

  public final TextView subtitle;

  public final TextView caption;

  public final ImageView icon;

  public final TextView footer;

  public final CoordinatorLayout container;

  private CoordinatorContentBinding(@NonNull CoordinatorLayout root, @NonNull TextView title,
      @NonNull View divider, @NonNull TextView subtitle, @NonNull TextView caption,
      @NonNull ImageView icon, @NonNull TextView footer, @NonNull CoordinatorLayout container) {
    this.root = root;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
    this.caption = caption;
    this.icon = icon;
    this.footer = footer;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes bind receive the layout's own root rather than parent;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.coordinator_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null; for example, with cancel and coordinator_content_divider
    // present but description absent, the break leaves id as R.id.description.
    missingId: {
      id = R.id.cancel;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.coordinator_content_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.header;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.options_row;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast follows the child lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      return new CoordinatorContentBinding((CoordinatorLayout) rootView, title, divider, subtitle, caption, icon, footer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
