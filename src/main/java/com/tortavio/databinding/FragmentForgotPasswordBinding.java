/*
 * Binds the forgot-password layout to typed references for its email input, instructions, error
 * text, header and navigation buttons. Both inflate overloads inflate the layout resource and pass
 * the root to bind. bind resolves each required child in a fixed order, wraps the header in a
 * HeaderBinding, and throws on the first missing view with a message naming its id. Instances are
 * created only by bind, so every public field is non-null once an instance exists.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailParentLayout;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final TextView errorTextView;

  /**
   * Holds a nested binding for the header section, giving typed access to its children instead of
   * a raw view.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView resetInstructions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final FrameLayout submitButtonParent;

  /**
   * Private, so bind is the only way to build one, and only after all its lookups have succeeded.
   */
  private FragmentForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backButton, @NonNull FrameLayout backButtonParent,
      @NonNull ImageView emailImageView, @NonNull TextInputLayout emailLayout,
      @NonNull LinearLayout emailParentLayout, @NonNull TextInputEditText emailTextField,
      @NonNull TextView errorTextView, @NonNull HeaderBinding header,
      @NonNull TextView resetInstructions, @NonNull NestedScrollView scrollView,
      @NonNull LoadingButton submitButton, @NonNull FrameLayout submitButtonParent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.emailImageView = emailImageView;
    this.emailLayout = emailLayout;
    this.emailParentLayout = emailParentLayout;
    this.emailTextField = emailTextField;
    this.errorTextView = errorTextView;
    this.header = header;
    this.resetInstructions = resetInstructions;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.submitButtonParent = submitButtonParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached and the root's layout_
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater create fitting layout params; the
    // view is then added by hand if requested, which requires a non-null parent or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed,
    // and control reaches the throw; only a complete pass returns. The order below decides which
    // id is reported when several views are absent.
    missingId: {
      id = R.id.back_button;
      // Searches the root's descendants for the id, yielding null when no such view exists.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.email_image_view;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_parent_layout;
      LinearLayout emailParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailParentLayout == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextInputEditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The presence check comes first, so the nested binding is only ever built from an existing
      // view.
      HeaderBinding bindingHeader = HeaderBinding.bind(header);

      id = R.id.reset_instructions;
      TextView resetInstructions = ViewBindings.findChildViewById(rootView, id);
      if (resetInstructions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id looked up here is R.id.submitButton, which is a separate resource from
      // R.id.submit_button_parent, so each must exist in the layout.
      id = R.id.submitButton;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_parent;
      FrameLayout submitButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonParent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CoordinatorLayout throws a
      // ClassCastException here instead of the missing-view message.
      return new FragmentForgotPasswordBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, emailImageView, emailLayout, emailParentLayout, emailTextField,
          errorTextView, bindingHeader, resetInstructions, scrollView, submitButton,
          submitButtonParent);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.tortavio:id/reset_instructions, so the message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
