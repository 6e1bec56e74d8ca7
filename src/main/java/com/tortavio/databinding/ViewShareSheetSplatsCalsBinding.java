/*
 * Binds the view_share_sheet_splats_cals layout to typed references for six children: a calories
 * icon, name and value, and a splat icon, name and value. inflate builds the tree and can attach
 * it to a parent, then always hands the root to bind. bind checks the six ids in order, stops at
 * the first one missing, and otherwise builds a holder whose fields are all final.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ViewShareSheetSplatsCalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caloriesIcon;

  @NonNull
  public final TextView caloriesName;

  /**
   * Found through R.id.calories_value. The horizontal variant of this layout uses
   * calories_route_value instead, so the two holders are not interchangeable.
   */
  @NonNull
  public final TextView caloriesValue;

  @NonNull
  public final ImageView splatIcon;

  @NonNull
  public final TextView splatName;

  @NonNull
  public final TextView splatValue;

  private ViewShareSheetSplatsCalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caloriesIcon, @NonNull TextView caloriesName, @NonNull TextView caloriesValue,
      @NonNull ImageView splatIcon, @NonNull TextView splatName, @NonNull TextView splatValue) {
    this.rootView = rootView;
    this.caloriesIcon = caloriesIcon;
    this.caloriesName = caloriesName;
    this.caloriesValue = caloriesValue;
    this.splatIcon = splatIcon;
    this.splatName = splatName;
    this.splatValue = splatValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetSplatsCalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetSplatsCalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create matching layout params
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.view_share_sheet_splats_cals, parent, false);
    // A null parent with attachToParent true fails at addView, so attaching requires a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetSplatsCalsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The ids are tried in the order calories_icon, calories_name, calories_value, splat_icon,
    // splat_name, splat_value. With calories_value and splat_icon both missing, calories_value is
    // reported.
    missingId: {
      id = R.id.calories_icon;
      ImageView caloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIcon == null) {
        break missingId;
      }

      id = R.id.calories_name;
      TextView caloriesName = ViewBindings.findChildViewById(rootView, id);
      if (caloriesName == null) {
        break missingId;
      }

      id = R.id.calories_value;
      TextView caloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (caloriesValue == null) {
        break missingId;
      }

      id = R.id.splat_icon;
      ImageView splatIcon = ViewBindings.findChildViewById(rootView, id);
      if (splatIcon == null) {
        break missingId;
      }

      id = R.id.splat_name;
      TextView splatName = ViewBindings.findChildViewById(rootView, id);
      if (splatName == null) {
        break missingId;
      }

      id = R.id.splat_value;
      TextView splatValue = ViewBindings.findChildViewById(rootView, id);
      if (splatValue == null) {
        break missingId;
      }

      // All six children are present at this point. The cast still requires the passed root to be
      // a ConstraintLayout.
      return new ViewShareSheetSplatsCalsBinding((ConstraintLayout) rootView, caloriesIcon,
          caloriesName, caloriesValue, splatIcon, splatName, splatValue);
    }
    // This is the single exit for any missing child. It turns the id into its resource name and
    // throws an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
