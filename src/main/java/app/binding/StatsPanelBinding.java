/*
 * Gives typed access to a stats panel under a ConstraintLayout root: a summary row with a label
 * and a value, left and right columns with their own values, a separator and a footer. bind is the
 * only builder: it takes a view already inflated, finds nine required descendants in a fixed
 * order, and throws naming the first one absent. All fields are set once by the private
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.summary. bind does not check where labelText and valueText sit relative to
   * it, since each lookup searches the whole tree below the root.
   */
  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayoutCompat leftColumn;

  @NonNull
  public final LinearLayoutCompat rightColumn;

  @NonNull
  public final TextView leftValueText;

  @NonNull
  public final TextView rightValueText;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  private StatsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat summaryLayout, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull LinearLayoutCompat leftColumn,
      @NonNull LinearLayoutCompat rightColumn, @NonNull TextView leftValueText,
      @NonNull TextView rightValueText, @NonNull View separator,
      @NonNull LinearLayoutCompat footerLayout) {
    this.rootView = rootView;
    this.summaryLayout = summaryLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.leftValueText = leftValueText;
    this.rightValueText = rightValueText;
    this.separator = separator;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order is summary, label, value, left_column, right_column, left_value, right_value,
   * separator, footer. The ids lack the suffixes the fields carry, so labelText comes from label
   * and leftValueText from left_value.
   */
  @NonNull
  public static StatsPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.summary;
      LinearLayoutCompat summaryLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.left_column;
      LinearLayoutCompat leftColumn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.right_column;
      LinearLayoutCompat rightColumn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.left_value;
      TextView leftValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftValueText == null) {
        break missingId;
      }

      id = R.id.right_value;
      TextView rightValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightValueText == null) {
        break missingId;
      }

      // Kept as a plain View, so any view type under separator is accepted and no cast can fail
      // here.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayoutCompat footerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view message.
      return new StatsPanelBinding((ConstraintLayout) rootView, summaryLayout, labelText, valueText,
          leftColumn, rightColumn, leftValueText, rightValueText, separator, footerLayout);
    }
    // If left_value and footer are both absent, id is left_value at this point, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
