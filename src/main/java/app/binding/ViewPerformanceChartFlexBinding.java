/*
 * Binds the view_performance_chart_flex layout: five BarView bars, each paired with a value text,
 * plus a footnote text. inflate creates the layout and passes its root to bind, which looks up the
 * eleven children by ID. Bars and labels are paired by color: 1 blue, 2 gray, 3 green, 4 orange, 5
 * red. A missing ID ends bind with a NullPointerException naming it, and the root itself fills
 * content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.BarView;

/** View binding for a chart of five bars with their labels and a footnote. */
public final class ViewPerformanceChartFlexBinding implements ViewBinding {

  /**
   * Same instance as content.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * barN and labelN share a color: bar1 uses R.id.blue_bar with label1 from R.id.blue_value, up to
   * bar5 with R.id.red_bar and label5 from R.id.red_value.
   */
  @NonNull public final BarView bar1;

  @NonNull public final BarView bar2;

  @NonNull public final BarView bar3;

  @NonNull public final BarView bar4;

  @NonNull public final BarView bar5;

  /**
   * The root itself, assigned partway through bind rather than looked up.
   */
  @NonNull public final ConstraintLayout content;

  /**
   * Bound from R.id.minutes_zone.
   */
  @NonNull public final TextView footnote;

  @NonNull public final TextView label1;

  @NonNull public final TextView label2;

  @NonNull public final TextView label3;

  @NonNull public final TextView label4;

  @NonNull public final TextView label5;

  /**
   * Five BarView and six TextView parameters share types, so the compiler cannot catch swapped
   * arguments; the call in bind must keep this order.
   */
  private ViewPerformanceChartFlexBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull BarView bar1,
      @NonNull BarView bar2,
      @NonNull BarView bar3,
      @NonNull BarView bar4,
      @NonNull BarView bar5,
      @NonNull ConstraintLayout content,
      @NonNull TextView footnote,
      @NonNull TextView label1,
      @NonNull TextView label2,
      @NonNull TextView label3,
      @NonNull TextView label4,
      @NonNull TextView label5) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.content = content;
    this.footnote = footnote;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPerformanceChartFlexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.view_performance_chart_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPerformanceChartFlexBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw with id holding the ID that failed.
    missingId: {
      id = R.id.blue_bar;
      // findChildViewById infers BarView from this variable, so a view of another class under
      // R.id.blue_bar throws ClassCastException here.
      BarView bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.blue_value;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // This cast runs after only the blue pair is found, so a root that is not a ConstraintLayout
      // fails here before the other nine lookups.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.gray_bar;
      BarView bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.gray_value;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.green_bar;
      BarView bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.green_value;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.minutes_zone;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.orange_bar;
      BarView bar4 = ViewBindings.findChildViewById(rootView, id);
      if (bar4 == null) {
        break missingId;
      }

      id = R.id.orange_value;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.red_bar;
      BarView bar5 = ViewBindings.findChildViewById(rootView, id);
      if (bar5 == null) {
        break missingId;
      }

      id = R.id.red_value;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      // Argument order follows the constructor: bars 1 to 5, then content, then footnote, then
      // labels 1 to 5.
      return new ViewPerformanceChartFlexBinding(
          (ConstraintLayout) rootView,
          bar1,
          bar2,
          bar3,
          bar4,
          bar5,
          content,
          footnote,
          label1,
          label2,
          label3,
          label4,
          label5);
    }
    // Converts the failing integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
