/*
 * Holds direct, typed references to the views the performance detail screen needs, so callers read
 * fields instead of searching the view tree. Every instance is built through bind. The two inflate
 * overloads build the hierarchy from R.layout.fragment_performance_detail and hand its root to
 * bind. bind looks up each required id in a fixed order and either returns a fully populated
 * instance or throws. Included sub-layouts such as the chart, error modal, share sheets, skeleton
 * card and header are exposed as their own binding objects rather than raw views, each made by
 * calling that binding's bind on the container found under its id. The object holds nothing but
 * these final references, so it stays tied to the one hierarchy it was bound to.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

public final class FragmentPerformanceDetailBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btViewHeartRate;

  /**
   * A binding object for an included layout, not a View. Its own fields reach the views inside
   * that include, and its root is the view found under R.id.chart.
   */
  @NonNull
  public final ViewPerformanceChartFlexBinding chart;

  @NonNull
  public final ConstraintLayout chartAndStats;

  @NonNull
  public final LinearLayout chartStatsHolder;

  @NonNull
  public final LinearLayoutCompat containerVertBottom;

  @NonNull
  public final ConstraintLayout containerVertTop;

  @NonNull
  public final TextView distanceAmount;

  @NonNull
  public final LinearLayoutCompat distanceHolder;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * A nested binding for the included error modal. The same id and binding type also back the
   * error modal in the personal stats binding.
   */
  @NonNull
  public final ErrorModalBinding errorModal;

  @NonNull
  public final LinearLayoutCompat heartRateHolder;

  @NonNull
  public final ImageView heartRateIcon;

  @NonNull
  public final TextView heartRateLabel;

  @NonNull
  public final TextView heartRateValue;

  @NonNull
  public final TextView maxHrAmount;

  @NonNull
  public final LinearLayoutCompat maxHrHolder;

  @NonNull
  public final ImageView maxHrIcon;

  @NonNull
  public final TextView maxHrLabel;

  @NonNull
  public final MotionLayout motionScene;

  @NonNull
  public final TabLayout navigationTablayout;

  /**
   * The share fields are four separate nested bindings, each bound from its own container id with
   * its own binding class, so each is reached independently of the others.
   */
  @NonNull
  public final ViewShareSheetBinding shareSheet;

  @NonNull
  public final ViewShareSheetExtendedBinding shareSheetExtended;

  @NonNull
  public final ViewShareSheetRouteBinding shareSheetRoute;

  @NonNull
  public final ViewShareWorkoutButtonBinding shareWorkoutButton;

  /**
   * Bound through MaxHrCardSkeletonBinding from the view under R.id.shimmer_placeholder, so its
   * fields follow that skeleton layout.
   */
  @NonNull
  public final MaxHrCardSkeletonBinding shimmerPlaceholder;

  @NonNull
  public final TextView stepsAmount;

  @NonNull
  public final LinearLayoutCompat stepsHolder;

  @NonNull
  public final ImageView stepsIcon;

  @NonNull
  public final TextView stepsLabel;

  @NonNull
  public final ViewPager2 viewHolder;

  @NonNull
  public final ItemWorkoutHistoryHeaderBinding workoutDetailsHeader;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null. The constructor itself stores the references without checking them.
   */
  private FragmentPerformanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btViewHeartRate, @NonNull ViewPerformanceChartFlexBinding chart,
      @NonNull ConstraintLayout chartAndStats, @NonNull LinearLayout chartStatsHolder,
      @NonNull LinearLayoutCompat containerVertBottom,
      @NonNull ConstraintLayout containerVertTop, @NonNull TextView distanceAmount,
      @NonNull LinearLayoutCompat distanceHolder, @NonNull ImageView distanceIcon,
      @NonNull TextView distanceLabel, @NonNull View divider, @NonNull View divider2,
      @NonNull ErrorModalBinding errorModal, @NonNull LinearLayoutCompat heartRateHolder,
      @NonNull ImageView heartRateIcon, @NonNull TextView heartRateLabel,
      @NonNull TextView heartRateValue, @NonNull TextView maxHrAmount,
      @NonNull LinearLayoutCompat maxHrHolder, @NonNull ImageView maxHrIcon,
      @NonNull TextView maxHrLabel, @NonNull MotionLayout motionScene,
      @NonNull TabLayout navigationTablayout, @NonNull ViewShareSheetBinding shareSheet,
      @NonNull ViewShareSheetExtendedBinding shareSheetExtended,
      @NonNull ViewShareSheetRouteBinding shareSheetRoute,
      @NonNull ViewShareWorkoutButtonBinding shareWorkoutButton,
      @NonNull MaxHrCardSkeletonBinding shimmerPlaceholder, @NonNull TextView stepsAmount,
      @NonNull LinearLayoutCompat stepsHolder, @NonNull ImageView stepsIcon,
      @NonNull TextView stepsLabel, @NonNull ViewPager2 viewHolder,
      @NonNull ItemWorkoutHistoryHeaderBinding workoutDetailsHeader) {
    this.rootView = rootView;
    this.btViewHeartRate = btViewHeartRate;
    this.chart = chart;
    this.chartAndStats = chartAndStats;
    this.chartStatsHolder = chartStatsHolder;
    this.containerVertBottom = containerVertBottom;
    this.containerVertTop = containerVertTop;
    this.distanceAmount = distanceAmount;
    this.distanceHolder = distanceHolder;
    this.distanceIcon = distanceIcon;
    this.distanceLabel = distanceLabel;
    this.divider = divider;
    this.divider2 = divider2;
    this.errorModal = errorModal;
    this.heartRateHolder = heartRateHolder;
    this.heartRateIcon = heartRateIcon;
    this.heartRateLabel = heartRateLabel;
    this.heartRateValue = heartRateValue;
    this.maxHrAmount = maxHrAmount;
    this.maxHrHolder = maxHrHolder;
    this.maxHrIcon = maxHrIcon;
    this.maxHrLabel = maxHrLabel;
    this.motionScene = motionScene;
    this.navigationTablayout = navigationTablayout;
    this.shareSheet = shareSheet;
    this.shareSheetExtended = shareSheetExtended;
    this.shareSheetRoute = shareSheetRoute;
    this.shareWorkoutButton = shareWorkoutButton;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.stepsAmount = stepsAmount;
    this.stepsHolder = stepsHolder;
    this.stepsIcon = stepsIcon;
    this.stepsLabel = stepsLabel;
    this.viewHolder = viewHolder;
    this.workoutDetailsHeader = workoutDetailsHeader;
  }

  /**
   * Returns the ConstraintLayout the hierarchy was bound from. The return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise the addView call
   * below throws NullPointerException.
   */
  @NonNull
  public static FragmentPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view, so attachment is decided separately just after.
    View root = inflater.inflate(R.layout.fragment_performance_detail, parent, false);
    // Attachment happens before bind, so if an id is missing, bind still throws after root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in declaration order and builds the binding. It
   * throws NullPointerException naming the first id whose view is absent. rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentPerformanceDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    // A labeled block used as the single exit for every missing view. Any break skips the
    // constructor call and falls through to the error path after the block.
    missingId: {
      id = R.id.bt_view_heart_rate;
      // findChildViewById searches the descendants of rootView and takes its result type from the
      // variable. A view with the right id but an incompatible class therefore fails with
      // ClassCastException rather than the missing-id error.
      Button btViewHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (btViewHeartRate == null) {
        break missingId;
      }

      id = R.id.chart;
      // Included layouts are fetched as plain View and then wrapped. The null check must come
      // first because the nested bind requires a non-null view.
      View chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view error for ids
      // inside the included layout, before any of the remaining outer ids are checked.
      ViewPerformanceChartFlexBinding binding_chart = ViewPerformanceChartFlexBinding.bind(chart);

      id = R.id.chart_and_stats;
      ConstraintLayout chartAndStats = ViewBindings.findChildViewById(rootView, id);
      if (chartAndStats == null) {
        break missingId;
      }

      id = R.id.chart_stats_holder;
      LinearLayout chartStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (chartStatsHolder == null) {
        break missingId;
      }

      id = R.id.container_vert_bottom;
      LinearLayoutCompat containerVertBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerVertBottom == null) {
        break missingId;
      }

      id = R.id.container_vert_top;
      ConstraintLayout containerVertTop = ViewBindings.findChildViewById(rootView, id);
      if (containerVertTop == null) {
        break missingId;
      }

      id = R.id.distance_amount;
      TextView distanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (distanceAmount == null) {
        break missingId;
      }

      id = R.id.distance_holder;
      LinearLayoutCompat distanceHolder = ViewBindings.findChildViewById(rootView, id);
      if (distanceHolder == null) {
        break missingId;
      }

      id = R.id.distance_icon;
      ImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.error_modal;
      View errorModal = ViewBindings.findChildViewById(rootView, id);
      if (errorModal == null) {
        break missingId;
      }
      ErrorModalBinding binding_errorModal = ErrorModalBinding.bind(errorModal);

      id = R.id.heart_rate_holder;
      LinearLayoutCompat heartRateHolder = ViewBindings.findChildViewById(rootView, id);
      if (heartRateHolder == null) {
        break missingId;
      }

      id = R.id.heart_rate_icon;
      ImageView heartRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartRateIcon == null) {
        break missingId;
      }

      id = R.id.heart_rate_label;
      TextView heartRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLabel == null) {
        break missingId;
      }

      id = R.id.heart_rate_value;
      TextView heartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (heartRateValue == null) {
        break missingId;
      }

      id = R.id.max_hr_amount;
      TextView maxHrAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxHrAmount == null) {
        break missingId;
      }

      id = R.id.max_hr_holder;
      LinearLayoutCompat maxHrHolder = ViewBindings.findChildViewById(rootView, id);
      if (maxHrHolder == null) {
        break missingId;
      }

      id = R.id.max_hr_icon;
      ImageView maxHrIcon = ViewBindings.findChildViewById(rootView, id);
      if (maxHrIcon == null) {
        break missingId;
      }

      id = R.id.max_hr_label;
      TextView maxHrLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxHrLabel == null) {
        break missingId;
      }

      id = R.id.motion_scene;
      MotionLayout motionScene = ViewBindings.findChildViewById(rootView, id);
      if (motionScene == null) {
        break missingId;
      }

      id = R.id.navigation_tablayout;
      TabLayout navigationTablayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTablayout == null) {
        break missingId;
      }

      // Four share-related includes are checked back to back. Each is wrapped by a different
      // binding class matched to its own id.
      id = R.id.share_sheet;
      View shareSheet = ViewBindings.findChildViewById(rootView, id);
      if (shareSheet == null) {
        break missingId;
      }
      ViewShareSheetBinding binding_shareSheet = ViewShareSheetBinding.bind(shareSheet);

      id = R.id.share_sheet_extended;
      View shareSheetExtended = ViewBindings.findChildViewById(rootView, id);
      if (shareSheetExtended == null) {
        break missingId;
      }
      ViewShareSheetExtendedBinding binding_shareSheetExtended = ViewShareSheetExtendedBinding.bind(shareSheetExtended);

      id = R.id.share_sheet_route;
      View shareSheetRoute = ViewBindings.findChildViewById(rootView, id);
      if (shareSheetRoute == null) {
        break missingId;
      }
      ViewShareSheetRouteBinding binding_shareSheetRoute = ViewShareSheetRouteBinding.bind(shareSheetRoute);

      id = R.id.share_workout_button;
      View shareWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (shareWorkoutButton == null) {
        break missingId;
      }
      ViewShareWorkoutButtonBinding binding_shareWorkoutButton = ViewShareWorkoutButtonBinding.bind(shareWorkoutButton);

      id = R.id.shimmer_placeholder;
      View shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }
      MaxHrCardSkeletonBinding binding_shimmerPlaceholder = MaxHrCardSkeletonBinding.bind(shimmerPlaceholder);

      id = R.id.steps_amount;
      TextView stepsAmount = ViewBindings.findChildViewById(rootView, id);
      if (stepsAmount == null) {
        break missingId;
      }

      id = R.id.steps_holder;
      LinearLayoutCompat stepsHolder = ViewBindings.findChildViewById(rootView, id);
      if (stepsHolder == null) {
        break missingId;
      }

      id = R.id.steps_icon;
      ImageView stepsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepsIcon == null) {
        break missingId;
      }

      id = R.id.steps_label;
      TextView stepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepsLabel == null) {
        break missingId;
      }

      id = R.id.view_holder;
      ViewPager2 viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.workout_details_header;
      View workoutDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailsHeader == null) {
        break missingId;
      }
      ItemWorkoutHistoryHeaderBinding binding_workoutDetailsHeader = ItemWorkoutHistoryHeaderBinding.bind(workoutDetailsHeader);

      // Reached only when every lookup above succeeded. Raw views and nested bindings are passed
      // in the constructor's parameter order. rootView is cast here, so a root that is not a
      // ConstraintLayout fails only after all lookups pass.
      return new FragmentPerformanceDetailBinding((ConstraintLayout) rootView, btViewHeartRate,
          binding_chart, chartAndStats, chartStatsHolder, containerVertBottom, containerVertTop,
          distanceAmount, distanceHolder, distanceIcon, distanceLabel, divider, divider2,
          binding_errorModal, heartRateHolder, heartRateIcon, heartRateLabel, heartRateValue,
          maxHrAmount, maxHrHolder, maxHrIcon, maxHrLabel, motionScene, navigationTablayout,
          binding_shareSheet, binding_shareSheetExtended, binding_shareSheetRoute,
          binding_shareWorkoutButton, binding_shimmerPlaceholder, stepsAmount, stepsHolder,
          stepsIcon, stepsLabel, viewHolder, binding_workoutDetailsHeader);
    }
    // getResourceName turns the recorded id into its full package:type/name form for the message.
    // For example, if both chart_and_stats and steps_icon are absent, id still holds
    // R.id.chart_and_stats, because that lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets the @NonNull return of bind, and of
    // both inflate overloads, always hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
