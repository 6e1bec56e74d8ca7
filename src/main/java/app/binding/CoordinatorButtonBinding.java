/*
 * Binds coordinator_button, a CoordinatorLayout root with ten required children: a Button, an
 * OtfButton, an ImageView, a LinearLayout and six TextViews. inflate passes the inflated root to
 * bind, which fetches each child by id in a fixed order and builds the binding through the private
 * constructor. The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.OtfButton;

public final class CoordinatorButtonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OtfButton otfButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CoordinatorButtonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button primaryButton, @NonNull ImageView image, @NonNull OtfButton otfButton,
      @NonNull TextView caption, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout contentLayout, @NonNull TextView labelOne, @NonNull TextView labelThree,
      @NonNull TextView labelTwo, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.image = image;
    this.otfButton = otfButton;
    this.caption = caption;
    this.container = container;
    this.contentLayout = contentLayout;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added to parent only when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.coordinator_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.bpm_value_parent;
      // caption is the bpm_value_parent view. Ids and field names differ throughout, so map each
      // field by the id in its lookup.
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before footerButton and the later ids are checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.footerButton;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // The view at primaryButton must be an OtfButton. A plain Button there throws
      // ClassCastException on assignment.
      OtfButton otfButton = ViewBindings.findChildViewById(rootView, id);
      if (otfButton == null) {
        break missingId;
      }

      id = R.id.reset_color;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.us_fav;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.valueView1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CoordinatorButtonBinding((CoordinatorLayout) rootView, primaryButton, image,
          otfButton, caption, container, contentLayout, labelOne, labelThree, labelTwo, subtitle,
          title);
    }
    // Example: if us_fav is missing, the lookups through reset_color succeed, id holds
    // R.id.us_fav, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
