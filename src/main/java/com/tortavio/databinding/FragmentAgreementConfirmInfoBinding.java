/*
 * Gives typed, non-null access to twenty views of the fragment_agreement_confirm_info layout.
 * inflate inflates the layout and hands its root to bind. bind looks up each view by id in a fixed
 * order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The root is cast to
 * CoordinatorLayout only after every lookup passes, and each field is assigned once in the
 * constructor.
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

import com.tortavio.R;
import com.tortavio.view.OtfButton;

/**
 * The type Fragment agreement confirm info binding.
 */
public final class FragmentAgreementConfirmInfoBinding implements ViewBinding {
  
  /**
   * Root given to bind and returned by getRoot; it is not otherwise exposed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Back button.
   */
  @NonNull
  public final View backButton;

  /**
   * The Btn help.
   */
  @NonNull
  public final View btnHelp;

  /**
   * The Confirm info header title.
   */
  @NonNull
  public final TextView confirmInfoHeaderTitle;

  /**
   * The Edit my info button.
   */
  @NonNull
  public final OtfButton editMyInfoButton;

  /**
   * The Fl help.
   */
  @NonNull
  public final FrameLayout flHelp;

  /**
   * The Fl navigate back.
   */
  @NonNull
  public final FrameLayout flNavigateBack;

  /**
   * The Header.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * The Looks good button.
   */
  @NonNull
  public final OtfButton looksGoodButton;

  /**
   * The Personal info container.
   */
  @NonNull
  public final LinearLayout personalInfoContainer;

  /**
   * The Scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The Sub header container.
   */
  @NonNull
  public final LinearLayout subHeaderContainer;

  /**
   * The Tv address title.
   */
  @NonNull
  public final TextView tvAddressTitle;

  /**
   * The Tv address value.
   */
  @NonNull
  public final TextView tvAddressValue;

  /**
   * The Tv email title.
   */
  @NonNull
  public final TextView tvEmailTitle;

  /**
   * The Tv email value.
   */
  @NonNull
  public final TextView tvEmailValue;

  /**
   * The Tv message explanation.
   */
  @NonNull
  public final TextView tvMessageExplanation;

  /**
   * The Tv name title.
   */
  @NonNull
  public final TextView tvNameTitle;

  /**
   * The Tv name value.
   */
  @NonNull
  public final TextView tvNameValue;

  /**
   * The Tv phone title.
   */
  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * The Tv phone value.
   */
  @NonNull
  public final TextView tvPhoneValue;

  /**
   * Private, so the only way to get an instance is bind, which has already proved that all twenty
   * views exist.
   */
  private FragmentAgreementConfirmInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backButton, @NonNull View btnHelp, @NonNull TextView confirmInfoHeaderTitle,
      @NonNull OtfButton editMyInfoButton, @NonNull FrameLayout flHelp,
      @NonNull FrameLayout flNavigateBack, @NonNull LinearLayout header,
      @NonNull OtfButton looksGoodButton, @NonNull LinearLayout personalInfoContainer,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout subHeaderContainer,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAddressValue,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvEmailValue,
      @NonNull TextView tvMessageExplanation, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNameValue, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPhoneValue) {
    // Fields are final and assigned only here, so each reference stays the same for the life of
    // the binding.
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnHelp = btnHelp;
    this.confirmInfoHeaderTitle = confirmInfoHeaderTitle;
    this.editMyInfoButton = editMyInfoButton;
    this.flHelp = flHelp;
    this.flNavigateBack = flNavigateBack;
    this.header = header;
    this.looksGoodButton = looksGoodButton;
    this.personalInfoContainer = personalInfoContainer;
    this.scrollView = scrollView;
    this.subHeaderContainer = subHeaderContainer;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailValue = tvEmailValue;
    this.tvMessageExplanation = tvMessageExplanation;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneValue = tvPhoneValue;
  }

  /**
   * Returns the root typed as CoordinatorLayout, so callers avoid a cast when they need
   * coordinator methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment agreement confirm info binding.
   *
   * @param inflater the inflater
   * @return the fragment agreement confirm info binding
   */
  @NonNull
  public static FragmentAgreementConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot apply the layout_ attributes of the layout's root
    // element; use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment agreement confirm info binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment agreement confirm info binding
   */
  @NonNull
  public static FragmentAgreementConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // needs; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_agreement_confirm_info, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws with the root already added to
    // parent.
    return FragmentAgreementConfirmInfoBinding.bind(root);
  }

  /**
   * Bind fragment agreement confirm info binding.
   *
   * @param rootView the root view
   * @return the fragment agreement confirm info binding
   */
  @NonNull
  public static FragmentAgreementConfirmInfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; on a break it still names the view that was missing.
    int id;
    // Labeled block: a failed lookup jumps past the constructor call to the exception below, while
    // a full pass returns from inside the block.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which sends control to the break.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_help;
      // btnHelp is typed as plain View, so any view class with this id is accepted; only the typed
      // lookups can fail by class.
      View btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.confirm_info_header_title;
      TextView confirmInfoHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmInfoHeaderTitle == null) {
        break missingId;
      }

      id = R.id.edit_my_info_button;
      // The generic result is cast to OtfButton by this assignment, so a view with this id but
      // another class throws ClassCastException here rather than taking the null branch.
      OtfButton editMyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (editMyInfoButton == null) {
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

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.looks_good_button;
      OtfButton looksGoodButton = ViewBindings.findChildViewById(rootView, id);
      if (looksGoodButton == null) {
        break missingId;
      }

      id = R.id.personal_info_container;
      LinearLayout personalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoContainer == null) {
        break missingId;
      }

      // The lookup uses the id written as scrollView in the layout, not scroll_view, and the field
      // keeps the same name.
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

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_message_explanation;
      TextView tvMessageExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageExplanation == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      // This is the last lookup; getting past it means all twenty references are non-null.
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only now, so a root of another class fails with
      // ClassCastException after all lookups succeed, not with the missing-view message.
      return new FragmentAgreementConfirmInfoBinding((CoordinatorLayout) rootView, backButton,
          btnHelp, confirmInfoHeaderTitle, editMyInfoButton, flHelp, flNavigateBack, header,
          looksGoodButton, personalInfoContainer, scrollView, subHeaderContainer, tvAddressTitle,
          tvAddressValue, tvEmailTitle, tvEmailValue, tvMessageExplanation, tvNameTitle,
          tvNameValue, tvPhoneTitle, tvPhoneValue);
    }
    // Example: if tv_email_value is absent, the lookups from back_button through tv_email_title
    // pass, id is left at R.id.tv_email_value, and getResourceName returns a full name ending in
    // id/tv_email_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first failure, so when several views are missing only the earliest in the
    // order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
