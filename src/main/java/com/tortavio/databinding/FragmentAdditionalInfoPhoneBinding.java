/*
 * Gives typed access to the views of the fragment_additional_info_phone layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds twelve required child views
 * by id, in a fixed order, and exits to a NullPointerException naming the first id it cannot find.
 * The last view is wrapped in an SmsTermsOfUseBinding, so callers reach it through that nested
 * binding rather than through a plain View. The root is cast to CoordinatorLayout and the private
 * constructor is called only after all lookups pass.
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

/**
 * The type Fragment additional info phone binding.
 */
public final class FragmentAdditionalInfoPhoneBinding implements ViewBinding {
  
  /**
   * Root view given to bind; it is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Additional info icon.
   */
  @NonNull
  public final View additionalInfoIcon;

  /**
   * The Additional info phone title.
   */
  @NonNull
  public final TextView additionalInfoPhoneTitle;

  /**
   * The Back button.
   */
  @NonNull
  public final View backButton;

  /**
   * The Back button parent.
   */
  @NonNull
  public final FrameLayout backButtonParent;

  /**
   * The Error text view.
   */
  @NonNull
  public final TextView errorTextView;

  /**
   * The Next button.
   */
  @NonNull
  public final LoadingButton nextButton;

  /**
   * The Next button container.
   */
  @NonNull
  public final FrameLayout nextButtonContainer;

  /**
   * The Phone number container.
   */
  @NonNull
  public final TextInputLayout phoneNumberContainer;

  /**
   * The Phone number parent container.
   */
  @NonNull
  public final LinearLayout phoneNumberParentContainer;

  /**
   * The Phone number text field.
   */
  @NonNull
  public final TextInputEditText phoneNumberTextField;

  /**
   * The Scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The Terms of use sms container.
   */
  @NonNull
  public final SmsTermsOfUseBinding termsOfUseSmsContainer;

  private FragmentAdditionalInfoPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View additionalInfoIcon, @NonNull TextView additionalInfoPhoneTitle,
      @NonNull View backButton, @NonNull FrameLayout backButtonParent,
      @NonNull TextView errorTextView, @NonNull LoadingButton nextButton,
      @NonNull FrameLayout nextButtonContainer, @NonNull TextInputLayout phoneNumberContainer,
      @NonNull LinearLayout phoneNumberParentContainer,
      @NonNull TextInputEditText phoneNumberTextField, @NonNull NestedScrollView scrollView,
      @NonNull SmsTermsOfUseBinding termsOfUseSmsContainer) {
    this.rootView = rootView;
    this.additionalInfoIcon = additionalInfoIcon;
    this.additionalInfoPhoneTitle = additionalInfoPhoneTitle;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.errorTextView = errorTextView;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberParentContainer = phoneNumberParentContainer;
    this.phoneNumberTextField = phoneNumberTextField;
    this.scrollView = scrollView;
    // Stores the nested binding object built in bind, not the container View that was found by id.
    this.termsOfUseSmsContainer = termsOfUseSmsContainer;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the CoordinatorLayout cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment additional info phone binding.
   *
   * @param inflater the inflater
   * @return the fragment additional info phone binding
   */
  @NonNull
  public static FragmentAdditionalInfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root element are not resolved;
    // pass a parent through the three-argument form when one exists.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment additional info phone binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment additional info phone binding
   */
  @NonNull
  public static FragmentAdditionalInfoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root, which bind
    // requires; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_additional_info_phone, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been attached, so a missing id throws with the root already
    // inside parent.
    return FragmentAdditionalInfoPhoneBinding.bind(root);
  }

  /**
   * Bind fragment additional info phone binding.
   *
   * @param rootView the root view
   * @return the fragment additional info phone binding
   */
  @NonNull
  public static FragmentAdditionalInfoPhoneBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the error path can name the view that failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.additional_info_icon;
      View additionalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoIcon == null) {
        break missingId;
      }

      id = R.id.additional_info_phone_title;
      // The assignment casts the generic result to TextView, so a view of the wrong class throws
      // ClassCastException here instead of reaching the null check.
      TextView additionalInfoPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoPhoneTitle == null) {
        break missingId;
      }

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

      id = R.id.next_button;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms_of_use_sms_container;
      // The container is fetched as a plain View so it goes through the same null check as the
      // others before it is wrapped.
      View termsOfUseSmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseSmsContainer == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so SmsTermsOfUseBinding.bind never receives
      // null; the constructor gets this result, not the View.
      SmsTermsOfUseBinding binding_termsOfUseSmsContainer = SmsTermsOfUseBinding.bind(termsOfUseSmsContainer);

      // The cast runs only after every lookup has passed, so a root of another class fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentAdditionalInfoPhoneBinding((CoordinatorLayout) rootView,
          additionalInfoIcon, additionalInfoPhoneTitle, backButton, backButtonParent, errorTextView,
          nextButton, nextButtonContainer, phoneNumberContainer, phoneNumberParentContainer,
          phoneNumberTextField, scrollView, binding_termsOfUseSmsContainer);
    }
    // Example: if phone_number_container is absent, the earlier lookups pass, id is left at
    // R.id.phone_number_container, and getResourceName yields a full name ending in
    // id/phone_number_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the checks stop at the first failure, only one missing view is reported, even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
