/*
 * Binds a ConstraintLayout containing nine required children to typed fields: two ImageViews and
 * seven TextViews. There is no inflate method, so bind is the only entry point, and it runs on a
 * view the caller already has. Each child is looked up in a fixed order. The first null aborts
 * with a NullPointerException naming the missing ID, so an instance is only created when all nine
 * are present.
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

public final class ViewShareSheetOtConnectTreadmillBinding implements ViewBinding {
  /**
   * Holds the view handed to bind and is returned by getRoot. Children are read from it only
   * during bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Filled from R.id.speed_value, paired with contentText, which comes from R.id.distance_value.
   */
  @NonNull
  public final TextView datePicker4;

  /**
   * Filled from R.id.treadmill_distance_icon. swipeActions holds the matching
   * R.id.treadmill_speed_icon.
   */
  @NonNull
  public final ImageView pullIndicator;

  @NonNull
  public final TextView pullText;

  @NonNull
  public final TextView sleepText;

  @NonNull
  public final ImageView swipeActions;

  @NonNull
  public final TextView timeElapsedText;

  @NonNull
  public final TextView typingText;

  /**
   * Filled from R.id.treadmill_title, the last lookup in bind, so it is checked only after the
   * other eight were found.
   */
  @NonNull
  public final TextView videoView4;

  private ViewShareSheetOtConnectTreadmillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText,
      @NonNull TextView datePicker4, @NonNull ImageView pullIndicator,
      @NonNull TextView pullText, @NonNull TextView sleepText,
      @NonNull ImageView swipeActions, @NonNull TextView timeElapsedText,
      @NonNull TextView typingText, @NonNull TextView videoView4) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.datePicker4 = datePicker4;
    this.pullIndicator = pullIndicator;
    this.pullText = pullText;
    this.sleepText = sleepText;
    this.swipeActions = swipeActions;
    this.timeElapsedText = timeElapsedText;
    this.typingText = typingText;
    this.videoView4 = videoView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetOtConnectTreadmillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // The order runs distance_value, speed_value, then the distance icon, label and unit, then the
    // speed icon, label and unit, then treadmill_title. id keeps the ID being tried, so a break
    // leaves it at the first absent one.
    missingId: {
      id = R.id.distance_value;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.speed_value;
      TextView datePicker4 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker4 == null) {
        break missingId;
      }

      id = R.id.treadmill_distance_icon;
      ImageView pullIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pullIndicator == null) {
        break missingId;
      }

      id = R.id.treadmill_distance_label;
      TextView pullText = ViewBindings.findChildViewById(rootView, id);
      if (pullText == null) {
        break missingId;
      }

      id = R.id.treadmill_distance_unit;
      TextView sleepText = ViewBindings.findChildViewById(rootView, id);
      if (sleepText == null) {
        break missingId;
      }

      id = R.id.treadmill_speed_icon;
      ImageView swipeActions = ViewBindings.findChildViewById(rootView, id);
      if (swipeActions == null) {
        break missingId;
      }

      id = R.id.treadmill_speed_label;
      TextView timeElapsedText = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedText == null) {
        break missingId;
      }

      id = R.id.treadmill_speed_unit;
      TextView typingText = ViewBindings.findChildViewById(rootView, id);
      if (typingText == null) {
        break missingId;
      }

      id = R.id.treadmill_title;
      TextView videoView4 = ViewBindings.findChildViewById(rootView, id);
      if (videoView4 == null) {
        break missingId;
      }

      // All nine children were found. The root cast throws ClassCastException if the view passed
      // to bind is not a ConstraintLayout.
      return new ViewShareSheetOtConnectTreadmillBinding((ConstraintLayout) rootView, contentText, datePicker4,
          pullIndicator, pullText, sleepText, swipeActions, timeElapsedText, typingText, videoView4);
    }
    // Only a break leads here, so id is always the missing view's ID, resolved to its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
