/*
 * Holds direct references to the views of the activity_edit_email layout, so calling code reaches
 * its text fields, labels, button and progress bar without its own lookups. inflate builds the
 * tree and hands it to bind, and bind is the one path to an instance: it resolves twenty-one
 * required child views by id beneath the root and passes them to a private constructor that fills
 * public final fields. A single missing id makes bind throw a NullPointerException that names the
 * id, so no instance ever holds a null view. getRoot returns the CoordinatorLayout at the top of
 * the tree.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Binding class representing the R.layout.activity_edit_email XML layout file
**/
@SuppressWarnings("deprecation,androidx-preferred-kotlin")
public final class ActivityEditEmailBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CoordinatorLayout, so the layout's top-level view must be of
   * that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All public fields are set once by the constructor and never reassigned, so a reference read
   * now stays valid for as long as the binding is held.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonLayout;

  @NonNull
  public final LinearLayout changeEmailHeader;

  @NonNull
  public final LinearLayout confirmNewEmailInputContainer;

  @NonNull
  public final TextInputLayout confirmNewEmailInputLayout;

  @NonNull
  public final TextInputEditText confirmNewEmailTextField;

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
  public final LinearLayout newEmailInputContainer;

  @NonNull
  public final TextInputLayout newEmailInputLayout;

  @NonNull
  public final TextInputEditText newEmailTextField;

  @NonNull
  public final ProgressBar pbEditEmailLoading;

  @NonNull
  public final OtfButton saveChangesNextButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCurrentEmail;

  @NonNull
  public final TextView tvCurrentEmailHeader;

  @NonNull
  public final TextView tvEditEmailExp;

  /**
   * Twenty-one positional arguments, many of the same type: five TextViews, five LinearLayouts,
   * three TextInputLayouts and three TextInputEditTexts. The order must match the call in bind
   * exactly, because a swap between same-typed views would still compile and quietly bind the
   * wrong widget.
   */
  private ActivityEditEmailBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout backButtonLayout, @NonNull LinearLayout changeEmailHeader,
      @NonNull LinearLayout confirmNewEmailInputContainer,
      @NonNull TextInputLayout confirmNewEmailInputLayout,
      @NonNull TextInputEditText confirmNewEmailTextField,
      @NonNull LinearLayout currentPasswordInputContainer,
      @NonNull TextInputLayout currentPasswordInputLayout,
      @NonNull TextInputEditText currentPasswordTextField, @NonNull TextView errorTextView,
      @NonNull LinearLayout header, @NonNull TextView headerTitle,
      @NonNull LinearLayout newEmailInputContainer, @NonNull TextInputLayout newEmailInputLayout,
      @NonNull TextInputEditText newEmailTextField, @NonNull ProgressBar pbEditEmailLoading,
      @NonNull OtfButton saveChangesNextButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCurrentEmail, @NonNull TextView tvCurrentEmailHeader,
      @NonNull TextView tvEditEmailExp) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.changeEmailHeader = changeEmailHeader;
    this.confirmNewEmailInputContainer = confirmNewEmailInputContainer;
    this.confirmNewEmailInputLayout = confirmNewEmailInputLayout;
    this.confirmNewEmailTextField = confirmNewEmailTextField;
    this.currentPasswordInputContainer = currentPasswordInputContainer;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.currentPasswordTextField = currentPasswordTextField;
    this.errorTextView = errorTextView;
    this.header = header;
    this.headerTitle = headerTitle;
    this.newEmailInputContainer = newEmailInputContainer;
    this.newEmailInputLayout = newEmailInputLayout;
    this.newEmailTextField = newEmailTextField;
    this.pbEditEmailLoading = pbEditEmailLoading;
    this.saveChangesNextButton = saveChangesNextButton;
    this.scrollView = scrollView;
    this.tvCurrentEmail = tvCurrentEmail;
    this.tvCurrentEmailHeader = tvCurrentEmailHeader;
    this.tvEditEmailExp = tvEditEmailExp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout on every call; after the one-argument inflate, this is
    // the view the caller must attach.
    return rootView;
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated without parent layout params
    // and without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own top view;
    // inflating with true would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_email, parent, false);
    // parent may be null only while attachToParent is false; a true flag with a null parent fails
    // in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The id variable is declared outside the block so it still holds the last id tried when a
    // break leaves the block. Lookups stop at the first miss, so only the earliest missing view in
    // this order is reported: if both error_text_view and scrollView are absent, the exception
    // names error_text_view.
    missingId: {
      id = R.id.back_button;
      // Declared as plain View, so this id may sit on a widget of any class.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      FrameLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.change_email_header;
      LinearLayout changeEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailHeader == null) {
        break missingId;
      }

      id = R.id.confirm_new_email_input_container;
      // findChildViewById searches every descendant of rootView, not only its direct children, and
      // its generic return takes this local's type, so a view with the right id but an
      // incompatible class throws ClassCastException at this assignment.
      LinearLayout confirmNewEmailInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewEmailInputContainer == null) {
        break missingId;
      }

      id = R.id.confirm_new_email_input_layout;
      TextInputLayout confirmNewEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.confirm_new_email_text_field;
      TextInputEditText confirmNewEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewEmailTextField == null) {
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

      id = R.id.new_email_input_container;
      LinearLayout newEmailInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInputContainer == null) {
        break missingId;
      }

      id = R.id.new_email_input_layout;
      TextInputLayout newEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.new_email_text_field;
      TextInputEditText newEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (newEmailTextField == null) {
        break missingId;
      }

      id = R.id.pb_edit_email_loading;
      ProgressBar pbEditEmailLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbEditEmailLoading == null) {
        break missingId;
      }

      id = R.id.save_changes_next_button;
      // The local's type requires the view with this id to be an OtfButton or a subclass, or the
      // assignment throws ClassCastException.
      OtfButton saveChangesNextButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesNextButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_current_email;
      TextView tvCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEmail == null) {
        break missingId;
      }

      id = R.id.tv_current_email_header;
      TextView tvCurrentEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEmailHeader == null) {
        break missingId;
      }

      id = R.id.tv_edit_email_exp;
      TextView tvEditEmailExp = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmailExp == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view, which is what makes every field
      // non-null.
      return new ActivityEditEmailBinding((CoordinatorLayout) rootView, backButton,
          backButtonLayout, changeEmailHeader, confirmNewEmailInputContainer,
          confirmNewEmailInputLayout, confirmNewEmailTextField, currentPasswordInputContainer,
          currentPasswordInputLayout, currentPasswordTextField, errorTextView, header,
          headerTitle, newEmailInputContainer, newEmailInputLayout, newEmailTextField,
          pbEditEmailLoading, saveChangesNextButton, scrollView, tvCurrentEmail,
          tvCurrentEmailHeader, tvEditEmailExp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
