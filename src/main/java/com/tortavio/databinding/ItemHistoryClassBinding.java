package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHistoryClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. The lookup casts to it,
   * so a plain ImageView under coach_image throws ClassCastException.
   */
  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final TextView coachNameClassType;

  /**
   * A Guideline is an invisible ConstraintLayout helper, but bind still requires it. Removing it
   * from the layout therefore makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView studioName;

  @NonNull
  public final TextView studioTimeZone;

  @NonNull
  public final TextView time;

  private ItemHistoryClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView coachImage, @NonNull TextView coachNameClassType,
      @NonNull Guideline guideline, @NonNull TextView status, @NonNull TextView studioName,
      @NonNull TextView studioTimeZone, @NonNull TextView time) {
    this.rootView = rootView;
    this.coachImage = coachImage;
    this.coachNameClassType = coachNameClassType;
    this.guideline = guideline;
    this.status = status;
    this.studioName = studioName;
    this.studioTimeZone = studioTimeZone;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but left detached. addView below attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryClassBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, from coach_image to time, share one id variable. If status and time are both
    // missing, only status is reported, because the break happens at the first null.
    missingId: {
      id = R.id.coach_image;
      CircleImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.coach_name_class_type;
      TextView coachNameClassType = ViewBindings.findChildViewById(rootView, id);
      if (coachNameClassType == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.studio_name;
      TextView studioName = ViewBindings.findChildViewById(rootView, id);
      if (studioName == null) {
        break missingId;
      }

      id = R.id.studio_time_zone;
      TextView studioTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (studioTimeZone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This line is reached only after all seven checks pass. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHistoryClassBinding((ConstraintLayout) rootView, coachImage,
          coachNameClassType, guideline, status, studioName, studioTimeZone, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
