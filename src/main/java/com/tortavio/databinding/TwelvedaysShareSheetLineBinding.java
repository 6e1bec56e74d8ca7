/*
 * Holds typed references to the views of the twelvedays_share_sheet_line layout: a
 * ConstraintLayout root holding a check box, an image, a text and a linear container. Each inflate
 * overload inflates that layout and passes the root to bind. bind looks up every child by ID and
 * either builds the binding or throws, naming the first ID it could not find. The fields are final
 * and set once, so a binding always points at the views it was built from.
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

public final class TwelvedaysShareSheetLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkGroupProject;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final LinearLayout lineOneContainer;

  private TwelvedaysShareSheetLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkGroupProject, @NonNull ImageView checked,
      @NonNull TextView dayText, @NonNull LinearLayout lineOneContainer) {
    this.rootView = rootView;
    this.checkGroupProject = checkGroupProject;
    this.checked = checked;
    this.dayText = dayText;
    this.lineOneContainer = lineOneContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwelvedaysShareSheetLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwelvedaysShareSheetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (false) and added by hand afterwards; if
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.twelvedays_share_sheet_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwelvedaysShareSheetLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The labeled block lets each failed lookup break out to one shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.check_group_project;
      CheckBox checkGroupProject = ViewBindings.findChildViewById(rootView, id);
      if (checkGroupProject == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.line_one_container;
      LinearLayout lineOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineOneContainer == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new TwelvedaysShareSheetLineBinding((ConstraintLayout) rootView, checkGroupProject,
          checked, dayText, lineOneContainer);
    }
    // After a break, id still holds the ID of the lookup that failed, so the message names the
    // first absent child, for example day_text when the check box and image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
