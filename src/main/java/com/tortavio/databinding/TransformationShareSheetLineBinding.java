/*
 * Binds one transformation_share_sheet_line layout into nineteen fields: two text views, two
 * LinearLayouts, a guideline and fourteen per-weekday item bindings, seven ItemDotBinding and
 * seven ItemDateBinding. bind finds every view by id in the alphabetical order of the ids. It
 * wraps each weekday view in its item binding as soon as that view is found, and throws naming the
 * first missing id. Each inflate call builds a fresh tree from the layout, so separate calls yield
 * separate view sets.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TransformationShareSheetLineBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final LinearLayout daysContainer;

  /**
   * The seven dot* fields hold item bindings, not views, so a dot's inner views are reached
   * through them.
   */
  @NonNull
  public final ItemDotBinding dotFriday;

  @NonNull
  public final ItemDotBinding dotMonday;

  @NonNull
  public final ItemDotBinding dotSaturday;

  @NonNull
  public final ItemDotBinding dotSunday;

  @NonNull
  public final ItemDotBinding dotThursday;

  @NonNull
  public final ItemDotBinding dotTuesday;

  @NonNull
  public final ItemDotBinding dotWednesday;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final ItemDateBinding friday;

  @NonNull
  public final ItemDateBinding monday;

  @NonNull
  public final ItemDateBinding saturday;

  @NonNull
  public final Guideline separatorGuideline;

  @NonNull
  public final ItemDateBinding sunday;

  @NonNull
  public final ItemDateBinding thursday;

  @NonNull
  public final ItemDateBinding tuesday;

  @NonNull
  public final ItemDateBinding wednesday;

  @NonNull
  public final TextView weekText;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the week
   * (Friday, Monday, Saturday, ...). Swapping two same-typed arguments such as dotFriday and
   * dotMonday would still compile but would cross the days.
   */
  private TransformationShareSheetLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonus, @NonNull LinearLayout daysContainer,
      @NonNull ItemDotBinding dotFriday, @NonNull ItemDotBinding dotMonday,
      @NonNull ItemDotBinding dotSaturday, @NonNull ItemDotBinding dotSunday,
      @NonNull ItemDotBinding dotThursday, @NonNull ItemDotBinding dotTuesday,
      @NonNull ItemDotBinding dotWednesday, @NonNull LinearLayout dotsContainer,
      @NonNull ItemDateBinding friday, @NonNull ItemDateBinding monday,
      @NonNull ItemDateBinding saturday, @NonNull Guideline separatorGuideline,
      @NonNull ItemDateBinding sunday, @NonNull ItemDateBinding thursday,
      @NonNull ItemDateBinding tuesday, @NonNull ItemDateBinding wednesday,
      @NonNull TextView weekText) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.daysContainer = daysContainer;
    this.dotFriday = dotFriday;
    this.dotMonday = dotMonday;
    this.dotSaturday = dotSaturday;
    this.dotSunday = dotSunday;
    this.dotThursday = dotThursday;
    this.dotTuesday = dotTuesday;
    this.dotWednesday = dotWednesday;
    this.dotsContainer = dotsContainer;
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.separatorGuideline = separatorGuideline;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransformationShareSheetLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransformationShareSheetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.transformation_share_sheet_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransformationShareSheetLineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is kept outside the labeled block so that after a break it names the failing lookup.
    missingId: {
      // The first missing id in alphabetical order is the one reported: if both bonus and
      // week_text are absent, bonus is named, because it is checked first.
      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.days_container;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.dot_friday;
      View dotFriday = ViewBindings.findChildViewById(rootView, id);
      if (dotFriday == null) {
        break missingId;
      }
      // Wrapped right after its null check and before dot_monday is looked up, so
      // ItemDotBinding.bind only ever receives a non-null view.
      ItemDotBinding binding_dotFriday = ItemDotBinding.bind(dotFriday);

      id = R.id.dot_monday;
      View dotMonday = ViewBindings.findChildViewById(rootView, id);
      if (dotMonday == null) {
        break missingId;
      }
      ItemDotBinding binding_dotMonday = ItemDotBinding.bind(dotMonday);

      id = R.id.dot_saturday;
      View dotSaturday = ViewBindings.findChildViewById(rootView, id);
      if (dotSaturday == null) {
        break missingId;
      }
      ItemDotBinding binding_dotSaturday = ItemDotBinding.bind(dotSaturday);

      id = R.id.dot_sunday;
      View dotSunday = ViewBindings.findChildViewById(rootView, id);
      if (dotSunday == null) {
        break missingId;
      }
      ItemDotBinding binding_dotSunday = ItemDotBinding.bind(dotSunday);

      id = R.id.dot_thursday;
      View dotThursday = ViewBindings.findChildViewById(rootView, id);
      if (dotThursday == null) {
        break missingId;
      }
      ItemDotBinding binding_dotThursday = ItemDotBinding.bind(dotThursday);

      id = R.id.dot_tuesday;
      View dotTuesday = ViewBindings.findChildViewById(rootView, id);
      if (dotTuesday == null) {
        break missingId;
      }
      ItemDotBinding binding_dotTuesday = ItemDotBinding.bind(dotTuesday);

      id = R.id.dot_wednesday;
      View dotWednesday = ViewBindings.findChildViewById(rootView, id);
      if (dotWednesday == null) {
        break missingId;
      }
      ItemDotBinding binding_dotWednesday = ItemDotBinding.bind(dotWednesday);

      // dots_container is checked only after all seven dot views, so a missing container is
      // reported only when every dot view is present.
      id = R.id.dots_container;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.friday;
      View friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }
      // Date items use ItemDateBinding, a different wrapper from the dot items, though both are
      // found the same way.
      ItemDateBinding binding_friday = ItemDateBinding.bind(friday);

      id = R.id.monday;
      View monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }
      ItemDateBinding binding_monday = ItemDateBinding.bind(monday);

      id = R.id.saturday;
      View saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }
      ItemDateBinding binding_saturday = ItemDateBinding.bind(saturday);

      // This guideline sits between saturday and sunday only because of alphabetical id order;
      // moving it changes which id a double miss reports.
      id = R.id.separator_guideline;
      Guideline separatorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (separatorGuideline == null) {
        break missingId;
      }

      id = R.id.sunday;
      View sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }
      ItemDateBinding binding_sunday = ItemDateBinding.bind(sunday);

      id = R.id.thursday;
      View thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }
      ItemDateBinding binding_thursday = ItemDateBinding.bind(thursday);

      id = R.id.tuesday;
      View tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }
      ItemDateBinding binding_tuesday = ItemDateBinding.bind(tuesday);

      id = R.id.wednesday;
      View wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }
      ItemDateBinding binding_wednesday = ItemDateBinding.bind(wednesday);

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The argument order must match the
      // constructor's alphabetical parameter order.
      return new TransformationShareSheetLineBinding((ConstraintLayout) rootView, bonus,
          daysContainer, binding_dotFriday, binding_dotMonday, binding_dotSaturday, binding_dotSunday,
          binding_dotThursday, binding_dotTuesday, binding_dotWednesday, dotsContainer,
          binding_friday, binding_monday, binding_saturday, separatorGuideline, binding_sunday,
          binding_thursday, binding_tuesday, binding_wednesday, weekText);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
