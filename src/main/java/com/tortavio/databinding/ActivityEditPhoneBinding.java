/*
 * Holds typed references to the views of the phone editing layout, including a nested binding for
 * an SMS terms-of-use section. inflate builds the tree from R.layout.activity_edit_phone and
 * passes the root to bind, which resolves eleven views by id in a fixed order. The included
 * section is found as a plain view and then bound through SmsTermsOfUseBinding, and the resulting
 * binding is stored in place of the raw view. A missing view stops bind with an exception naming
 * its id.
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

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final LinearLayout phoneNumberParentContainer;

  @NonNull
  public final TextInputEditText phoneNumberTextField;

  @NonNull
  public final OtfButton saveChangesButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores a binding rather than a View, so callers reach the section's children through its
   * fields instead of looking them up.
   */
  @NonNull
  public final SmsTermsOfUseBinding termsOfUseSmsContainer;

  /**
   * Called only from bind once every lookup, including the nested one, has succeeded.
   */
  private ActivityEditPhoneBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent, @NonNull TextView errorTextView,
      @NonNull LinearLayout header, @NonNull TextView headerTitle,
      @NonNull TextInputLayout phoneNumberContainer,
      @NonNull LinearLayout phoneNumberParentContainer,
      @NonNull TextInputEditText phoneNumberTextField, @NonNull OtfButton saveChangesButton,
      @NonNull NestedScrollView scrollView,
      @NonNull SmsTermsOfUseBinding termsOfUseSmsContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.errorTextView = errorTextView;
    this.header = header;
    this.headerTitle = headerTitle;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberParentContainer = phoneNumberParentContainer;
    this.phoneNumberTextField = phoneNumberTextField;
    this.saveChangesButton = saveChangesButton;
    this.scrollView = scrollView;
    this.termsOfUseSmsContainer = termsOfUseSmsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id, leaving it in id for the error message; views after it are not
   * looked up.
   */
  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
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

      id = R.id.phone_number_container;
      TextInputLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_parent_container;
      LinearLayout phoneNumberParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberParentContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_text_field;
      TextInputEditText phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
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

      id = R.id.terms_of_use_sms_container;
      // Held as a plain View because it only serves as the root handed to the nested binding.
      View termsOfUseSmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseSmsContainer == null) {
        break missingId;
      }
      // The found view becomes the root for SmsTermsOfUseBinding.bind, so the section is bound
      // only after its container is known to exist.
      SmsTermsOfUseBinding binding_termsOfUseSmsContainer = SmsTermsOfUseBinding.bind(termsOfUseSmsContainer);

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityEditPhoneBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, errorTextView, header, headerTitle, phoneNumberContainer,
          phoneNumberParentContainer, phoneNumberTextField, saveChangesButton, scrollView,
          binding_termsOfUseSmsContainer);
    }
    // Only a break gets here, so id is the missing one, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
