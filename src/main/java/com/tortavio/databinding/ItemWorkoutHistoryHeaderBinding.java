/*
 * Binds the workout history header layout, giving typed access to its ten required children. These
 * are text views for title, subtitle, time, calories and points, three image views, and two nested
 * ConstraintLayout holders. The inflate overloads create the layout without attaching it during
 * inflation, add it to the parent only on request, and pass the root to bind. bind resolves each
 * child by ID in a fixed order, and the first absent one aborts the lookup with a
 * NullPointerException carrying that ID's resource name.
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

public final class ItemWorkoutHistoryHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calories;

  @NonNull
  public final ImageView fire;

  /**
   * A nested ConstraintLayout looked up by ID, separate from the root.
   */
  @NonNull
  public final ConstraintLayout iconHolder;

  @NonNull
  public final ImageView isSharedIcon;

  @NonNull
  public final ImageView splat;

  @NonNull
  public final TextView splatPoints;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout textHolder;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking that every view is non-null.
   */
  private ItemWorkoutHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calories, @NonNull ImageView fire, @NonNull ConstraintLayout iconHolder,
      @NonNull ImageView isSharedIcon, @NonNull ImageView splat, @NonNull TextView splatPoints,
      @NonNull TextView subtitle, @NonNull ConstraintLayout textHolder, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calories = calories;
    this.fire = fire;
    this.iconHolder = iconHolder;
    this.isSharedIcon = isSharedIcon;
    this.splat = splat;
    this.splatPoints = splatPoints;
    this.subtitle = subtitle;
    this.textHolder = textHolder;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the explicit addView
    // below, so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.item_workout_history_header, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws, so callers asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutHistoryHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the ID of the missing view.
    int id;
    // Success returns from inside this block, so leaving it by break is the only way to reach the
    // error path.
    missingId: {
      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.fire;
      ImageView fire = ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.icon_holder;
      ConstraintLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.is_shared_icon;
      ImageView isSharedIcon = ViewBindings.findChildViewById(rootView, id);
      if (isSharedIcon == null) {
        break missingId;
      }

      id = R.id.splat;
      ImageView splat = ViewBindings.findChildViewById(rootView, id);
      if (splat == null) {
        break missingId;
      }

      id = R.id.splat_points;
      TextView splatPoints = ViewBindings.findChildViewById(rootView, id);
      if (splatPoints == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_holder;
      ConstraintLayout textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      // The time and title lookups come last, so they are reported only when every earlier view
      // was found.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWorkoutHistoryHeaderBinding((ConstraintLayout) rootView, calories, fire,
          iconHolder, isSharedIcon, splat, splatPoints, subtitle, textHolder, time, title);
    }
    // Converts the ID to its resource name so the exception says which view is missing. For
    // example, a layout without the splat view reports the name of splat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
