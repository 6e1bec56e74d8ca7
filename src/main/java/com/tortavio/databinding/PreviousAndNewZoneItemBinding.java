/*
 * Builds a binding for a layout with previous and new zone entries, each with a title and a value
 * text view, plus several containers and a splitter view. bind looks up nine ids under the root,
 * which must be a ConstraintLayout, and passes the views to the private constructor. Both inflate
 * overloads end in bind, so every way of creating the binding applies the same id checks and fails
 * the same way when one is missing.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PreviousAndNewZoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat newZoneContainer;

  @NonNull
  public final TextView newZoneTitle;

  @NonNull
  public final TextView newZoneValue;

  @NonNull
  public final LinearLayoutCompat previousNewZonesContainer;

  @NonNull
  public final LinearLayoutCompat previousZoneContainer;

  @NonNull
  public final TextView previousZoneTitle;

  @NonNull
  public final TextView previousZoneValue;

  /**
   * Typed only as View, so any view class under vertical_splitter satisfies the lookup. No class
   * check can fail for this field.
   */
  @NonNull
  public final View verticalSplitter;

  @NonNull
  public final LinearLayoutCompat zonesComparisonContainer;

  /**
   * Four parameters are LinearLayoutCompat and four are TextView, so the argument order in bind
   * must match this list. A swap, such as previousZoneTitle with newZoneTitle, would compile and
   * silently bind the wrong text views.
   */
  private PreviousAndNewZoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat newZoneContainer, @NonNull TextView newZoneTitle,
      @NonNull TextView newZoneValue, @NonNull LinearLayoutCompat previousNewZonesContainer,
      @NonNull LinearLayoutCompat previousZoneContainer, @NonNull TextView previousZoneTitle,
      @NonNull TextView previousZoneValue, @NonNull View verticalSplitter,
      @NonNull LinearLayoutCompat zonesComparisonContainer) {
    this.rootView = rootView;
    this.newZoneContainer = newZoneContainer;
    this.newZoneTitle = newZoneTitle;
    this.newZoneValue = newZoneValue;
    this.previousNewZonesContainer = previousNewZonesContainer;
    this.previousZoneContainer = previousZoneContainer;
    this.previousZoneTitle = previousZoneTitle;
    this.previousZoneValue = previousZoneValue;
    this.verticalSplitter = verticalSplitter;
    this.zonesComparisonContainer = zonesComparisonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the returned root has no layout params from a container and is
   * not attached to one.
   */
  @NonNull
  public static PreviousAndNewZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousAndNewZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned value is the new root even when parent is
    // given. Attaching here would return parent, and bind would then search under parent instead.
    View root = inflater.inflate(R.layout.previous_and_new_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after all nine lookups succeed.
   */
  @NonNull
  public static PreviousAndNewZoneItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups follow a fixed order. For example, if new_zone_container exists but new_zone_title
    // does not, the second lookup breaks out and the error names new_zone_title, whatever else is
    // missing.
    missingId: {
      id = R.id.new_zone_container;
      LinearLayoutCompat newZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (newZoneContainer == null) {
        break missingId;
      }

      id = R.id.new_zone_title;
      TextView newZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (newZoneTitle == null) {
        break missingId;
      }

      id = R.id.new_zone_value;
      TextView newZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (newZoneValue == null) {
        break missingId;
      }

      id = R.id.previous_new_zones_container;
      LinearLayoutCompat previousNewZonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousNewZonesContainer == null) {
        break missingId;
      }

      id = R.id.previous_zone_container;
      LinearLayoutCompat previousZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousZoneContainer == null) {
        break missingId;
      }

      id = R.id.previous_zone_title;
      TextView previousZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousZoneTitle == null) {
        break missingId;
      }

      id = R.id.previous_zone_value;
      TextView previousZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (previousZoneValue == null) {
        break missingId;
      }

      id = R.id.vertical_splitter;
      // The generic lookup is resolved to plain View here, so the only way this step can fail is a
      // missing id.
      View verticalSplitter = ViewBindings.findChildViewById(rootView, id);
      if (verticalSplitter == null) {
        break missingId;
      }

      id = R.id.zones_comparison_container;
      LinearLayoutCompat zonesComparisonContainer = ViewBindings.findChildViewById(rootView, id);
      if (zonesComparisonContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so no field of the result is null.
      return new PreviousAndNewZoneItemBinding((ConstraintLayout) rootView, newZoneContainer,
          newZoneTitle, newZoneValue, previousNewZonesContainer, previousZoneContainer,
          previousZoneTitle, previousZoneValue, verticalSplitter, zonesComparisonContainer);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
