/*
 * Maps the class_details_list layout, rooted at a ScrollView, to twelve typed child references:
 * text views, an instructor image and the linear layouts that group them. bind resolves each child
 * by id in field order and gives up at the first one missing, so all twelve must be present for a
 * binding to exist. The root is cast only when the object is built. Both inflate overloads create
 * the tree from the layout resource and route it through bind, so every instance has passed the
 * same checks.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ClassDetailsListBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field refers to this root here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView celebrationBodyTextView;

  @NonNull
  public final LinearLayout classDateLayout;

  @NonNull
  public final TextView classDateTextView;

  /**
   * Typed LinearLayout, as is the local it is assigned from in bind. The view with id
   * class_details_text_view must be a LinearLayout, or that assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout classDetailsTextView;

  /**
   * The only image in this binding; the rest are TextViews and LinearLayouts.
   */
  @NonNull
  public final ImageView classInstructorImageView;

  @NonNull
  public final LinearLayout classInstructorLayout;

  @NonNull
  public final TextView classInstructorTextView;

  @NonNull
  public final LinearLayout classTimeLayout;

  @NonNull
  public final TextView classTimeTextView;

  @NonNull
  public final LinearLayout classTypeLayout;

  @NonNull
  public final TextView classTypeTextView;

  /**
   * Filled by the twelfth and last lookup, so it is set only when every other child was found
   * first.
   */
  @NonNull
  public final LinearLayout studioNameLayout;

  private ClassDetailsListBinding(@NonNull ScrollView rootView,
      @NonNull TextView celebrationBodyTextView, @NonNull LinearLayout classDateLayout,
      @NonNull TextView classDateTextView, @NonNull LinearLayout classDetailsTextView,
      @NonNull ImageView classInstructorImageView, @NonNull LinearLayout classInstructorLayout,
      @NonNull TextView classInstructorTextView, @NonNull LinearLayout classTimeLayout,
      @NonNull TextView classTimeTextView, @NonNull LinearLayout classTypeLayout,
      @NonNull TextView classTypeTextView, @NonNull LinearLayout studioNameLayout) {
    this.rootView = rootView;
    this.celebrationBodyTextView = celebrationBodyTextView;
    this.classDateLayout = classDateLayout;
    this.classDateTextView = classDateTextView;
    this.classDetailsTextView = classDetailsTextView;
    this.classInstructorImageView = classInstructorImageView;
    this.classInstructorLayout = classInstructorLayout;
    this.classInstructorTextView = classInstructorTextView;
    this.classTimeLayout = classTimeLayout;
    this.classTimeTextView = classTimeTextView;
    this.classTypeLayout = classTypeLayout;
    this.classTypeTextView = classTypeTextView;
    this.studioNameLayout = studioNameLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated ScrollView gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on the parent directly, so the parent must be non-null in
    // that case; the parent is also used for layout params.
    View root = inflater.inflate(R.layout.class_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDetailsListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With class_time_layout absent, the eighth lookup breaks with id equal to
    // R.id.class_time_layout. The last four lookups are skipped, and the exception names
    // class_time_layout.
    missingId: {
      id = R.id.celebration_body_text_view;
      TextView celebrationBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationBodyTextView == null) {
        break missingId;
      }

      id = R.id.class_date_layout;
      LinearLayout classDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (classDateLayout == null) {
        break missingId;
      }

      id = R.id.class_date_text_view;
      TextView classDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (classDateTextView == null) {
        break missingId;
      }

      id = R.id.class_details_text_view;
      // findChildViewById returns a generic type, so the cast to LinearLayout happens in this
      // assignment.
      LinearLayout classDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (classDetailsTextView == null) {
        break missingId;
      }

      id = R.id.class_instructor_image_view;
      ImageView classInstructorImageView = ViewBindings.findChildViewById(rootView, id);
      if (classInstructorImageView == null) {
        break missingId;
      }

      id = R.id.class_instructor_layout;
      LinearLayout classInstructorLayout = ViewBindings.findChildViewById(rootView, id);
      if (classInstructorLayout == null) {
        break missingId;
      }

      id = R.id.class_instructor_text_view;
      TextView classInstructorTextView = ViewBindings.findChildViewById(rootView, id);
      if (classInstructorTextView == null) {
        break missingId;
      }

      id = R.id.class_time_layout;
      LinearLayout classTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (classTimeLayout == null) {
        break missingId;
      }

      id = R.id.class_time_text_view;
      TextView classTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (classTimeTextView == null) {
        break missingId;
      }

      id = R.id.class_type_layout;
      LinearLayout classTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (classTypeLayout == null) {
        break missingId;
      }

      id = R.id.class_type_text_view;
      TextView classTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (classTypeTextView == null) {
        break missingId;
      }

      id = R.id.studio_name_layout;
      LinearLayout studioNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (studioNameLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ScrollView throws ClassCastException only
      // after all twelve children were found.
      return new ClassDetailsListBinding((ScrollView) rootView, celebrationBodyTextView,
          classDateLayout, classDateTextView, classDetailsTextView, classInstructorImageView,
          classInstructorLayout, classInstructorTextView, classTimeLayout, classTimeTextView,
          classTypeLayout, classTypeTextView, studioNameLayout);
    }
    // Converts the failing int id to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
