/*
 * Binds an existing view tree with a ConstraintLayout root to ten typed children: three
 * LinearLayouts, six text views and one image. bind looks up each required id in a fixed order and
 * returns a complete binding only when all are found; otherwise it throws with the name of the
 * first missing id. No inflate is provided, so the root must come from elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class StatsGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView average;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView high;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView improve;

  @NonNull
  public final LinearLayout middle;

  /**
   * Filled from the subtitle_title id, not from an id named minute.
   */
  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so every instance comes from bind with all ten children present.
   */
  private StatsGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView average,
      @NonNull LinearLayout base, @NonNull TextView high, @NonNull ImageView icon,
      @NonNull TextView improve, @NonNull LinearLayout middle, @NonNull TextView minute,
      @NonNull TextView ratio, @NonNull TextView title, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.average = average;
    this.base = base;
    this.high = high;
    this.icon = icon;
    this.improve = improve;
    this.middle = middle;
    this.minute = minute;
    this.ratio = ratio;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Search order is icon, average, base, high, improve, subtitle_title, middle, ratio, title, top.
   * For example, if middle and top are both absent, the error names middle, and top is never
   * searched.
   */
  @NonNull
  public static StatsGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.average;
      TextView average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.base;
      LinearLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.high;
      TextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.improve;
      TextView improve = ViewBindings.findChildViewById(rootView, id);
      if (improve == null) {
        break missingId;
      }

      id = R.id.subtitle_title;
      // A missing view here is reported as subtitle_title even though the field is minute, which
      // matters when reading the exception.
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after every child has been found.
      return new StatsGridBinding((ConstraintLayout) rootView, average, base, high, icon, improve,
          middle, minute, ratio, title, top);
    }
    // The failed id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
