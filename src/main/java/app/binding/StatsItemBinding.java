/*
 * Gives typed access to six required children of a ConstraintLayout: five TextViews and one
 * ImageView. Only bind is offered, so the caller supplies an already inflated view. bind looks up
 * each child in a fixed order and throws on the first one missing, so a returned instance has
 * every field non-null.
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

public final class StatsItemBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it. It must be a ConstraintLayout for the
   * cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView editText;

  /**
   * Declared as a TextView and filled from R.id.distance_unit.
   */
  @NonNull
  public final TextView imageView3;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final ImageView typingIndicator;

  private StatsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText,
      @NonNull TextView editText, @NonNull TextView imageView3, @NonNull TextView progressText,
      @NonNull TextView timestampText, @NonNull ImageView typingIndicator) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.editText = editText;
    this.imageView3 = imageView3;
    this.progressText = progressText;
    this.timestampText = timestampText;
    this.typingIndicator = typingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing child. If
    // distance_title and treadmill_icon are both absent, distance_title is the one reported
    // because it comes first.
    missingId: {
      id = R.id.distance;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.distance_title;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.total_time_title;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.treadmill_icon;
      ImageView typingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicator == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The cast of the root happens here, so a
      // wrong root type throws ClassCastException only after the children were found.
      return new StatsItemBinding((ConstraintLayout) rootView, contentText, editText, imageView3,
          progressText, timestampText, typingIndicator);
    }
    // getResourceName turns the numeric ID into its package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
