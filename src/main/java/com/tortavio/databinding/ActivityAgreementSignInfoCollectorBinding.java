/*
 * Holds typed references to the views of the agreement sign-info collector layout so callers reach
 * them without repeated ID lookups. A binding comes either from inflate, which inflates the layout
 * and hands its root to bind, or from bind called directly on an already inflated view. bind
 * resolves each of the seventeen required children by ID in a fixed order and stops at the first
 * one it cannot find. A returned binding therefore holds no null view field, and none of its
 * fields is reassigned after construction.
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

public final class ActivityAgreementSignInfoCollectorBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agreementErrorTextView;

  /**
   * Declared as plain View, so callers need a cast to use any subclass API on it.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final View btnHelp;

  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final FrameLayout flNavigateBack;

  @NonNull
  public final LinearLayout fullNameInputContainer;

  @NonNull
  public final TextInputLayout fullNameInputLayout;

  @NonNull
  public final TextInputEditText fullNameTextField;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextInputLayout initialsInputLayout;

  @NonNull
  public final TextInputEditText initialsTextField;

  @NonNull
  public final LinearLayout initialsTextInputContainer;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout subHeaderContainer;

  @NonNull
  public final FrameLayout submitButtonParent;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityAgreementSignInfoCollectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView agreementErrorTextView, @NonNull View backButton, @NonNull View btnHelp,
      @NonNull FrameLayout flHelp, @NonNull FrameLayout flNavigateBack,
      @NonNull LinearLayout fullNameInputContainer, @NonNull TextInputLayout fullNameInputLayout,
      @NonNull TextInputEditText fullNameTextField, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull TextInputLayout initialsInputLayout,
      @NonNull TextInputEditText initialsTextField, @NonNull LinearLayout initialsTextInputContainer,
      @NonNull LoadingButton nextButton, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout subHeaderContainer, @NonNull FrameLayout submitButtonParent) {
    this.rootView = rootView;
    this.agreementErrorTextView = agreementErrorTextView;
    this.backButton = backButton;
    this.btnHelp = btnHelp;
    this.flHelp = flHelp;
    this.flNavigateBack = flNavigateBack;
    this.fullNameInputContainer = fullNameInputContainer;
    this.fullNameInputLayout = fullNameInputLayout;
    this.fullNameTextField = fullNameTextField;
    this.header = header;
    this.headerTitle = headerTitle;
    this.initialsInputLayout = initialsInputLayout;
    this.initialsTextField = initialsTextField;
    this.initialsTextInputContainer = initialsTextInputContainer;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.subHeaderContainer = subHeaderContainer;
    this.submitButtonParent = submitButtonParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementSignInfoCollectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached, so the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementSignInfoCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params for the
    // root, and makes inflate return the layout's own root instead of the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_agreement_sign_info_collector, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so lookup and validation of the children happen only in
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementSignInfoCollectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step writes its ID into id before searching, which is what lets the code after the
      // block name the missing view; for example, if the first two views are found but btn_help is
      // not, the block is left with id equal to R.id.btn_help and no later IDs are searched.
      id = R.id.agreement_error_text_view;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // variable type, so a view of another class under this ID throws ClassCastException instead
      // of returning null.
      TextView agreementErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementErrorTextView == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_help;
      View btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.fl_help;
      FrameLayout flHelp = ViewBindings.findChildViewById(rootView, id);
      if (flHelp == null) {
        break missingId;
      }

      id = R.id.fl_navigate_back;
      FrameLayout flNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (flNavigateBack == null) {
        break missingId;
      }

      id = R.id.full_name_input_container;
      LinearLayout fullNameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInputContainer == null) {
        break missingId;
      }

      id = R.id.full_name_input_layout;
      TextInputLayout fullNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInputLayout == null) {
        break missingId;
      }

      id = R.id.full_name_text_field;
      TextInputEditText fullNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextField == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.initials_input_layout;
      TextInputLayout initialsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialsInputLayout == null) {
        break missingId;
      }

      id = R.id.initials_text_field;
      TextInputEditText initialsTextField = ViewBindings.findChildViewById(rootView, id);
      if (initialsTextField == null) {
        break missingId;
      }

      id = R.id.initials_text_input_container;
      LinearLayout initialsTextInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (initialsTextInputContainer == null) {
        break missingId;
      }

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

      id = R.id.sub_header_container;
      LinearLayout subHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderContainer == null) {
        break missingId;
      }

      id = R.id.submit_button_parent;
      FrameLayout submitButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonParent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to CoordinatorLayout, so a root
      // of any other class throws ClassCastException here even though all children were found.
      return new ActivityAgreementSignInfoCollectorBinding((CoordinatorLayout) rootView,
          agreementErrorTextView, backButton, btnHelp, flHelp, flNavigateBack, fullNameInputContainer,
          fullNameInputLayout, fullNameTextField, header, headerTitle, initialsInputLayout,
          initialsTextField, initialsTextInputContainer, nextButton, scrollView, subHeaderContainer,
          submitButtonParent);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the message, and
    // it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so callers that want to handle a bad layout must
    // catch that type; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
