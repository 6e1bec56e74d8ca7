/*
 * Binds the activity_heart_rate_zones layout: seven child views plus one included sub-layout,
 * which is wrapped in its own binding class. inflate builds the tree and calls bind. bind finds
 * each view by ID and builds the nested binding as it goes, then passes everything to the private
 * constructor. A missing view ends in a NullPointerException naming its ID. Callers reach the
 * included layout's children only through the includedPreviousLayout object.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityHeartRateZonesBinding implements ViewBinding {
  /**
   * The root is cast to CoordinatorLayout in bind; a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FragmentContainerView chartFragmentContainer;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView heartRateZonesTitle;

  /**
   * The only field that is a binding object rather than a View. It is built during this class's
   * bind from the view found under included_previous_layout.
   */
  @NonNull
  public final PreviousAndNewZoneItemBinding includedPreviousLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final LinearLayoutCompat zonesComparisonContainer;

  @NonNull
  public final FragmentContainerView zonesExplanationContainer;

  private ActivityHeartRateZonesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull FragmentContainerView chartFragmentContainer,
      @NonNull TextView explanationText, @NonNull TextView heartRateZonesTitle,
      @NonNull PreviousAndNewZoneItemBinding includedPreviousLayout, @NonNull FrameLayout titleBar,
      @NonNull LinearLayoutCompat zonesComparisonContainer,
      @NonNull FragmentContainerView zonesExplanationContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chartFragmentContainer = chartFragmentContainer;
    this.explanationText = explanationText;
    this.heartRateZonesTitle = heartRateZonesTitle;
    this.includedPreviousLayout = includedPreviousLayout;
    this.titleBar = titleBar;
    this.zonesComparisonContainer = zonesComparisonContainer;
    this.zonesExplanationContainer = zonesExplanationContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is attached afterwards by addView. That
    // call makes a non-null parent a precondition whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_heart_rate_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateZonesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The order of lookups decides what is reported. For example, if chart_fragment_container is
    // missing, the loop stops before the included layout or title_bar are ever looked up.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chart_fragment_container;
      FragmentContainerView chartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFragmentContainer == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.heart_rate_zones_title;
      TextView heartRateZonesTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartRateZonesTitle == null) {
        break missingId;
      }

      id = R.id.included_previous_layout;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind below.
      View includedPreviousLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedPreviousLayout == null) {
        break missingId;
      }
      // The nested bind runs before title_bar and the later views are checked. Any exception it
      // throws propagates straight out of this method and bypasses the missingId message below.
      PreviousAndNewZoneItemBinding binding_includedPreviousLayout = PreviousAndNewZoneItemBinding.bind(includedPreviousLayout);

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zones_comparison_container;
      LinearLayoutCompat zonesComparisonContainer = ViewBindings.findChildViewById(rootView, id);
      if (zonesComparisonContainer == null) {
        break missingId;
      }

      id = R.id.zones_explanation_container;
      FragmentContainerView zonesExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (zonesExplanationContainer == null) {
        break missingId;
      }

      return new ActivityHeartRateZonesBinding((CoordinatorLayout) rootView, backButton,
          chartFragmentContainer, explanationText, heartRateZonesTitle,
          binding_includedPreviousLayout, titleBar, zonesComparisonContainer,
          zonesExplanationContainer);
    }
    // getResourceName converts the last tried integer ID into its "package:type/entry" name, so
    // the message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
