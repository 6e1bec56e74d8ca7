/*
 * Binds the view_share_workout_button layout to typed references for three FrameLayouts (close,
 * enable_share and share) and a separator held as a plain View. Both inflate overloads build the
 * tree and end in bind. bind finds the four ids under the root in that order and throws at the
 * first one missing, otherwise it returns a holder whose fields are all final.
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

public final class ViewShareWorkoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout enableShare;

  /**
   * Typed as a plain View, so whatever view type the layout declares under R.id.separator is
   * accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout share;

  private ViewShareWorkoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout close, @NonNull FrameLayout enableShare, @NonNull View separator,
      @NonNull FrameLayout share) {
    this.rootView = rootView;
    this.close = close;
    this.enableShare = enableShare;
    this.separator = separator;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareWorkoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() and nothing is sized for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareWorkoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_share_workout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareWorkoutButtonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The ids are checked as close, enable_share, separator, then share. If both enable_share and
    // share are missing, enable_share is the one reported.
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.enable_share;
      FrameLayout enableShare = ViewBindings.findChildViewById(rootView, id);
      if (enableShare == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only with all four children found. The cast requires the passed root to be a
      // ConstraintLayout.
      return new ViewShareWorkoutButtonBinding((ConstraintLayout) rootView, close, enableShare,
          separator, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
