/*
 * Gives typed references to every view of the fragment_create_account layout: the email,
 * confirm-email and password inputs with their layouts, icons and wrappers, the error text, header
 * pieces, scroll view, back button and submit LoadingButton. Both inflate overloads inflate the
 * layout detached and hand the result to bind. bind finds each child by id in a fixed order, wraps
 * the header and password_rules children in their own binding types, and feeds everything to the
 * private constructor. The first id that cannot be found stops bind with a NullPointerException
 * naming it, so a returned binding never holds a null view. Instances keep no state besides these
 * final references.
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

public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, returned by getRoot. bind casts the given root to
   * CoordinatorLayout, so a layout whose top element is of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final ImageView confirmEmailImageView;

  @NonNull
  public final TextInputLayout confirmEmailLayout;

  @NonNull
  public final LinearLayout confirmEmailParentLayout;

  @NonNull
  public final TextInputEditText confirmEmailTextField;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout createAccountFragment;

  @NonNull
  public final TextView createAccountNewAppTextview;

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

  @NonNull
  public final View gradientFade;

  /**
   * Wraps the child with id header; that child's own views are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final FrameLayout headerBanner;

  @NonNull
  public final LinearLayout oldAccountFrame;

  @NonNull
  public final TextView oldAccountText;

  @NonNull
  public final FrameLayout oldAccountWrapper;

  @NonNull
  public final ImageView passwordImageView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout passwordParentLayout;

  /**
   * Wraps the child with id password_rules through PasswordCheckBinding, so its inner views are
   * read from that object.
   */
  @NonNull
  public final PasswordCheckBinding passwordRules;

  @NonNull
  public final TextInputEditText passwordTextField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final FrameLayout submitButtonParent;

  /**
   * Private so that bind is the only way in; it is called only after every lookup has returned a
   * view.
   */
  private FragmentCreateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backButton, @NonNull FrameLayout backButtonParent,
      @NonNull ImageView confirmEmailImageView, @NonNull TextInputLayout confirmEmailLayout,
      @NonNull LinearLayout confirmEmailParentLayout,
      @NonNull TextInputEditText confirmEmailTextField,
      @NonNull CoordinatorLayout createAccountFragment,
      @NonNull TextView createAccountNewAppTextview, @NonNull ImageView emailImageView,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailParentLayout,
      @NonNull TextInputEditText emailTextField, @NonNull TextView errorTextView,
      @NonNull View gradientFade, @NonNull HeaderBinding header,
      @NonNull FrameLayout headerBanner, @NonNull LinearLayout oldAccountFrame,
      @NonNull TextView oldAccountText, @NonNull FrameLayout oldAccountWrapper,
      @NonNull ImageView passwordImageView, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout passwordParentLayout, @NonNull PasswordCheckBinding passwordRules,
      @NonNull TextInputEditText passwordTextField, @NonNull NestedScrollView scrollView,
      @NonNull LoadingButton submitButton, @NonNull FrameLayout submitButtonParent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.confirmEmailImageView = confirmEmailImageView;
    this.confirmEmailLayout = confirmEmailLayout;
    this.confirmEmailParentLayout = confirmEmailParentLayout;
    this.confirmEmailTextField = confirmEmailTextField;
    this.createAccountFragment = createAccountFragment;
    this.createAccountNewAppTextview = createAccountNewAppTextview;
    this.emailImageView = emailImageView;
    this.emailLayout = emailLayout;
    this.emailParentLayout = emailParentLayout;
    this.emailTextField = emailTextField;
    this.errorTextView = errorTextView;
    this.gradientFade = gradientFade;
    this.header = header;
    this.headerBanner = headerBanner;
    this.oldAccountFrame = oldAccountFrame;
    this.oldAccountText = oldAccountText;
    this.oldAccountWrapper = oldAccountWrapper;
    this.passwordImageView = passwordImageView;
    this.passwordLayout = passwordLayout;
    this.passwordParentLayout = passwordParentLayout;
    this.passwordRules = passwordRules;
    this.passwordTextField = passwordTextField;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.submitButtonParent = submitButtonParent;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, ready to be placed in a view tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build fitting layout params for the
    // root; attaching is always left to the next step.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a hierarchy inflated elsewhere from the same layout; rootView must be a
   * CoordinatorLayout with every listed id below it.
   */
  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out with its id.
    int id;
    // A normal pass returns from inside this labelled block, so code after it runs only through a
    // break, with id still set to the lookup that failed.
    missingId: {
      id = R.id.back_button;
      // ViewBindings.findChildViewById searches the views below rootView and skips rootView
      // itself, returning null when nothing there carries the id.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.confirm_email_image_view;
      ImageView confirmEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailImageView == null) {
        break missingId;
      }

      id = R.id.confirm_email_layout;
      TextInputLayout confirmEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLayout == null) {
        break missingId;
      }

      id = R.id.confirm_email_parent_layout;
      LinearLayout confirmEmailParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailParentLayout == null) {
        break missingId;
      }

      id = R.id.confirm_email_text_field;
      TextInputEditText confirmEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailTextField == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step never breaks out; the cast only restates
      // the root's type.
      CoordinatorLayout createAccountFragment = (CoordinatorLayout) rootView;

      id = R.id.create_account_new_app_textview;
      TextView createAccountNewAppTextview = ViewBindings.findChildViewById(rootView, id);
      if (createAccountNewAppTextview == null) {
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

      // Example: if the layout lacks error_text_view, every lookup from back_button through
      // email_text_field succeeds and this one returns null. id stays R.id.error_text_view, and
      // the thrown message ends in id/error_text_view.
      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.gradient_fade;
      View gradientFade = ViewBindings.findChildViewById(rootView, id);
      if (gradientFade == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header child is found as a plain View and then wrapped. HeaderBinding.bind runs before
      // the lookups below, so any exception it raises comes before later ids are checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.header_banner;
      FrameLayout headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.old_account_frame;
      LinearLayout oldAccountFrame = ViewBindings.findChildViewById(rootView, id);
      if (oldAccountFrame == null) {
        break missingId;
      }

      id = R.id.old_account_text;
      TextView oldAccountText = ViewBindings.findChildViewById(rootView, id);
      if (oldAccountText == null) {
        break missingId;
      }

      id = R.id.old_account_wrapper;
      FrameLayout oldAccountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (oldAccountWrapper == null) {
        break missingId;
      }

      id = R.id.password_image_view;
      ImageView passwordImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordImageView == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_parent_layout;
      LinearLayout passwordParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordParentLayout == null) {
        break missingId;
      }

      id = R.id.password_rules;
      View passwordRules = ViewBindings.findChildViewById(rootView, id);
      if (passwordRules == null) {
        break missingId;
      }
      // Same pattern as the header: password_rules is wrapped by PasswordCheckBinding.bind before
      // the remaining ids are looked up.
      PasswordCheckBinding binding_passwordRules = PasswordCheckBinding.bind(passwordRules);

      id = R.id.password_text_field;
      TextInputEditText passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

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

      // The root appears twice in this call, as rootView and as createAccountFragment; the two
      // nested bindings are passed in place of the raw views they wrap.
      return new FragmentCreateAccountBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, confirmEmailImageView, confirmEmailLayout, confirmEmailParentLayout,
          confirmEmailTextField, createAccountFragment, createAccountNewAppTextview, emailImageView,
          emailLayout, emailParentLayout, emailTextField, errorTextView, gradientFade,
          binding_header, headerBanner, oldAccountFrame, oldAccountText, oldAccountWrapper,
          passwordImageView, passwordLayout, passwordParentLayout, binding_passwordRules,
          passwordTextField, scrollView, submitButton, submitButtonParent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives the
    // message a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same type the other bindings here
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
