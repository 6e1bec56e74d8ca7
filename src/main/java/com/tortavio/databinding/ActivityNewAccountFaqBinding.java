/*
 * Wraps the views of the account FAQ screen, R.layout.activity_new_account_faq, in one object with
 * a public final field for each required view. inflate builds the tree and passes its root to
 * bind, which can also wrap an existing tree. bind looks up five ids in a fixed order and throws
 * at the first that is absent. The root is cast to CoordinatorLayout only when the final binding
 * is built.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

public final class ActivityNewAccountFaqBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Material FloatingActionButton found under the root by its id.
   */
  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final View gradientFade;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout oldAccountFrame;

  @NonNull
  public final View oldAccountWrapper;

  private ActivityNewAccountFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton closeButton, @NonNull View gradientFade,
      @NonNull TextView headerTitle, @NonNull LinearLayout oldAccountFrame,
      @NonNull View oldAccountWrapper) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.gradientFade = gradientFade;
    this.headerTitle = headerTitle;
    this.oldAccountFrame = oldAccountFrame;
    this.oldAccountWrapper = oldAccountWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAccountFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAccountFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; the parent, if any, only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_new_account_faq, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAccountFaqBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      // Each lookup returns null when no view under the root has the id, and that null breaks out
      // to the error path.
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.gradient_fade;
      View gradientFade = ViewBindings.findChildViewById(rootView, id);
      if (gradientFade == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.old_account_frame;
      LinearLayout oldAccountFrame = ViewBindings.findChildViewById(rootView, id);
      if (oldAccountFrame == null) {
        break missingId;
      }

      id = R.id.old_account_wrapper;
      View oldAccountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (oldAccountWrapper == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups, so a wrong root type surfaces
      // only when every view was found.
      return new ActivityNewAccountFaqBinding((CoordinatorLayout) rootView, closeButton,
          gradientFade, headerTitle, oldAccountFrame, oldAccountWrapper);
    }
    // Reached only by break. Example: a missing close button gives
    // "com.tortavio:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
