/*
 * Holds typed references to the views of the name editing layout: a header with a back button and
 * title, first- and last-name inputs, an error text view and a save button inside a scroll view.
 * inflate builds the tree from R.layout.activity_edit_name and hands the root to bind, which
 * resolves thirteen children by id in a fixed order. The private constructor stores them once, and
 * bind throws on the first missing id instead of returning a partial binding.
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

/**
 * The first-name input is wrapped in firstNameInputContainer while the last-name input uses
 * lastNameTextInputContainer; both names are used exactly as the layout ids define them.
 */
public final class ActivityEditNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout firstNameInputContainer;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText firstNameTextField;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameTextField;

  @NonNull
  public final LinearLayout lastNameTextInputContainer;

  @NonNull
  public final OtfButton saveChangesButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind constructs instances, after confirming every view is non-null.
   */
  private ActivityEditNameBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent, @NonNull TextView errorTextView,
      @NonNull LinearLayout firstNameInputContainer,
      @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText firstNameTextField, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull TextInputEditText lastNameTextField,
      @NonNull LinearLayout lastNameTextInputContainer, @NonNull OtfButton saveChangesButton,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.errorTextView = errorTextView;
    this.firstNameInputContainer = firstNameInputContainer;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameTextField = firstNameTextField;
    this.header = header;
    this.headerTitle = headerTitle;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameTextField = lastNameTextField;
    this.lastNameTextInputContainer = lastNameTextInputContainer;
    this.saveChangesButton = saveChangesButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller is responsible for attaching getRoot() and layout params on
   * the root element are not applied.
   */
  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root even when
    // parent is non-null; parent then only provides layout params.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a result is null the break leaves id at the
   * failed lookup and the remaining lookups never run.
   */
  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.first_name_input_container;
      LinearLayout firstNameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputContainer == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_text_field;
      TextInputEditText firstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextField == null) {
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

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_text_field;
      TextInputEditText lastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextField == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_container;
      LinearLayout lastNameTextInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputContainer == null) {
        break missingId;
      }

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

      // Runs only after all thirteen lookups succeeded; a root that is not a CoordinatorLayout
      // raises ClassCastException here.
      return new ActivityEditNameBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, errorTextView, firstNameInputContainer, firstNameInputLayout,
          firstNameTextField, header, headerTitle, lastNameInputLayout, lastNameTextField,
          lastNameTextInputContainer, saveChangesButton, scrollView);
    }
    // id names the first view that was missing, and getResourceName gives its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
