/*
 * Binds the change-password screen. bind resolves the header and back button, an error text, the
 * save button and the NestedScrollView. It also resolves three password groups for current, new
 * and confirm, each made of a container, a TextInputLayout and a TextInputEditText. The included
 * rules block is wrapped in its own binding before the save button is looked up. inflate builds
 * the tree from R.layout.activity_change_password and calls bind. Lookups run in a fixed order,
 * and the first absent id aborts with NullPointerException naming it.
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
import com.tortavio.view.OtfButton;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the remaining fields are public and final, so callers reach
   * views directly.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as plain View, so any view class may carry back_button. The FrameLayout with its own
   * id is held separately in backButtonLayout.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonLayout;

  @NonNull
  public final LinearLayout confirmPasswordInputContainer;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText confirmPasswordTextField;

  @NonNull
  public final LinearLayout currentPasswordInputContainer;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextInputEditText currentPasswordTextField;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout newPasswordInputContainer;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputEditText newPasswordTextField;

  /**
   * Holds a nested binding instead of a view. It is built by PasswordCheckBinding.bind from the
   * view with id password_rules, and the rule views are reached through this object.
   */
  @NonNull
  public final PasswordCheckBinding passwordRules;

  @NonNull
  public final OtfButton saveChangesButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so every instance is produced by bind with each argument already checked for null.
   */
  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backButton, @NonNull FrameLayout backButtonLayout,
      @NonNull LinearLayout confirmPasswordInputContainer,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull TextInputEditText confirmPasswordTextField,
      @NonNull LinearLayout currentPasswordInputContainer,
      @NonNull TextInputLayout currentPasswordInputLayout,
      @NonNull TextInputEditText currentPasswordTextField, @NonNull TextView errorTextView,
      @NonNull LinearLayout header, @NonNull TextView headerTitle,
      @NonNull LinearLayout newPasswordInputContainer,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextInputEditText newPasswordTextField, @NonNull PasswordCheckBinding passwordRules,
      @NonNull OtfButton saveChangesButton, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.confirmPasswordInputContainer = confirmPasswordInputContainer;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.confirmPasswordTextField = confirmPasswordTextField;
    this.currentPasswordInputContainer = currentPasswordInputContainer;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.currentPasswordTextField = currentPasswordTextField;
    this.errorTextView = errorTextView;
    this.header = header;
    this.headerTitle = headerTitle;
    this.newPasswordInputContainer = newPasswordInputContainer;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.newPasswordTextField = newPasswordTextField;
    this.passwordRules = passwordRules;
    this.saveChangesButton = saveChangesButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does so only on request. A true
    // attachToParent with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it identifies exactly which view was missing.
    int id;
    // Any break jumps past the constructor call to the error path after the block.
    missingId: {
      id = R.id.back_button;
      // The declared type of each local fixes what the generic lookup returns. A view of a
      // different class under an id throws ClassCastException at the assignment.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      FrameLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_container;
      LinearLayout confirmPasswordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputContainer == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_field;
      TextInputEditText confirmPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextField == null) {
        break missingId;
      }

      id = R.id.current_password_input_container;
      LinearLayout currentPasswordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputContainer == null) {
        break missingId;
      }

      id = R.id.current_password_input_layout;
      TextInputLayout currentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.current_password_text_field;
      TextInputEditText currentPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextField == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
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

      id = R.id.new_password_input_container;
      LinearLayout newPasswordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputContainer == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_text_field;
      TextInputEditText newPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextField == null) {
        break missingId;
      }

      id = R.id.password_rules;
      // Fetched as plain View because it is handed to PasswordCheckBinding.bind instead of being
      // stored.
      View passwordRules = ViewBindings.findChildViewById(rootView, id);
      if (passwordRules == null) {
        break missingId;
      }
      // This runs before save_changes_button and scrollView are looked up. Anything
      // PasswordCheckBinding.bind throws therefore surfaces first, even when those later ids are
      // also absent.
      PasswordCheckBinding binding_passwordRules = PasswordCheckBinding.bind(passwordRules);

      id = R.id.save_changes_button;
      OtfButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the nested binding passed in place of the raw
      // password_rules view. A root that is not a CoordinatorLayout fails the cast.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, backButton,
          backButtonLayout, confirmPasswordInputContainer, confirmPasswordInputLayout,
          confirmPasswordTextField, currentPasswordInputContainer, currentPasswordInputLayout,
          currentPasswordTextField, errorTextView, header, headerTitle, newPasswordInputContainer,
          newPasswordInputLayout, newPasswordTextField, binding_passwordRules, saveChangesButton,
          scrollView);
    }
    // Example: with confirm_password_text_field absent, back_button, back_button_layout and the
    // two earlier confirm views were found. id holds R.id.confirm_password_text_field and the
    // message names it. The current and new groups and everything after are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
