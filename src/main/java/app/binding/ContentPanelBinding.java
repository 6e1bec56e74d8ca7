/*
 * Holds typed references to the views of a panel rooted in a ConstraintLayout, so callers reach
 * them without repeated id lookups. An instance comes only from bind. bind searches an already
 * inflated view for ten children in a fixed order, keeps five as FrameLayouts and hands the other
 * five to their own binding classes. It then passes everything to the private constructor. When
 * any lookup fails, bind stops there and throws, so a partly filled binding is never built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ContentPanelBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSection;

  @NonNull
  public final FrameLayout centerSection;

  /**
   * A nested binding rather than a view: its children are reached through the IconTextBinding
   * object, which bind builds from the view with id footerRow.
   */
  @NonNull
  public final IconTextBinding footerRow;

  @NonNull
  public final FrameLayout leftSection;

  @NonNull
  public final MetricsBinding metricsRow;

  @NonNull
  public final ViewPerformanceChartFlexBinding multiValueRow;

  @NonNull
  public final ViewShareSheetOtConnectTreadmillBinding progressRow;

  @NonNull
  public final ConstraintStatsBinding quadMetricsRow;

  @NonNull
  public final FrameLayout rightSection;

  @NonNull
  public final FrameLayout topSection;

  private ContentPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSection, @NonNull FrameLayout centerSection,
      @NonNull IconTextBinding footerRow, @NonNull FrameLayout leftSection,
      @NonNull MetricsBinding metricsRow, @NonNull ViewPerformanceChartFlexBinding multiValueRow,
      @NonNull ViewShareSheetOtConnectTreadmillBinding progressRow, @NonNull ConstraintStatsBinding quadMetricsRow,
      @NonNull FrameLayout rightSection, @NonNull FrameLayout topSection) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.centerSection = centerSection;
    this.footerRow = footerRow;
    this.leftSection = leftSection;
    this.metricsRow = metricsRow;
    this.multiValueRow = multiValueRow;
    this.progressRow = progressRow;
    this.quadMetricsRow = quadMetricsRow;
    this.rightSection = rightSection;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Wraps a view inflated elsewhere. rootView must itself be a ConstraintLayout, because the
   * return step casts it; any other root type throws ClassCastException, and only after all ten
   * lookups succeed.
   */
  @NonNull
  public static ContentPanelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block, skipping the return, so control reaches the
    // throw with id still holding the failing id. For example, if bottomSection and centerSection
    // are found but footerRow is not, id is R.id.footerRow at the break and the message names
    // footerRow.
    missingId: {
      id = R.id.bottomSection;
      FrameLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.centerSection;
      FrameLayout centerSection = ViewBindings.findChildViewById(rootView, id);
      if (centerSection == null) {
        break missingId;
      }

      id = R.id.footerRow;
      View footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so a view missing inside the
      // footer row makes IconTextBinding.bind throw before leftSection and the later lookups run.
      IconTextBinding binding3 = IconTextBinding.bind(footerRow);

      id = R.id.leftSection;
      FrameLayout leftSection = ViewBindings.findChildViewById(rootView, id);
      if (leftSection == null) {
        break missingId;
      }

      // The lookups run in this order rather than field order; with several views missing, the
      // first absent one in this sequence is the one reported.
      id = R.id.rightSection;
      FrameLayout rightSection = ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }

      id = R.id.metricsRow;
      View metricsRow = ViewBindings.findChildViewById(rootView, id);
      if (metricsRow == null) {
        break missingId;
      }
      MetricsBinding binding = MetricsBinding.bind(metricsRow);

      id = R.id.topSection;
      FrameLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.multiValueRow;
      View multiValueRow = ViewBindings.findChildViewById(rootView, id);
      if (multiValueRow == null) {
        break missingId;
      }
      ViewPerformanceChartFlexBinding binding2 = ViewPerformanceChartFlexBinding.bind(multiValueRow);

      id = R.id.progressRow;
      View progressRow = ViewBindings.findChildViewById(rootView, id);
      if (progressRow == null) {
        break missingId;
      }
      ViewShareSheetOtConnectTreadmillBinding binding1 = ViewShareSheetOtConnectTreadmillBinding.bind(progressRow);

      id = R.id.quadMetricsRow;
      View quadMetricsRow = ViewBindings.findChildViewById(rootView, id);
      if (quadMetricsRow == null) {
        break missingId;
      }
      ConstraintStatsBinding binding4 = ConstraintStatsBinding.bind(quadMetricsRow);

      // The argument order must match the constructor: binding3 is the footer row, binding the
      // metrics row, binding2 the multi-value row, binding1 the progress row and binding4 the quad
      // metrics row.
      return new ContentPanelBinding((ConstraintLayout) rootView, bottomSection, centerSection,
          binding3, leftSection, binding, binding2, binding1, binding4, rightSection, topSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
