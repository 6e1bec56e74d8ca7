/*
 * Wraps the credit_card_info_form layout and exposes fourteen required views below its
 * ConstraintLayout root: for each of the cvv, expiration, name and number inputs a LinearLayout, a
 * TextInputLayout and a TextInputEditText, plus an error TextView and a form row LinearLayout.
 * inflate builds the tree and hands its root to bind. bind looks up all fourteen ids in a fixed
 * order and either returns a fully populated binding or throws on the first absent one, so callers
 * never receive a partly bound form. The binding holds no state beyond these final references,
 * which screens use to read and change the inputs.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;

public final class CreditCardInfoFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in groups of three sharing a prefix (cvv, expiration, name, number): a
   * LinearLayout, a TextInputLayout and a TextInputEditText; all are non-null once bind returns.
   */
  @NonNull
  public final TextInputLayout creditCvvLayout;

  @NonNull
  public final LinearLayout creditCvvParentLayout;

  @NonNull
  public final TextInputEditText creditCvvTextField;

  @NonNull
  public final TextInputLayout creditExpirationLayout;

  @NonNull
  public final LinearLayout creditExpirationParentLayout;

  @NonNull
  public final TextInputEditText creditExpirationTextField;

  @NonNull
  public final TextInputLayout creditNameLayout;

  @NonNull
  public final LinearLayout creditNameParentLayout;

  @NonNull
  public final TextInputEditText creditNameTextField;

  @NonNull
  public final TextInputLayout creditNumberLayout;

  @NonNull
  public final LinearLayout creditNumberParentLayout;

  @NonNull
  public final TextInputEditText creditNumberTextField;

  /**
   * One error TextView for the whole form; bind requires it just like the input views.
   */
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout formRowLayout;

  /**
   * Private so instances come only from bind, which has already found every argument; parameters
   * follow the alphabetical order of the view ids.
   */
  private CreditCardInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout creditCvvLayout,
      @NonNull LinearLayout creditCvvParentLayout,
      @NonNull TextInputEditText creditCvvTextField,
      @NonNull TextInputLayout creditExpirationLayout,
      @NonNull LinearLayout creditExpirationParentLayout,
      @NonNull TextInputEditText creditExpirationTextField,
      @NonNull TextInputLayout creditNameLayout,
      @NonNull LinearLayout creditNameParentLayout,
      @NonNull TextInputEditText creditNameTextField,
      @NonNull TextInputLayout creditNumberLayout,
      @NonNull LinearLayout creditNumberParentLayout,
      @NonNull TextInputEditText creditNumberTextField, @NonNull TextView errorTextView,
      @NonNull LinearLayout formRowLayout) {
    this.rootView = rootView;
    this.creditCvvLayout = creditCvvLayout;
    this.creditCvvParentLayout = creditCvvParentLayout;
    this.creditCvvTextField = creditCvvTextField;
    this.creditExpirationLayout = creditExpirationLayout;
    this.creditExpirationParentLayout = creditExpirationParentLayout;
    this.creditExpirationTextField = creditExpirationTextField;
    this.creditNameLayout = creditNameLayout;
    this.creditNameParentLayout = creditNameParentLayout;
    this.creditNameTextField = creditNameTextField;
    this.creditNumberLayout = creditNumberLayout;
    this.creditNumberParentLayout = creditNumberParentLayout;
    this.creditNumberTextField = creditNumberTextField;
    this.errorTextView = errorTextView;
    this.formRowLayout = formRowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the form root is returned detached and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment happens below so bind receives the
    // form's root, not the parent.
    View root = inflater.inflate(R.layout.credit_card_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardInfoFormBinding bind(@NonNull View rootView) {
    int id;
    // Search order is cvv, expiration, name, number (each as layout, parent layout, text field),
    // then the error text view and the form row; id always holds the id being searched, so a break
    // reports the first missing one in this order.
    missingId: {
      id = R.id.credit_cvv_layout;
      TextInputLayout creditCvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCvvLayout == null) {
        break missingId;
      }

      id = R.id.credit_cvv_parent_layout;
      LinearLayout creditCvvParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCvvParentLayout == null) {
        break missingId;
      }

      id = R.id.credit_cvv_text_field;
      TextInputEditText creditCvvTextField = ViewBindings.findChildViewById(rootView, id);
      if (creditCvvTextField == null) {
        break missingId;
      }

      id = R.id.credit_expiration_layout;
      TextInputLayout creditExpirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditExpirationLayout == null) {
        break missingId;
      }

      id = R.id.credit_expiration_parent_layout;
      LinearLayout creditExpirationParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditExpirationParentLayout == null) {
        break missingId;
      }

      id = R.id.credit_expiration_text_field;
      TextInputEditText creditExpirationTextField = ViewBindings.findChildViewById(rootView, id);
      if (creditExpirationTextField == null) {
        break missingId;
      }

      id = R.id.credit_name_layout;
      TextInputLayout creditNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditNameLayout == null) {
        break missingId;
      }

      id = R.id.credit_name_parent_layout;
      LinearLayout creditNameParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditNameParentLayout == null) {
        break missingId;
      }

      id = R.id.credit_name_text_field;
      TextInputEditText creditNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (creditNameTextField == null) {
        break missingId;
      }

      id = R.id.credit_number_layout;
      TextInputLayout creditNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditNumberLayout == null) {
        break missingId;
      }

      id = R.id.credit_number_parent_layout;
      LinearLayout creditNumberParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditNumberParentLayout == null) {
        break missingId;
      }

      id = R.id.credit_number_text_field;
      TextInputEditText creditNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (creditNumberTextField == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.form_row_layout;
      LinearLayout formRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (formRowLayout == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CreditCardInfoFormBinding((ConstraintLayout) rootView, creditCvvLayout,
          creditCvvParentLayout, creditCvvTextField, creditExpirationLayout,
          creditExpirationParentLayout, creditExpirationTextField, creditNameLayout,
          creditNameParentLayout, creditNameTextField, creditNumberLayout,
          creditNumberParentLayout, creditNumberTextField, errorTextView, formRowLayout);
    }
    // Example: a layout lacking both credit_name_text_field and error_text_view breaks at the name
    // field first, so only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
