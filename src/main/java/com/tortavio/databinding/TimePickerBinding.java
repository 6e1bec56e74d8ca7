/*
 * Binds the time_picker layout: a ConstraintLayout root with a ToggleButton, a RecyclerView and
 * two plain Views. inflate builds the layout and passes the root to bind. bind resolves the four
 * views by id in order and throws a NullPointerException naming the first one not found. The
 * binding neither sets an adapter on filters nor listens to allButton; both are left to callers.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton allButton;

  @NonNull
  public final RecyclerView filters;

  /**
   * spacer and timeFiltersShadow are typed only as View, so any view class declared for these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final View timeFiltersShadow;

  private TimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ToggleButton allButton,
      @NonNull RecyclerView filters, @NonNull View spacer, @NonNull View timeFiltersShadow) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.filters = filters;
    this.spacer = spacer;
    this.timeFiltersShadow = timeFiltersShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when asked, so bind
    // always gets the root itself.
    View root = inflater.inflate(R.layout.time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // allButton is checked first and time_filters_shadow last. If filters and spacer are both
    // absent, the error names filters.
    missingId: {
      id = R.id.allButton;
      ToggleButton allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.filters;
      RecyclerView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.time_filters_shadow;
      View timeFiltersShadow = ViewBindings.findChildViewById(rootView, id);
      if (timeFiltersShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new TimePickerBinding((ConstraintLayout) rootView, allButton, filters, spacer,
          timeFiltersShadow);
    }
    // The failing id is resolved to its resource name for the message; an id with no resource
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
