/*
 * Binds the share-sheet header layout: six TextViews and two ImageViews under a ConstraintLayout
 * root. inflate creates the view from R.layout.view_share_sheet_header and then calls bind. bind
 * is also the entry point that enclosing share-sheet bindings use for their nested header view.
 * Lookups run in alphabetical order of ID, and the first missing one is named in a
 * NullPointerException.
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

public final class ViewShareSheetHeaderBinding implements ViewBinding {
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

  private ViewShareSheetHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView at,
      @NonNull TextView classTime, @NonNull TextView coach, @NonNull ImageView curve,
      @NonNull ImageView splatLogo, @NonNull TextView studio, @NonNull TextView title,
      @NonNull TextView with) {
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
  public static ViewShareSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header is detached and its layout_* attributes have no
    // container to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the header's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.view_share_sheet_header, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSheetHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.at;
      // Each lookup's target type comes from the assignment, so a view with ID "at" that is not a
      // TextView throws ClassCastException.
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

      // When this binding is nested, rootView is the view another binding found by ID. It must
      // itself be a ConstraintLayout or this cast throws.
      return new ViewShareSheetHeaderBinding((ConstraintLayout) rootView, at, classTime, coach,
          curve, splatLogo, studio, title, with);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the "with" view passes the seven earlier checks. The message
    // then ends in "id/with".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
