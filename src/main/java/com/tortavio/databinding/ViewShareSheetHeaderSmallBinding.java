/*
 * Binds the small share-sheet header layout. It exposes the same eight IDs and view types as the
 * regular header binding but inflates R.layout.view_share_sheet_header_small. inflate delegates to
 * bind, which checks the IDs alphabetically from "at" to "with". It throws a NullPointerException
 * naming the first one absent. Because bind checks only IDs, view types and the root class, it
 * accepts any ConstraintLayout root holding those eight views.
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

public final class ViewShareSheetHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView at;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final TextView coach;

  @NonNull
  public final ImageView curve;

  @NonNull
  public final ImageView splatLogo;

  @NonNull
  public final TextView studio;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView with;

  private ViewShareSheetHeaderSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView at, @NonNull TextView classTime, @NonNull TextView coach,
      @NonNull ImageView curve, @NonNull ImageView splatLogo, @NonNull TextView studio,
      @NonNull TextView title, @NonNull TextView with) {
    this.rootView = rootView;
    this.at = at;
    this.classTime = classTime;
    this.coach = coach;
    this.curve = curve;
    this.splatLogo = splatLogo;
    this.studio = studio;
    this.title = title;
    this.with = with;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSheetHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation with no parent LayoutParams; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflated header root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_share_sheet_header_small, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetHeaderSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.at;
      TextView at = ViewBindings.findChildViewById(rootView, id);
      if (at == null) {
        break missingId;
      }

      id = R.id.class_time;
      TextView classTime = ViewBindings.findChildViewById(rootView, id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.coach;
      TextView coach = ViewBindings.findChildViewById(rootView, id);
      if (coach == null) {
        break missingId;
      }

      id = R.id.curve;
      // Must be an ImageView. A view with ID curve of another class fails with ClassCastException
      // here rather than reaching the missing-view message.
      ImageView curve = ViewBindings.findChildViewById(rootView, id);
      if (curve == null) {
        break missingId;
      }

      id = R.id.splat_logo;
      ImageView splatLogo = ViewBindings.findChildViewById(rootView, id);
      if (splatLogo == null) {
        break missingId;
      }

      id = R.id.studio;
      TextView studio = ViewBindings.findChildViewById(rootView, id);
      if (studio == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.with;
      TextView with = ViewBindings.findChildViewById(rootView, id);
      if (with == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root class.
      return new ViewShareSheetHeaderSmallBinding((ConstraintLayout) rootView, at, classTime, coach,
          curve, splatLogo, studio, title, with);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing ID is reported as a full resource name. A layout lacking splat_logo, for
    // instance, gets a message ending in "id/splat_logo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
