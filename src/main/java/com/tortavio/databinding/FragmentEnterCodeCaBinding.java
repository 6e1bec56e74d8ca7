/*
 * Binds the enter-code screen layout to typed view references so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind resolves every required child by id in a fixed order, wraps the header child in
 * its own HeaderBinding, and stops at the first absent view with an exception that names it. The
 * instance only stores these references and is created solely through bind, so each public field
 * is non-null once an instance exists.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentEnterCodeCaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding while returning the
   * concrete CoordinatorLayout type rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final TextView codeInstructions;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final LinearLayout codeParentLayout;

  @NonNull
  public final TextInputEditText codeTextField;

  @NonNull
  public final TextView errorTextView;

  /**
   * Holds a nested binding for the header section rather than a raw view, so the header's own
   * children are reachable as typed fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final FrameLayout submitButtonParent;

  @NonNull
  public final TextView userEmailDisplay;

  /**
   * Private, so bind is the only caller; every argument has already passed bind's null checks when
   * this runs.
   */
  private FragmentEnterCodeCaBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent, @NonNull TextView codeInstructions,
      @NonNull TextInputLayout codeLayout, @NonNull LinearLayout codeParentLayout,
      @NonNull TextInputEditText codeTextField, @NonNull TextView errorTextView,
      @NonNull HeaderBinding header, @NonNull NestedScrollView scrollView,
      @NonNull LoadingButton submitButton, @NonNull FrameLayout submitButtonParent,
      @NonNull TextView userEmailDisplay) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.codeInstructions = codeInstructions;
    this.codeLayout = codeLayout;
    this.codeParentLayout = codeParentLayout;
    this.codeTextField = codeTextField;
    this.errorTextView = errorTextView;
    this.header = header;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.submitButtonParent = submitButtonParent;
    this.userEmailDisplay = userEmailDisplay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeCaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to be resolved
    // against and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the inflater build layout params that suit
    // the parent without adding the view yet. When attachToParent is true the view is added
    // separately, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enter_code_ca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeCaBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup records its id before searching, and any failed search breaks out of this
    // labelled block to the throw below; only a full pass reaches the return. Because the lookups
    // run in this order, if two views are absent only the earlier one is reported.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the root's descendants and yields null when no view with this
      // id exists there.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.code_instructions;
      TextView codeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (codeInstructions == null) {
        break missingId;
      }

      id = R.id.code_layout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_parent_layout;
      LinearLayout codeParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeParentLayout == null) {
        break missingId;
      }

      id = R.id.code_text_field;
      TextInputEditText codeTextField = ViewBindings.findChildViewById(rootView, id);
      if (codeTextField == null) {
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
      // The header view is checked for presence before it is wrapped, so the nested binding always
      // receives a non-null view.
      HeaderBinding bindingHeader = HeaderBinding.bind(header);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_parent;
      FrameLayout submitButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonParent == null) {
        break missingId;
      }

      id = R.id.user_email_display;
      TextView userEmailDisplay = ViewBindings.findChildViewById(rootView, id);
      if (userEmailDisplay == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with a
      // ClassCastException instead of the missing-view message.
      return new FragmentEnterCodeCaBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, codeInstructions, codeLayout, codeParentLayout, codeTextField,
          errorTextView, bindingHeader, scrollView, submitButton, submitButtonParent,
          userEmailDisplay);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, such as
    // com.tortavio:id/user_email_display, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
