/*
 * Binds the activity_force_upgrade layout to four children under a ConstraintLayout root: a
 * floating action button, two text views and an image view. inflate builds the tree and defers to
 * bind. bind fails with a NullPointerException naming the first ID it cannot find.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

public final class ActivityForceUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView getIt;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView splat;

  private ActivityForceUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull TextView getIt, @NonNull TextView message,
      @NonNull ImageView splat) {
    this.rootView = rootView;
    this.fab = fab;
    this.getIt = getIt;
    this.message = message;
    this.splat = splat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately by addView.
    // Because of that call, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_force_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpgradeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The views are checked in the order fab, get_it, message, splat. If message and splat are
    // both missing, the loop stops at message and the error names message, not splat.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.get_it;
      TextView getIt = ViewBindings.findChildViewById(rootView, id);
      if (getIt == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.splat;
      ImageView splat = ViewBindings.findChildViewById(rootView, id);
      if (splat == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all four lookups succeed.
      return new ActivityForceUpgradeBinding((ConstraintLayout) rootView, fab, getIt, message,
          splat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
