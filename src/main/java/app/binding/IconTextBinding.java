/*
 * Binds a ConstraintLayout with two groups of icon, name and value views, found by ids beginning
 * with calories and splat. bind, the only factory, finds six children by id and stores them
 * through the private constructor. If one is missing, bind ends with a NullPointerException naming
 * the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private IconTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionText,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate is offered, so the caller must pass an already inflated root. That root must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.calories_icon;
      // Ids map to fields as follows: calories_icon to iconLeft, calories_name to captionText,
      // calories_value to subtitleText, splat_icon to iconRight, splat_name to titleText and
      // splat_value to valueText.
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.calories_name;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.calories_value;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.splat_icon;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.splat_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.splat_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new IconTextBinding((ConstraintLayout) rootView, captionText, iconLeft, iconRight,
          subtitleText, titleText, valueText);
    }
    // Example: if every calories view exists but splat_icon does not, id holds R.id.splat_icon and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
