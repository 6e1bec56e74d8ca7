/*
 * Binds the filter_class_ship layout to typed fields: a MaterialCardView root, a RelativeLayout
 * holding an ImageView, a LinearLayoutCompat and a TextView. inflate creates the views and hands
 * the root to bind. bind casts the root, checks four child IDs in order and throws with the name
 * of the first one missing. filterClassShipCard is not a separate child; it is the root itself.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortavio.R;

public final class FilterClassShipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView filterClassShipCard;

  @NonNull
  public final RelativeLayout imageWorkoutItemIconParent;

  @NonNull
  public final ImageView imageWorkoutItemPlayIcon;

  @NonNull
  public final LinearLayoutCompat llWorkoutItemParent;

  @NonNull
  public final TextView txtWorkoutTypeName;

  private FilterClassShipBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView filterClassShipCard,
      @NonNull RelativeLayout imageWorkoutItemIconParent,
      @NonNull ImageView imageWorkoutItemPlayIcon,
      @NonNull LinearLayoutCompat llWorkoutItemParent, @NonNull TextView txtWorkoutTypeName) {
    this.rootView = rootView;
    this.filterClassShipCard = filterClassShipCard;
    this.imageWorkoutItemIconParent = imageWorkoutItemIconParent;
    this.imageWorkoutItemPlayIcon = imageWorkoutItemPlayIcon;
    this.llWorkoutItemParent = llWorkoutItemParent;
    this.txtWorkoutTypeName = txtWorkoutTypeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterClassShipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterClassShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is left to the explicit addView so the
    // card is not added twice.
    View root = inflater.inflate(R.layout.filter_class_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterClassShipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException, not the missing-ID exception, and no ID is checked for this field.
      MaterialCardView filterClassShipCard = (MaterialCardView) rootView;

      // From here on, each lookup sets id first, so a break leaves the failing ID available for
      // the error message.
      id = R.id.image_workout_item_icon_parent;
      RelativeLayout imageWorkoutItemIconParent = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutItemIconParent == null) {
        break missingId;
      }

      id = R.id.image_workout_item_play_icon;
      ImageView imageWorkoutItemPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutItemPlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_workout_item_parent;
      LinearLayoutCompat llWorkoutItemParent = ViewBindings.findChildViewById(rootView, id);
      if (llWorkoutItemParent == null) {
        break missingId;
      }

      id = R.id.txt_workout_type_name;
      TextView txtWorkoutTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkoutTypeName == null) {
        break missingId;
      }

      // rootView and filterClassShipCard receive the same object, so getRoot() and
      // filterClassShipCard are interchangeable.
      return new FilterClassShipBinding((MaterialCardView) rootView, filterClassShipCard,
          imageWorkoutItemIconParent, imageWorkoutItemPlayIcon, llWorkoutItemParent,
          txtWorkoutTypeName);
    }
    // Reached only through a break. The resource name of the first missing ID becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
