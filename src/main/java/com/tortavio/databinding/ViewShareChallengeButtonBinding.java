/*
 * Binds the view_share_challenge_button layout, whose ConstraintLayout root holds a close
 * FrameLayout, a share FrameLayout and a plain separator View. Inflation always happens detached,
 * then bind resolves the three children by ID in the order close, separator, share. The binding is
 * returned only if all three are found, and otherwise a NullPointerException names the first ID
 * that is missing.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ViewShareChallengeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout share;

  /**
   * Reached only from bind after all three lookups succeed, so each stored reference is non-null.
   */
  private ViewShareChallengeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout close, @NonNull View separator, @NonNull FrameLayout share) {
    this.rootView = rootView;
    this.close = close;
    this.separator = separator;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareChallengeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareChallengeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_challenge_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareChallengeButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The IDs are tried in order, so if close is missing the message names close even when
      // separator and share are absent too.
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed as a plain View, so any view type with this ID satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ViewShareChallengeButtonBinding((ConstraintLayout) rootView, close, separator,
          share);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
