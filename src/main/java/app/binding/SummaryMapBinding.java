/*
 * Wraps the summary_map layout so callers reach its twelve required child views through typed
 * fields instead of repeated lookups. The inflate overloads create the tree and pass its root to
 * bind. bind looks up each id in a fixed order, casts each result to its field type and builds the
 * instance only when all are found. Every field is final and set once in the private constructor,
 * so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Binds summary_map: the route map of a workout summary with its touch overlay, the map type
 * buttons, the header and the marker details with heart rate, pace and distance.
 */
public final class SummaryMapBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final TextView paceText;

  @NonNull
  public final TextView paceUnitText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceUnitText;

  @NonNull
  public final LinearLayout markerDetailsLayout;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Typed as a plain View, so any view class under map_touch_overlay is accepted.
   */
  @NonNull
  public final View mapTouchOverlay;

  @NonNull
  public final ToggleButton normalMapTypeButton;

  @NonNull
  public final ToggleButton hybridMapTypeButton;

  @NonNull
  public final ToggleButton satelliteMapTypeButton;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private SummaryMapBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull TextView heartRateText, @NonNull TextView paceText, @NonNull TextView paceUnitText,
      @NonNull TextView distanceText, @NonNull TextView distanceUnitText,
      @NonNull LinearLayout markerDetailsLayout, @NonNull FrameLayout mapContainer,
      @NonNull View mapTouchOverlay, @NonNull ToggleButton normalMapTypeButton,
      @NonNull ToggleButton hybridMapTypeButton, @NonNull ToggleButton satelliteMapTypeButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.heartRateText = heartRateText;
    this.paceText = paceText;
    this.paceUnitText = paceUnitText;
    this.distanceText = distanceText;
    this.distanceUnitText = distanceUnitText;
    this.markerDetailsLayout = markerDetailsLayout;
    this.mapContainer = mapContainer;
    this.mapTouchOverlay = mapTouchOverlay;
    this.normalMapTypeButton = normalMapTypeButton;
    this.hybridMapTypeButton = hybridMapTypeButton;
    this.satelliteMapTypeButton = satelliteMapTypeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved and the view
   * stays detached until a caller adds it.
   */
  @NonNull
  public static SummaryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. An attaching inflate returns the parent, and bind would
    // then search the parent instead of this layout's root. The parent is still passed so the root
    // gets layout params that fit it.
    View root = inflater.inflate(R.layout.summary_map, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryMapBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.header_layout;
      // The generic lookup is assigned to a typed local, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view error.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_text;
      TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = R.id.pace_text;
      TextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.pace_unit_text;
      TextView paceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (paceUnitText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distance_unit_text;
      TextView distanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitText == null) {
        break missingId;
      }

      id = R.id.marker_details_layout;
      LinearLayout markerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerDetailsLayout == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_touch_overlay;
      View mapTouchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapTouchOverlay == null) {
        break missingId;
      }

      id = R.id.normal_map_type_button;
      ToggleButton normalMapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (normalMapTypeButton == null) {
        break missingId;
      }

      id = R.id.hybrid_map_type_button;
      ToggleButton hybridMapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (hybridMapTypeButton == null) {
        break missingId;
      }

      id = R.id.satellite_map_type_button;
      ToggleButton satelliteMapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapTypeButton == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so a missing child is reported before a root
      // that is not a ConstraintLayout.
      return new SummaryMapBinding((ConstraintLayout) rootView, headerLayout, heartRateText,
          paceText, paceUnitText, distanceText, distanceUnitText, markerDetailsLayout, mapContainer,
          mapTouchOverlay, normalMapTypeButton, hybridMapTypeButton, satelliteMapTypeButton);
    }
    // Reached only through a break. For example, if pace_text is absent, the first two lookups
    // succeed and the third breaks with id set to R.id.pace_text. The message then ends in
    // id/pace_text, because getResourceName gives the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
