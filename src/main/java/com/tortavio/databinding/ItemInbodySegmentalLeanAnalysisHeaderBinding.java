/*
 * Wraps a header layout rooted in a ConstraintLayout with two image views and exposes them as
 * typed fields. The inflate path inflates the layout, attaches it to the parent only when asked,
 * and ends in bind. bind looks up header_skeleton and then push_onto_icon, and constructs the
 * binding only if both are found.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Holds no state beyond the three final view references fixed at construction.
 */
public final class ItemInbodySegmentalLeanAnalysisHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerSkeleton;

  @NonNull
  public final ImageView pushOntoIcon;

  private ItemInbodySegmentalLeanAnalysisHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerSkeleton, @NonNull ImageView pushOntoIcon) {
    this.rootView = rootView;
    this.headerSkeleton = headerSkeleton;
    this.pushOntoIcon = pushOntoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInbodySegmentalLeanAnalysisHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInbodySegmentalLeanAnalysisHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the root is added below at most once, and
    // only when the caller asked for it.
    View root = inflater.inflate(R.layout.item_inbody_segmental_lean_analysis_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInbodySegmentalLeanAnalysisHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.header_skeleton;
      ImageView headerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (headerSkeleton == null) {
        break missingId;
      }

      id = R.id.push_onto_icon;
      ImageView pushOntoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushOntoIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; getRoot returns it with that type.
      return new ItemInbodySegmentalLeanAnalysisHeaderBinding((ConstraintLayout) rootView,
          headerSkeleton, pushOntoIcon);
    }
    // If header_skeleton is absent, the push_onto_icon lookup never runs, so the message names
    // header_skeleton even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
