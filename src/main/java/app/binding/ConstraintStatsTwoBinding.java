/*
 * Exposes six TextViews and two ImageViews of an already inflated tree whose root is a
 * ConstraintLayout. bind looks up the same eight ids, with the same view types and in the same
 * order, as ConstraintStatsBinding, so any tree that binds with one also binds with the other.
 * There is no inflate method, so the caller supplies the tree.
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

public final class ConstraintStatsTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments follow the lookup order in bind. Swapping two TextView parameters would still
   * compile, so this list and the call in bind must stay in step.
   */
  private ConstraintStatsTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailText, @NonNull TextView labelText, @NonNull TextView subtitleText,
      @NonNull ImageView avatarImage, @NonNull ImageView iconImage, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintStatsTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a missing id the views already found are dropped. For example, if splat_logo is missing
    // after four successful lookups, the four are discarded and the message names splat_logo.
    missingId: {
      id = R.id.at;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.class_time;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.coach;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.curve;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.splat_logo;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.studio;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.with;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Cast last: a root that is not a ConstraintLayout throws ClassCastException here, after
      // every child has been found.
      return new ConstraintStatsTwoBinding((ConstraintLayout) rootView, detailText, labelText,
          subtitleText, avatarImage, iconImage, timeText, titleText, valueText);
    }
    // id still holds the value assigned just before the failing lookup, so the name here matches
    // the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
