/*
 * Holds typed references to a workout summary screen whose root is a ConstraintLayout, created by
 * bind from a view the caller has already inflated. bind searches for 36 children by id in a fixed
 * order, records each id before searching, and breaks out on the first null so the exception names
 * that id. Only after every lookup succeeds does it cast the root and call the constructor.
 * Guidelines and a plain View divider are required like any other child, so a layout without one
 * of them fails binding. The root is kept in the private rootLayout field and exposed through
 * getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tortavio.R;
import com.tortavio.view.HeartRateProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkoutSummaryBinding2 implements ViewBinding {
  /**
   * Filled from R.id.confirm_button, the first lookup in bind, so its absence is reported ahead of
   * any other missing view.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageTop;

  /**
   * Filled from R.id.image_bottom. The ImageView fields imageTop, imageBottom and iconOne to
   * iconFive all share a type, so only the id in bind tells them apart.
   */
  @NonNull
  public final ImageView imageBottom;

  /**
   * Views under the guideline ids must be Guideline instances, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * A HeartRateProgressBar read from R.id.heart_rate_bar. The cast accepts that class or a
   * subclass.
   */
  @NonNull
  public final HeartRateProgressBar heartRateBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final LinearLayout panelFirst;

  @NonNull
  public final LinearLayout panelSecond;

  @NonNull
  public final LinearLayout panelThird;

  /**
   * Filled from R.id.button_action, whose word order differs from the field name.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * Typed as plain View. bind does no cast for it, so any view type under R.id.divider is
   * accepted.
   */
  @NonNull
  public final View divider;

  /**
   * A nested ConstraintLayout found by id, distinct from the root ConstraintLayout held in
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Declared after the public fields but assigned first in the constructor. It is the same object
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Parameter order here must match the argument list in bind. Thirteen TextViews, seven
   * ImageViews, five Guidelines and four LinearLayouts share types, so a swapped pair compiles and
   * binds the wrong view.
   */
  private WorkoutSummaryBinding2(@NonNull final ConstraintLayout rootLayout,
      @NonNull final Button confirmButton, @NonNull final ImageView imageTop,
      @NonNull final ImageView imageBottom, @NonNull final Guideline guidelineStart,
      @NonNull final Guideline guidelineCenter, @NonNull final Guideline guidelineEnd,
      @NonNull final RelativeLayout headerLayout, @NonNull final HeartRateProgressBar heartRateBar,
      @NonNull final ImageButton closeButton, @NonNull final ImageView iconOne,
      @NonNull final ImageView iconTwo, @NonNull final ImageView iconThree,
      @NonNull final ImageView iconFour, @NonNull final ImageView iconFive,
      @NonNull final LinearLayout panelFirst, @NonNull final LinearLayout panelSecond,
      @NonNull final LinearLayout panelThird, @NonNull final Button actionButton,
      @NonNull final TextView label1, @NonNull final TextView label2, @NonNull final TextView label3,
      @NonNull final TextView label4, @NonNull final TextView label5, @NonNull final TextView label6,
      @NonNull final TextView label7, @NonNull final TextView label8, @NonNull final TextView label9,
      @NonNull final TextView label10, @NonNull final TextView label11,
      @NonNull final TextView label12, @NonNull final TextView label13,
      @NonNull final Guideline guidelineTop, @NonNull final Guideline guidelineBottom,
      @NonNull final View divider, @NonNull final ConstraintLayout contentLayout,
      @NonNull final LinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.headerLayout = headerLayout;
    this.heartRateBar = heartRateBar;
    this.closeButton = closeButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
    this.actionButton = actionButton;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Expects an inflated view whose root is a ConstraintLayout; it neither inflates nor attaches.
   * Each lookup returns null when no view carries the id, and that null triggers the break.
   */
  @NonNull
  public static WorkoutSummaryBinding2 bind(@NonNull final View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field declaration order. If confirm_button and footer_layout are both
      // missing, the message names confirm_button.
      id = R.id.confirm_button;
      final Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.image_top;
      final ImageView imageTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      final ImageView imageBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      // Guidelines go through the same null check, so a layout lacking guideline_start makes bind
      // throw with that id.
      id = R.id.guideline_start;
      final Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      final Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      final Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.header_layout;
      final RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_bar;
      // A view of another class under heart_rate_bar throws ClassCastException here, not the
      // missing-id exception.
      final HeartRateProgressBar heartRateBar = (HeartRateProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (heartRateBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      final ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The five icon lookups run icon_one to icon_five, each feeding the field with the matching
      // number.
      id = R.id.icon_one;
      final ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      final ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      final ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_four;
      final ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_five;
      final ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      // Three LinearLayout panels follow, read from panel_first, panel_second and panel_third in
      // that order.
      id = R.id.panel_first;
      final LinearLayout panelFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelFirst == null) {
        break missingId;
      }

      id = R.id.panel_second;
      final LinearLayout panelSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSecond == null) {
        break missingId;
      }

      id = R.id.panel_third;
      final LinearLayout panelThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelThird == null) {
        break missingId;
      }

      // The actionButton field is read from R.id.button_action.
      id = R.id.button_action;
      final Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The thirteen label lookups run label_one through label_thirteen in order, each feeding the
      // field with the matching number: label_one to label1 and so on up to label_thirteen to
      // label13.
      id = R.id.label_one;
      final TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_two;
      final TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_three;
      final TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_four;
      final TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_five;
      final TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label_six;
      final TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label_seven;
      final TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label_eight;
      final TextView label8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label_nine;
      final TextView label9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label_ten;
      final TextView label10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label_eleven;
      final TextView label11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label_twelve;
      final TextView label12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label_thirteen;
      final TextView label13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      // guideline_top and guideline_bottom are looked up after the labels, although their fields
      // are declared alongside other guidelines only by type.
      id = R.id.guideline_top;
      final Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      final Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // No cast: divider keeps the View type returned by findChildViewById, so only absence can
      // fail here.
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Found by id among the root's descendants; this is not the root itself, which is cast
      // separately below.
      id = R.id.content_layout;
      final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every one of the 36 children was found.
      id = R.id.footer_layout;
      final LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when no id is missing.
      return new WorkoutSummaryBinding2((ConstraintLayout) rootView, confirmButton, imageTop,
          imageBottom, guidelineStart, guidelineCenter, guidelineEnd, headerLayout, heartRateBar,
          closeButton, iconOne, iconTwo, iconThree, iconFour, iconFive, panelFirst, panelSecond,
          panelThird, actionButton, label1, label2, label3, label4, label5, label6, label7, label8,
          label9, label10, label11, label12, label13, guidelineTop, guidelineBottom, divider,
          contentLayout, footerLayout);
    }
    // id is the value stored just before the failing lookup. getResourceName turns it into the
    // package:type/entry name used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
