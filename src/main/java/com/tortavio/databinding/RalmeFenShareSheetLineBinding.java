/*
 * Gives typed access to one line of a share sheet: a ConstraintLayout root with a CheckBox, an
 * ImageView, two TextViews and a LinearLayout. The class inflates
 * R.layout.hell_week_share_sheet_line, so the layout name and class name differ. Both inflate
 * overloads pass the new root to bind, which finds the five children in a fixed order and then
 * casts the root while constructing the binding. A missing child throws with its resource name
 * before any root cast.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class RalmeFenShareSheetLineBinding implements ViewBinding {
  /**
   * Returned by getRoot. No other field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkGroupProject;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView dayTextBody;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final LinearLayout lineOneContainer;

  private RalmeFenShareSheetLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkGroupProject, @NonNull ImageView checked,
      @NonNull TextView dayTextBody, @NonNull TextView dayTitle,
      @NonNull LinearLayout lineOneContainer) {
    this.rootView = rootView;
    this.checkGroupProject = checkGroupProject;
    this.checked = checked;
    this.dayTextBody = dayTextBody;
    this.dayTitle = dayTitle;
    this.lineOneContainer = lineOneContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalmeFenShareSheetLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalmeFenShareSheetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hell_week_share_sheet_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalmeFenShareSheetLineBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report the first absent view.
    int id;
    missingId: {
      // No root cast happens before these lookups, so the missing-view check runs on any root
      // type.
      id = R.id.check_group_project;
      CheckBox checkGroupProject = ViewBindings.findChildViewById(rootView, id);
      if (checkGroupProject == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so a break always reports the view that was just
      // tried, here checked.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.day_text_body;
      TextView dayTextBody = ViewBindings.findChildViewById(rootView, id);
      if (dayTextBody == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.line_one_container;
      LinearLayout lineOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineOneContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here. A wrong root type therefore throws
      // ClassCastException only after all five children have been found.
      return new RalmeFenShareSheetLineBinding((ConstraintLayout) rootView, checkGroupProject,
          checked, dayTextBody, dayTitle, lineOneContainer);
    }
    // Example: if day_title is absent, id is R.id.day_title, and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
