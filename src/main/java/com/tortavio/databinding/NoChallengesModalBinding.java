/*
 * Wraps the no_challenges_modal layout, whose only bound view is its ConstraintLayout root. bind
 * does no child lookups, so it fails only for a null or wrongly typed root, never for a missing
 * view.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class NoChallengesModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; this binding exposes no child views.
   */
  @NonNull
  public final ConstraintLayout noChallenges;

  private NoChallengesModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noChallenges) {
    this.rootView = rootView;
    this.noChallenges = noChallenges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoChallengesModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoChallengesModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_challenges_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoChallengesModalBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup runs here to fail first; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    ConstraintLayout noChallenges = (ConstraintLayout) rootView;

    return new NoChallengesModalBinding((ConstraintLayout) rootView, noChallenges);
  }
}
