/*
 * Gives typed access to the out_of_studio_workout_type_item_chip layout: a CardView root with a
 * RelativeLayout, an ImageView and a TextView found by id. inflate builds the view tree and passes
 * it to bind. bind returns a binding only when all three children are present, and otherwise
 * throws a NullPointerException carrying the resource name of the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class OutOfStudioWorkoutTypeItemChipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout imageWorkoutItemIconParent;

  @NonNull
  public final ImageView imageWorkoutItemPlayIcon;

  @NonNull
  public final TextView txtWorkoutTypeName;

  private OutOfStudioWorkoutTypeItemChipBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout imageWorkoutItemIconParent,
      @NonNull ImageView imageWorkoutItemPlayIcon, @NonNull TextView txtWorkoutTypeName) {
    this.rootView = rootView;
    this.imageWorkoutItemIconParent = imageWorkoutItemIconParent;
    this.imageWorkoutItemPlayIcon = imageWorkoutItemPlayIcon;
    this.txtWorkoutTypeName = txtWorkoutTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfStudioWorkoutTypeItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfStudioWorkoutTypeItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params; the
    // addView step below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.out_of_studio_workout_type_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfStudioWorkoutTypeItemChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in a fixed order and the first null jumps past the return. For
    // example, if the play icon is absent, id is left at image_workout_item_play_icon,
    // txt_workout_type_name is never looked up, and the message names the play icon.
    missingId: {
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

      // The cast to CardView throws ClassCastException if the root of the passed view is some
      // other type.
      return new OutOfStudioWorkoutTypeItemChipBinding((CardView) rootView,
          imageWorkoutItemIconParent, imageWorkoutItemPlayIcon, txtWorkoutTypeName);
    }
    // The message is built from id, which the labeled block left pointing at the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
