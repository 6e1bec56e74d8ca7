/*
 * Wraps the item_spinner_personal_stats layout: a ConstraintLayout root holding two Spinners.
 * inflate inflates the layout and hands the root to bind. bind looks up both spinners by id and
 * builds the binding only if each is present.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemSpinnerPersonalStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final Spinner spinnerType;

  private ItemSpinnerPersonalStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spinnerTime, @NonNull Spinner spinnerType) {
    this.rootView = rootView;
    this.spinnerTime = spinnerTime;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPersonalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPersonalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it;
    // attachToParent true with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_spinner_personal_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPersonalStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // spinnerTime is checked first, so if both spinners are absent the error names spinnerTime.
      id = R.id.spinnerTime;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // Only now is the root cast, so a root that is not a ConstraintLayout but has both spinners
      // still ends in ClassCastException.
      return new ItemSpinnerPersonalStatsBinding((ConstraintLayout) rootView, spinnerTime,
          spinnerType);
    }
    // The resource name is resolved only on failure, so successful binds never query Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
