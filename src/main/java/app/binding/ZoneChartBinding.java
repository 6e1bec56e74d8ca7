/*
 * Inflates the zone_chart layout and binds a ZoneLineChart and an included legend under a
 * ConstraintLayout root; the legend is wrapped in its own ChartLegendBinding. inflate delegates to
 * bind, which finds chart and then legend. bind returns a binding only when both exist; otherwise
 * it throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.util.classes.charts.ZoneLineChart;

public final class ZoneChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoneLineChart chart;

  /**
   * A nested binding built from the view with the legend id, not that view itself.
   */
  @NonNull
  public final ChartLegendBinding legend;

  private ZoneChartBinding(@NonNull ConstraintLayout rootView, @NonNull ZoneLineChart chart,
      @NonNull ChartLegendBinding legend) {
    this.rootView = rootView;
    this.chart = chart;
    this.legend = legend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent requires a non-null parent, which is dereferenced to add the root.
   */
  @NonNull
  public static ZoneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zone_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart;
      ZoneLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.legend;
      View legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }
      // The nested bind runs before the root is cast, and any exception it throws propagates from
      // here.
      ChartLegendBinding binding_legend = ChartLegendBinding.bind(legend);

      return new ZoneChartBinding((ConstraintLayout) rootView, chart, binding_legend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
