/*
 * Turns the view_share_sheet_ot_connect_rower layout into a holder with typed references to its
 * nine children: two ImageViews and seven TextViews. Both inflate overloads build the view tree
 * and then pass its root to bind. bind is the one place that finds every child, checks that it
 * exists and calls the private constructor. Callers can also call bind directly on a tree inflated
 * elsewhere. After construction nothing changes, since the root and every child field are final
 * and set only once.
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

public final class ViewShareSheetOtConnectRowerBinding implements ViewBinding {
  /**
   * The inflated root. It stays private and is returned by getRoot, and bind fills it by casting
   * the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowerDistanceIcon;

  @NonNull
  public final TextView rowerDistanceLabel;

  @NonNull
  public final TextView rowerDistanceUnit;

  @NonNull
  public final TextView rowerDistanceValue;

  @NonNull
  public final TextView rowerTitle;

  @NonNull
  public final ImageView rowerWattageIcon;

  @NonNull
  public final TextView rowerWattageLabel;

  @NonNull
  public final TextView rowerWattageUnit;

  /**
   * Found through R.id.wattage_value, which is the one id here without the rower_ prefix, so
   * searching for rower_wattage_value would not find it.
   */
  @NonNull
  public final TextView wattageValue;

  private ViewShareSheetOtConnectRowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowerDistanceIcon, @NonNull TextView rowerDistanceLabel,
      @NonNull TextView rowerDistanceUnit, @NonNull TextView rowerDistanceValue,
      @NonNull TextView rowerTitle, @NonNull ImageView rowerWattageIcon,
      @NonNull TextView rowerWattageLabel, @NonNull TextView rowerWattageUnit,
      @NonNull TextView wattageValue) {
    this.rootView = rootView;
    this.rowerDistanceIcon = rowerDistanceIcon;
    this.rowerDistanceLabel = rowerDistanceLabel;
    this.rowerDistanceUnit = rowerDistanceUnit;
    this.rowerDistanceValue = rowerDistanceValue;
    this.rowerTitle = rowerTitle;
    this.rowerWattageIcon = rowerWattageIcon;
    this.rowerWattageLabel = rowerWattageLabel;
    this.rowerWattageUnit = rowerWattageUnit;
    this.wattageValue = wattageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetOtConnectRowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, and nothing is
    // attached. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetOtConnectRowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams that suit it. Attaching is
    // always false here and is done by the addView below instead, so the root returned is the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.view_share_sheet_ot_connect_rower, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetOtConnectRowerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The checks run in a fixed order, and id is set before each search. If both
    // rower_distance_label and rower_title are missing, the label is checked second and breaks
    // first, so it is the one named in the message.
    missingId: {
      id = R.id.rower_distance_icon;
      ImageView rowerDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowerDistanceIcon == null) {
        break missingId;
      }

      id = R.id.rower_distance_label;
      TextView rowerDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowerDistanceLabel == null) {
        break missingId;
      }

      id = R.id.rower_distance_unit;
      TextView rowerDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rowerDistanceUnit == null) {
        break missingId;
      }

      id = R.id.rower_distance_value;
      TextView rowerDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (rowerDistanceValue == null) {
        break missingId;
      }

      id = R.id.rower_title;
      TextView rowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowerTitle == null) {
        break missingId;
      }

      id = R.id.rower_wattage_icon;
      ImageView rowerWattageIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowerWattageIcon == null) {
        break missingId;
      }

      id = R.id.rower_wattage_label;
      TextView rowerWattageLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowerWattageLabel == null) {
        break missingId;
      }

      id = R.id.rower_wattage_unit;
      TextView rowerWattageUnit = ViewBindings.findChildViewById(rootView, id);
      if (rowerWattageUnit == null) {
        break missingId;
      }

      id = R.id.wattage_value;
      TextView wattageValue = ViewBindings.findChildViewById(rootView, id);
      if (wattageValue == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups have succeeded. The cast needs the root
      // to be a ConstraintLayout, and because it comes after the child checks, a wrong root type
      // that still has every child fails here with a ClassCastException.
      return new ViewShareSheetOtConnectRowerBinding((ConstraintLayout) rootView, rowerDistanceIcon,
          rowerDistanceLabel, rowerDistanceUnit, rowerDistanceValue, rowerTitle, rowerWattageIcon,
          rowerWattageLabel, rowerWattageUnit, wattageValue);
    }
    // getResourceName turns the int id into its full resource name so the message is readable. The
    // failure is an unchecked NullPointerException raised when bind runs, not at some later use of
    // a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
