/*
 * Binds the billing_address_info_form layout. It has four groups of input views, each made of a
 * TextInputLayout, a LinearLayout and a TextInputEditText, plus a row LinearLayout, an error
 * TextView and a plain View. inflate builds the tree and passes its root to bind. bind requires
 * all fifteen children, looked up in alphabetical field order, and reports the first absent one by
 * resource name. The binding holds only final references, so it reflects the tree it was bound to
 * and nothing else.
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

/**
 * The only way to obtain an instance is bind, which passes every view to the private constructor
 * after confirming it exists.
 */
public final class BillingAddressInfoFormBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind's cast requires the layout root to be of that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addressLine1Layout;

  @NonNull
  public final LinearLayout addressLine1ParentLayout;

  @NonNull
  public final TextInputEditText addressLine1TextField;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final LinearLayout cityParentLayout;

  @NonNull
  public final TextInputEditText cityTextField;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout formRowLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final LinearLayout stateParentLayout;

  @NonNull
  public final TextInputEditText stateTextField;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under view_empty.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final LinearLayout zipCodeParentLayout;

  @NonNull
  public final TextInputEditText zipCodeTextField;

  /**
   * Many parameters share a type (four TextInputLayouts, four LinearLayouts plus one more, four
   * TextInputEditTexts), so two swapped arguments would compile and bind the wrong views. The
   * order must match the call at the end of bind.
   */
  private BillingAddressInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressLine1Layout,
      @NonNull LinearLayout addressLine1ParentLayout,
      @NonNull TextInputEditText addressLine1TextField, @NonNull TextInputLayout cityLayout,
      @NonNull LinearLayout cityParentLayout, @NonNull TextInputEditText cityTextField,
      @NonNull TextView errorTextView, @NonNull LinearLayout formRowLayout,
      @NonNull TextInputLayout stateLayout, @NonNull LinearLayout stateParentLayout,
      @NonNull TextInputEditText stateTextField, @NonNull View viewEmpty,
      @NonNull TextInputLayout zipCodeLayout, @NonNull LinearLayout zipCodeParentLayout,
      @NonNull TextInputEditText zipCodeTextField) {
    this.rootView = rootView;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine1ParentLayout = addressLine1ParentLayout;
    this.addressLine1TextField = addressLine1TextField;
    this.cityLayout = cityLayout;
    this.cityParentLayout = cityParentLayout;
    this.cityTextField = cityTextField;
    this.errorTextView = errorTextView;
    this.formRowLayout = formRowLayout;
    this.stateLayout = stateLayout;
    this.stateParentLayout = stateParentLayout;
    this.stateTextField = stateTextField;
    this.viewEmpty = viewEmpty;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeParentLayout = zipCodeParentLayout;
    this.zipCodeTextField = zipCodeTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAddressInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAddressInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the form's root rather than the parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.billing_address_info_form, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAddressInfoFormBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      // Each group is checked in the same order, layout, parent layout, then text field, because
      // the IDs are looked up alphabetically, not by group.
      id = R.id.address_line_1_layout;
      TextInputLayout addressLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Layout == null) {
        break missingId;
      }

      id = R.id.address_line_1_parent_layout;
      LinearLayout addressLine1ParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1ParentLayout == null) {
        break missingId;
      }

      id = R.id.address_line_1_text_field;
      // A view under this ID of a class other than TextInputEditText fails the implicit cast with
      // ClassCastException instead of the missing-view exception.
      TextInputEditText addressLine1TextField = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1TextField == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_parent_layout;
      LinearLayout cityParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityParentLayout == null) {
        break missingId;
      }

      id = R.id.city_text_field;
      TextInputEditText cityTextField = ViewBindings.findChildViewById(rootView, id);
      if (cityTextField == null) {
        break missingId;
      }

      // The error view is required like the inputs, so a form whose layout lacks error_text_view
      // cannot be bound at all.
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

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_parent_layout;
      LinearLayout stateParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateParentLayout == null) {
        break missingId;
      }

      id = R.id.state_text_field;
      TextInputEditText stateTextField = ViewBindings.findChildViewById(rootView, id);
      if (stateTextField == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_parent_layout;
      LinearLayout zipCodeParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeParentLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_text_field;
      TextInputEditText zipCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextField == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BillingAddressInfoFormBinding((ConstraintLayout) rootView, addressLine1Layout,
          addressLine1ParentLayout, addressLine1TextField, cityLayout, cityParentLayout,
          cityTextField, errorTextView, formRowLayout, stateLayout, stateParentLayout,
          stateTextField, viewEmpty, zipCodeLayout, zipCodeParentLayout, zipCodeTextField);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // "com.tortavio:id/city_layout" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if all fourteen earlier lookups succeed and only zip_code_text_field is absent,
    // id holds that last ID when this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
