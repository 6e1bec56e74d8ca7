/*
 * Binds a ConstraintLayout that combines four FrameLayouts, one ImageView and four nested
 * bindings. Only bind is offered, so the caller supplies an already inflated root. bind looks up
 * each child by id in a fixed order and turns the four included children into
 * BarGridCompactBinding, ItemSummaryBinding2, ConstraintStatsTwoBinding and
 * ViewShareSheetSplatsCalsHorizontalBinding. It then passes everything to the private constructor.
 * Lookups stop at the first absent id, which is reported in a NullPointerException, and nested
 * binds run only for children already found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.databinding.ViewShareSheetSplatsCalsHorizontalBinding;

public final class ContentFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final ItemSummaryBinding2 bodyBinding;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final ConstraintStatsTwoBinding footerBinding;

  @NonNull
  public final BarGridCompactBinding headerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewShareSheetSplatsCalsHorizontalBinding panelBinding;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  /**
   * Frames and nested bindings are passed positionally. The four FrameLayout parameters share a
   * type, so their order must match the call in bind.
   */
  private ContentFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull ImageView imageView, @NonNull FrameLayout fourthFrame,
      @NonNull BarGridCompactBinding headerBinding, @NonNull ItemSummaryBinding2 bodyBinding,
      @NonNull ConstraintStatsTwoBinding footerBinding, @NonNull ViewShareSheetSplatsCalsHorizontalBinding panelBinding) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.imageView = imageView;
    this.fourthFrame = fourthFrame;
    this.headerBinding = headerBinding;
    this.bodyBinding = bodyBinding;
    this.footerBinding = footerBinding;
    this.panelBinding = panelBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.calories_and_splats;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.chart_holder;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.distance_and_avgspeed;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.share_sheet_header;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = R.id.view_performance_chart;
      // The view_performance_chart child becomes headerBinding. Included children are only checked
      // for presence here; their inner views are bound by each nested bind call.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      BarGridCompactBinding binding_headerBinding = BarGridCompactBinding.bind(headerBinding);

      id = R.id.view_share_sheet_distance_avgspeed_horizontal;
      View bodyBinding = ViewBindings.findChildViewById(rootView, id);
      if (bodyBinding == null) {
        break missingId;
      }
      ItemSummaryBinding2 binding_bodyBinding = ItemSummaryBinding2.bind(bodyBinding);

      id = R.id.view_share_sheet_header;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      ConstraintStatsTwoBinding binding_footerBinding = ConstraintStatsTwoBinding.bind(footerBinding);

      id = R.id.view_share_sheet_splats_cals_horizontal;
      View panelBinding = ViewBindings.findChildViewById(rootView, id);
      if (panelBinding == null) {
        break missingId;
      }
      // This nested binding comes from com.tortavio.databinding rather than this package, as the
      // import shows.
      ViewShareSheetSplatsCalsHorizontalBinding binding_panelBinding = ViewShareSheetSplatsCalsHorizontalBinding.bind(panelBinding);

      // The cast happens last, so a root of the wrong class throws ClassCastException only after
      // every lookup and nested bind has run.
      return new ContentFrameBinding((ConstraintLayout) rootView, firstFrame, secondFrame,
          thirdFrame, imageView, fourthFrame, binding_headerBinding, binding_bodyBinding,
          binding_footerBinding, binding_panelBinding);
    }
    // Example: if map_image is absent, the lookups of calories_and_splats, chart_holder and
    // distance_and_avgspeed have already passed, none of the nested binds has run, and the message
    // names map_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
