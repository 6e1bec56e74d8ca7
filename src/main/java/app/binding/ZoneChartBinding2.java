/*
 * Binds the views of R.layout.fragment_hr_replay: a ZoneLineChart, two TextViews, a Button and a
 * nested ChartLegendBinding under a ConstraintLayout root. inflate builds the layout and passes
 * the root to bind. bind looks up five children by id in a fixed order and passes them to the
 * private constructor; the first absent id ends it with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.util.classes.charts.ZoneLineChart;

public final class ZoneChartBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ZoneLineChart chart;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ChartLegendBinding legendBinding;

  @NonNull
  public final TextView titleText;

  private ZoneChartBinding2(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ZoneLineChart chart, @NonNull TextView footnoteText,
      @NonNull ChartLegendBinding legendBinding, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.chart = chart;
    this.footnoteText = footnoteText;
    this.legendBinding = legendBinding;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneChartBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.fragment_hr_replay. The parent guides layout params only and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hr_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneChartBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.chart;
      // A view with id chart that is not a ZoneLineChart throws ClassCastException here instead of
      // reporting a missing id.
      ZoneLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.header;
      // Ids map to fields as follows: header to footnoteText, share_workout_button to
      // actionButton, stats_holder to legendBinding and subheader to titleText.
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = R.id.share_workout_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.stats_holder;
      View legendBinding = ViewBindings.findChildViewById(rootView, id);
      if (legendBinding == null) {
        break missingId;
      }
      // The stats_holder view is not kept; only the ChartLegendBinding built from it is stored.
      ChartLegendBinding binding_legendBinding = ChartLegendBinding.bind(legendBinding);

      id = R.id.subheader;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ZoneChartBinding2((ConstraintLayout) rootView, actionButton, chart, footnoteText,
          binding_legendBinding, titleText);
    }
    // Example: if chart, header and share_workout_button exist but stats_holder does not,
    // ChartLegendBinding.bind never runs and the message names stats_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
