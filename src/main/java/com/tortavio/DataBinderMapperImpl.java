/*
 * Maps the twelve layouts listed here to their data-binding classes and back. getDataBinder turns
 * a layout resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, switches on
 * it, checks the root view's tag against the layout's expected tag and only then builds the
 * binding. getLayoutId goes the other way, from a tag to a layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString names binding variable ids through InnerBrLookup. Layouts outside the
 * table give null or 0, and collectDependencies adds the library's base adapters mapper alongside
 * this one.
 */
package com.tortavio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tortavio.databinding.FragmentUnrecognizedEmailBindingImpl;
import com.tortavio.databinding.ItemAddedDeviceBindingImpl;
import com.tortavio.databinding.ItemChallengeDetailClassBindingImpl;
import com.tortavio.databinding.ItemChallengeDetailHeaderDayBindingImpl;
import com.tortavio.databinding.ItemPerformanceSummaryBindingImpl;
import com.tortavio.databinding.ItemPersonalAttendedClassesStatsBindingImpl;
import com.tortavio.databinding.ItemPersonalStatsBindingImpl;
import com.tortavio.databinding.ItemScannedDeviceBindingImpl;
import com.tortavio.databinding.ItemTakenClassBindingImpl;
import com.tortavio.databinding.ItemWorkoutHeaderDateBindingImpl;
import com.tortavio.databinding.ViewPerformanceChartBindingImpl;
import com.tortavio.databinding.ViewPerformanceChartSmallBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTUNRECOGNIZEDEMAIL = 1;

  private static final int LAYOUT_ITEMADDEDDEVICE = 2;

  private static final int LAYOUT_ITEMCHALLENGEDETAILCLASS = 3;

  private static final int LAYOUT_ITEMCHALLENGEDETAILHEADERDAY = 4;

  private static final int LAYOUT_ITEMPERFORMANCESUMMARY = 5;

  private static final int LAYOUT_ITEMPERSONALATTENDEDCLASSESSTATS = 6;

  private static final int LAYOUT_ITEMPERSONALSTATS = 7;

  private static final int LAYOUT_ITEMSCANNEDDEVICE = 8;

  private static final int LAYOUT_ITEMTAKENCLASS = 9;

  private static final int LAYOUT_ITEMWORKOUTHEADERDATE = 10;

  private static final int LAYOUT_VIEWPERFORMANCECHART = 11;

  private static final int LAYOUT_VIEWPERFORMANCECHARTSMALL = 12;

  /**
   * Sized for its twelve entries and filled once, in the static block below, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout resource id maps to one of the internal numbers above; a layout missing here is
    // never bound by this mapper, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_unrecognized_email, LAYOUT_FRAGMENTUNRECOGNIZEDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_added_device, LAYOUT_ITEMADDEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_challenge_detail_class, LAYOUT_ITEMCHALLENGEDETAILCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_challenge_detail_header_day, LAYOUT_ITEMCHALLENGEDETAILHEADERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_performance_summary, LAYOUT_ITEMPERFORMANCESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_personal_attended_classes_stats, LAYOUT_ITEMPERSONALATTENDEDCLASSESSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_personal_stats, LAYOUT_ITEMPERSONALSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_scanned_device, LAYOUT_ITEMSCANNEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_taken_class, LAYOUT_ITEMTAKENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_workout_header_date, LAYOUT_ITEMWORKOUTHEADERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.view_performance_chart, LAYOUT_VIEWPERFORMANCECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.view_performance_chart_small, LAYOUT_VIEWPERFORMANCECHARTSMALL);
  }

  /**
   * Called with the root view of one inflated layout; returns its binding, or null when this
   * mapper does not know the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0, fails the check below and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout's root must carry a tag; a null tag throws before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts one exact tag: a view from fragment_unrecognized_email tagged
        // "layout/fragment_unrecognized_email_0" yields FragmentUnrecognizedEmailBindingImpl,
        // while any other tag throws IllegalArgumentException naming the tag it got.
        case  LAYOUT_FRAGMENTUNRECOGNIZEDEMAIL: {
          // equals is called on the string literal, so a tag of any type is compared without a
          // cast.
          if ("layout/fragment_unrecognized_email_0".equals(tag)) {
            return new FragmentUnrecognizedEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unrecognized_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEDDEVICE: {
          if ("layout/item_added_device_0".equals(tag)) {
            return new ItemAddedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_added_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHALLENGEDETAILCLASS: {
          if ("layout/item_challenge_detail_class_0".equals(tag)) {
            return new ItemChallengeDetailClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_challenge_detail_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHALLENGEDETAILHEADERDAY: {
          if ("layout/item_challenge_detail_header_day_0".equals(tag)) {
            return new ItemChallengeDetailHeaderDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_challenge_detail_header_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERFORMANCESUMMARY: {
          if ("layout/item_performance_summary_0".equals(tag)) {
            return new ItemPerformanceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performance_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALATTENDEDCLASSESSTATS: {
          if ("layout/item_personal_attended_classes_stats_0".equals(tag)) {
            return new ItemPersonalAttendedClassesStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_attended_classes_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALSTATS: {
          if ("layout/item_personal_stats_0".equals(tag)) {
            return new ItemPersonalStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCANNEDDEVICE: {
          if ("layout/item_scanned_device_0".equals(tag)) {
            return new ItemScannedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scanned_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKENCLASS: {
          if ("layout/item_taken_class_0".equals(tag)) {
            return new ItemTakenClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taken_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTHEADERDATE: {
          if ("layout/item_workout_header_date_0".equals(tag)) {
            return new ItemWorkoutHeaderDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_header_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERFORMANCECHART: {
          if ("layout/view_performance_chart_0".equals(tag)) {
            return new ViewPerformanceChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_performance_chart is invalid. Received: " + tag);
        }
        // The twelfth case; every internal number has one, so the switch never falls out for a
        // known layout.
        case  LAYOUT_VIEWPERFORMANCECHARTSMALL: {
          if ("layout/view_performance_chart_small_0".equals(tag)) {
            return new ViewPerformanceChartSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_performance_chart_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view the method still
      // returns null; only a null tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 0 gives "_all"; any other id gives null, which SparseArray.get returns for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is built on each call; this mapper keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: Java initializes it on first access to sKeys, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP by way of tags; each key must equal the tag its
   * layout's case in getDataBinder accepts, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys are the same tag strings the cases in getDataBinder compare against, one per layout
      // in the table at the top.
      sKeys.put("layout/fragment_unrecognized_email_0", com.tortavio.R.layout.fragment_unrecognized_email);
      sKeys.put("layout/item_added_device_0", com.tortavio.R.layout.item_added_device);
      sKeys.put("layout/item_challenge_detail_class_0", com.tortavio.R.layout.item_challenge_detail_class);
      sKeys.put("layout/item_challenge_detail_header_day_0", com.tortavio.R.layout.item_challenge_detail_header_day);
      sKeys.put("layout/item_performance_summary_0", com.tortavio.R.layout.item_performance_summary);
      sKeys.put("layout/item_personal_attended_classes_stats_0", com.tortavio.R.layout.item_personal_attended_classes_stats);
      sKeys.put("layout/item_personal_stats_0", com.tortavio.R.layout.item_personal_stats);
      sKeys.put("layout/item_scanned_device_0", com.tortavio.R.layout.item_scanned_device);
      sKeys.put("layout/item_taken_class_0", com.tortavio.R.layout.item_taken_class);
      sKeys.put("layout/item_workout_header_date_0", com.tortavio.R.layout.item_workout_header_date);
      sKeys.put("layout/view_performance_chart_0", com.tortavio.R.layout.view_performance_chart);
      sKeys.put("layout/view_performance_chart_small_0", com.tortavio.R.layout.view_performance_chart_small);
    }
  }
}
