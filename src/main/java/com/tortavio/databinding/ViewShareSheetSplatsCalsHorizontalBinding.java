/*
 * Binds the view_share_sheet_splats_cals_horizontal layout to typed references for a calories
 * icon, name and value and a splat icon, name and value. ViewShareSheetRouteBinding uses this
 * holder by calling its bind on the view it finds under the included
 * view_share_sheet_splats_cals_horizontal id. inflate builds and optionally attaches the tree,
 * then passes the root to bind. bind resolves all six ids or throws naming the first one missing.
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

public final class ViewShareSheetSplatsCalsHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caloriesIcon;

  @NonNull
  public final TextView caloriesName;

  /**
   * Found through R.id.calories_route_value, unlike the calories_value used by the non-horizontal
   * splats and calories layout.
   */
  @NonNull
  public final TextView caloriesRouteValue;

  @NonNull
  public final ImageView splatIcon;

  @NonNull
  public final TextView splatName;

  /**
   * Found through R.id.splat_route_value. The icon and name ids here match the non-horizontal
   * layout, but the value ids differ.
   */
  @NonNull
  public final TextView splatRouteValue;

  private ViewShareSheetSplatsCalsHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caloriesIcon, @NonNull TextView caloriesName,
      @NonNull TextView caloriesRouteValue, @NonNull ImageView splatIcon,
      @NonNull TextView splatName, @NonNull TextView splatRouteValue) {
    this.rootView = rootView;
    this.caloriesIcon = caloriesIcon;
    this.caloriesName = caloriesName;
    this.caloriesRouteValue = caloriesRouteValue;
    this.splatIcon = splatIcon;
    this.splatName = splatName;
    this.splatRouteValue = splatRouteValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetSplatsCalsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetSplatsCalsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only shapes the root's layout params, and the
    // optional addView below does the actual attaching.
    View root = inflater.inflate(R.layout.view_share_sheet_splats_cals_horizontal, parent, false);
    // attachToParent being true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetSplatsCalsHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each search covers only the tree under rootView. Ids such as calories_icon that also appear
    // in other layouts therefore match only this tree's own child. On a break, id is the first id
    // not found.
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

      id = R.id.calories_route_value;
      TextView caloriesRouteValue = ViewBindings.findChildViewById(rootView, id);
      if (caloriesRouteValue == null) {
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

      id = R.id.splat_route_value;
      TextView splatRouteValue = ViewBindings.findChildViewById(rootView, id);
      if (splatRouteValue == null) {
        break missingId;
      }

      // All six lookups succeeded. rootView must be a ConstraintLayout for this cast to hold.
      return new ViewShareSheetSplatsCalsHorizontalBinding((ConstraintLayout) rootView, caloriesIcon,
          caloriesName, caloriesRouteValue, splatIcon, splatName, splatRouteValue);
    }
    // When this bind is called from ViewShareSheetRouteBinding, this exception propagates out of
    // that class's bind unchanged, naming one of this layout's ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
