/*
 * Inflates or wraps the classes_remaining_error layout and exposes its ConstraintLayout root and
 * two required TextViews as final fields. Both inflate overloads end in bind, which looks up each
 * child by id and builds an instance only when every one is found. The fields are set once in the
 * private constructor, so a binding keeps pointing at the views it was bound to, and callers
 * obtain it only through inflate or bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ClassesRemainingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorExplanation;

  @NonNull
  public final TextView errorTitle;

  private ClassesRemainingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorExplanation, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorExplanation = errorExplanation;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesRemainingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_ attributes have no parent to resolve against, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesRemainingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attaching is done by hand below,
    // so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.classes_remaining_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesRemainingErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view, checked in the order error_explanation then error_title.
    missingId: {
      id = R.id.error_explanation;
      TextView errorExplanation = ViewBindings.findChildViewById(rootView, id);
      if (errorExplanation == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new ClassesRemainingErrorBinding((ConstraintLayout) rootView, errorExplanation,
          errorTitle);
    }
    // Example: if only error_title is absent, id still holds R.id.error_title and the message ends
    // with a resource name of the form package:id/error_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
