/*
 * Binds the enter-code layout used by this flow to typed references for its views. Both inflate
 * overloads inflate the layout resource and pass the root to bind. bind checks each required child
 * in turn, wraps the header in a HeaderBinding, and throws naming the first id it cannot find.
 * Unlike most children, the root itself is also published as a field, so enterCodeFragment and
 * getRoot return the same object. Instances come only from bind, so every field is non-null once
 * built.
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

public final class FragmentEnterCodeFpBinding implements ViewBinding {
  /**
   * Private backing field for getRoot; the same object is also exposed publicly as
   * enterCodeFragment.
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

  /**
   * Not looked up by id: it is the root view itself, so it can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout enterCodeFragment;

  @NonNull
  public final TextView errorTextView;

  /**
   * Wraps the header section in its own binding so its children are reachable as typed fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout submitButtonParent;

  @NonNull
  public final TextView userEmailDisplay;

  /**
   * Private, so only bind creates instances, and only after all lookups have succeeded.
   */
  private FragmentEnterCodeFpBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent, @NonNull TextView codeInstructions,
      @NonNull TextInputLayout codeLayout, @NonNull LinearLayout codeParentLayout,
      @NonNull TextInputEditText codeTextField, @NonNull CoordinatorLayout enterCodeFragment,
      @NonNull TextView errorTextView, @NonNull HeaderBinding header,
      @NonNull LoadingButton nextButton, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout submitButtonParent, @NonNull TextView userEmailDisplay) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.codeInstructions = codeInstructions;
    this.codeLayout = codeLayout;
    this.codeParentLayout = codeParentLayout;
    this.codeTextField = codeTextField;
    this.enterCodeFragment = enterCodeFragment;
    this.errorTextView = errorTextView;
    this.header = header;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.submitButtonParent = submitButtonParent;
    this.userEmailDisplay = userEmailDisplay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeFpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned view has no parent and its root layout_
    // attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching produces layout params suited to it;
    // attaching, when requested, is done by hand below and needs a non-null parent, otherwise
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enter_code_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeFpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id holding the id that was not
    // found, and control falls through to the throw. The order of lookups decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.back_button;
      // Searches the root's descendants for the id and returns null if none matches.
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

      // The root is cast directly rather than searched for, so this field is always the root
      // itself; a root that is not a CoordinatorLayout fails here with a ClassCastException before
      // any later lookups run.
      CoordinatorLayout enterCodeFragment = (CoordinatorLayout) rootView;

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
      // Wrapped only after the null check above, so the nested binding always receives an existing
      // view.
      HeaderBinding bindingHeader = HeaderBinding.bind(header);

      id = R.id.next_button;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The root is passed twice, once as the private root and once as enterCodeFragment.
      return new FragmentEnterCodeFpBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, codeInstructions, codeLayout, codeParentLayout, codeTextField,
          enterCodeFragment, errorTextView, bindingHeader, nextButton, scrollView,
          submitButtonParent, userEmailDisplay);
    }
    // getResourceName converts the numeric id into its package:type/entry name, such as
    // com.tortavio:id/next_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
