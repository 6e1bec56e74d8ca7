/*
 * Binds a chart of five BarView bars, six TextView labels and a separate chart container to typed
 * fields. There is no inflate method, so callers must create the view and pass it to bind. bind
 * finds all twelve children by ID and either returns a complete binding or throws
 * NullPointerException naming the first missing one. Field numbers follow lookup order rather than
 * the colour IDs, so the mapping noted below matters when wiring values to bars.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.BarView;

public final class BarGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barView1 to barView5 hold blue_bar, gray_bar, green_bar, orange_bar and red_bar, in that
   * order.
   */
  @NonNull
  public final BarView barView1;

  @NonNull
  public final BarView barView2;

  @NonNull
  public final BarView barView3;

  @NonNull
  public final BarView barView4;

  @NonNull
  public final BarView barView5;

  /**
   * layout is a child found under R.id.chart_and_labels, a different view from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * textView1 to textView3 hold blue_value, gray_value and green_value, and textView4 holds
   * minutes_zone. textView5 and textView6 hold orange_value and red_value, so barView4's label is
   * textView5, not textView4.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Arguments arrive in lookup order. With five BarViews and six TextViews, swapping two
   * same-typed parameters compiles and silently binds the wrong view.
   */
  private BarGridBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView1,
      @NonNull TextView textView1, @NonNull ConstraintLayout layout, @NonNull BarView barView2,
      @NonNull TextView textView2, @NonNull BarView barView3, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull BarView barView4, @NonNull TextView textView5,
      @NonNull BarView barView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.barView1 = barView1;
    this.barView2 = barView2;
    this.barView3 = barView3;
    this.barView4 = barView4;
    this.barView5 = barView5;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain every ID listed below as a descendant. The root itself is never
   * matched by findChildViewById.
   */
  @NonNull
  public static BarGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blue_bar;
      BarView barView1 = ViewBindings.findChildViewById(rootView, id);
      if (barView1 == null) {
        break missingId;
      }

      id = R.id.blue_value;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The container here is a separate required child. A view accepted by
      // BarGridCompactBinding.bind is rejected here unless chart_and_labels also exists beneath
      // its root.
      id = R.id.chart_and_labels;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.gray_bar;
      BarView barView2 = ViewBindings.findChildViewById(rootView, id);
      if (barView2 == null) {
        break missingId;
      }

      id = R.id.gray_value;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.green_bar;
      BarView barView3 = ViewBindings.findChildViewById(rootView, id);
      if (barView3 == null) {
        break missingId;
      }

      id = R.id.green_value;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.minutes_zone;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.orange_bar;
      BarView barView4 = ViewBindings.findChildViewById(rootView, id);
      if (barView4 == null) {
        break missingId;
      }

      id = R.id.orange_value;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.red_bar;
      BarView barView5 = ViewBindings.findChildViewById(rootView, id);
      if (barView5 == null) {
        break missingId;
      }

      id = R.id.red_value;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new BarGridBinding((ConstraintLayout) rootView, barView1, textView1, layout, barView2,
          textView2, barView3, textView3, textView4, barView4, textView5, barView5, textView6);
    }
    // Only the first absent ID in lookup order is named; for example, missing gray_bar and
    // red_value reports gray_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
