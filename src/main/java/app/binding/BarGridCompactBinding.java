/*
 * Binds five BarView bars and six TextView labels under a ConstraintLayout root. It uses the same
 * child IDs as BarGridBinding except chart_and_labels, because the root itself serves as the
 * container. Only bind is offered, so the caller inflates the view first. bind checks eleven IDs
 * in order and throws NullPointerException naming the first absent one.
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

public final class BarGridCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As in BarGridBinding, barView1 to barView5 follow the blue, gray, green, orange and red bar
   * IDs.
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
   * barsContainer is rootView itself, not a looked-up child, so the root doubles as the bar
   * container.
   */
  @NonNull
  public final ConstraintLayout barsContainer;

  /**
   * textView4 holds minutes_zone, which shifts the rest: textView5 labels orange_bar (barView4)
   * and textView6 labels red_bar (barView5).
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
   * Same-typed parameters sit side by side in lookup order; a swap compiles and binds the wrong
   * view.
   */
  private BarGridCompactBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView1,
      @NonNull TextView textView1, @NonNull ConstraintLayout barsContainer,
      @NonNull BarView barView2, @NonNull TextView textView2, @NonNull BarView barView3,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull BarView barView4,
      @NonNull TextView textView5, @NonNull BarView barView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.barView1 = barView1;
    this.barView2 = barView2;
    this.barView3 = barView3;
    this.barView4 = barView4;
    this.barView5 = barView5;
    this.barsContainer = barsContainer;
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

  @NonNull
  public static BarGridCompactBinding bind(@NonNull View rootView) {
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

      // This is taken by cast, because findChildViewById searches only descendants and cannot
      // return the root. The cast throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout barsContainer = (ConstraintLayout) rootView;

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

      return new BarGridCompactBinding((ConstraintLayout) rootView, barView1, textView1,
          barsContainer, barView2, textView2, barView3, textView3, textView4, barView4, textView5,
          barView5, textView6);
    }
    // The reported name is that of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
