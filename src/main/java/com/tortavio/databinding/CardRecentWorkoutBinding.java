/*
 * Binds the recent workout card, a CardView root with an icon and a workout type label. bind finds
 * both by id and exposes them as public final fields. A missing child ends bind with a
 * NullPointerException naming its resource id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CardRecentWorkoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView workoutIcon;

  @NonNull
  public final TextView workoutType;

  private CardRecentWorkoutBinding(@NonNull CardView rootView, @NonNull ImageView workoutIcon,
      @NonNull TextView workoutType) {
    this.rootView = rootView;
    this.workoutIcon = workoutIcon;
    this.workoutType = workoutType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRecentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card is what gets bound. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.card_recent_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRecentWorkoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.workout_icon;
      ImageView workoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (workoutIcon == null) {
        break missingId;
      }

      id = R.id.workout_type;
      TextView workoutType = ViewBindings.findChildViewById(rootView, id);
      if (workoutType == null) {
        break missingId;
      }

      // Both lookups have passed here; the CardView cast throws ClassCastException if the layout
      // root is another type.
      return new CardRecentWorkoutBinding((CardView) rootView, workoutIcon, workoutType);
    }
    // id holds whichever of the two ids was looked up last, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
