/*
 * Binds a single workout type tile: a RelativeLayout root holding a background ImageView, a
 * play-icon ImageView inside its own RelativeLayout, and a TextView for the type name. inflate
 * produces the view tree from guided_workout_type_items_row and hands it to bind. bind resolves
 * the four children and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class GuidedWorkoutTypeItemsRowBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageWorkoutItemBackground;

  @NonNull
  public final RelativeLayout imageWorkoutItemIconParent;

  @NonNull
  public final ImageView imageWorkoutItemPlayIcon;

  @NonNull
  public final TextView txtWorkoutTypeName;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view before
   * calling this constructor.
   */
  private GuidedWorkoutTypeItemsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageWorkoutItemBackground,
      @NonNull RelativeLayout imageWorkoutItemIconParent,
      @NonNull ImageView imageWorkoutItemPlayIcon, @NonNull TextView txtWorkoutTypeName) {
    this.rootView = rootView;
    this.imageWorkoutItemBackground = imageWorkoutItemBackground;
    this.imageWorkoutItemIconParent = imageWorkoutItemIconParent;
    this.imageWorkoutItemPlayIcon = imageWorkoutItemPlayIcon;
    this.txtWorkoutTypeName = txtWorkoutTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedWorkoutTypeItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the tile detached, without any layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedWorkoutTypeItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the tile itself; parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.guided_workout_type_items_row, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedWorkoutTypeItemsRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // The order of lookups decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.image_workout_item_background;
      ImageView imageWorkoutItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutItemBackground == null) {
        break missingId;
      }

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

      id = R.id.txt_workout_type_name;
      TextView txtWorkoutTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkoutTypeName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new GuidedWorkoutTypeItemsRowBinding((RelativeLayout) rootView,
          imageWorkoutItemBackground, imageWorkoutItemIconParent, imageWorkoutItemPlayIcon,
          txtWorkoutTypeName);
    }
    // If only the play icon is missing, the first two lookups succeed and id ends as
    // image_workout_item_play_icon, which getResourceName turns into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
