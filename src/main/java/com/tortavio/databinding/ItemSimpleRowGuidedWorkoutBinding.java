/*
 * Wraps the item_simple_row_guided_workout layout: a ConstraintLayout root holding one title
 * TextView. The inflate overloads funnel into bind, which exposes the root twice, as rootView and
 * as clCell, and requires the title to be found below it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemSimpleRowGuidedWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCell;

  @NonNull
  public final TextView tvSimpleGuidedWorkoutTitle;

  private ItemSimpleRowGuidedWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCell, @NonNull TextView tvSimpleGuidedWorkoutTitle) {
    this.rootView = rootView;
    this.clCell = clCell;
    this.tvSimpleGuidedWorkoutTitle = tvSimpleGuidedWorkoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleRowGuidedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleRowGuidedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so that bind receives the layout root; asking to
    // attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_simple_row_guided_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleRowGuidedWorkoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view message.
    ConstraintLayout clCell = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvSimpleGuidedWorkoutTitle;
      TextView tvSimpleGuidedWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleGuidedWorkoutTitle == null) {
        break missingId;
      }

      // rootView and clCell are the same object, so changes through either field act on one view.
      return new ItemSimpleRowGuidedWorkoutBinding((ConstraintLayout) rootView, clCell,
          tvSimpleGuidedWorkoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when the title is absent, with its full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
