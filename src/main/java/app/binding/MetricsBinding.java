/*
 * Binds an already built view tree with a ConstraintLayout root to ten typed children: two image
 * views and eight text views. bind searches for each required id in turn and returns a binding
 * only if all are present; otherwise it throws, naming the first id it could not find. No inflate
 * method exists, so callers obtain the root elsewhere.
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

public final class MetricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the metric_icon id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final TextView termText;

  @NonNull
  public final ImageView trend;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  /**
   * There is no value3 field; the fields run value1, value2, value4, and each is bound to the id
   * of the same name.
   */
  @NonNull
  public final TextView value4;

  /**
   * Private, so only bind creates instances, after all ten lookups succeed.
   */
  private MetricsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView overviewText, @NonNull TextView termText, @NonNull ImageView trend,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value4) {
    this.rootView = rootView;
    this.icon = icon;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.overviewText = overviewText;
    this.termText = termText;
    this.trend = trend;
    this.value1 = value1;
    this.value2 = value2;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in the order metric_icon, label1, label2, label3, overviewText, trend, value1,
   * value2, termText, value4. For example, if both trend and termText are absent, the message
   * names trend, because the search stops there.
   */
  @NonNull
  public static MetricsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.metric_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.overviewText;
      TextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.trend;
      ImageView trend = ViewBindings.findChildViewById(rootView, id);
      if (trend == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.termText;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a wrong root type shows as
      // ClassCastException, not as the missing-view message.
      return new MetricsBinding((ConstraintLayout) rootView, icon, label1, label2, label3,
          overviewText, termText, trend, value1, value2, value4);
    }
    // getResourceName maps the int id back to the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
