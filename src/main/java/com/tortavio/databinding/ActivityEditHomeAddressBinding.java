/*
 * Holds typed references to the views of the home-address editing layout, so screen code can reach
 * each field without its own lookups. Either inflate method builds the tree from
 * R.layout.activity_edit_home_address and passes its root to bind. bind finds twenty-six child
 * views by id and hands them, with the root, to the private constructor. Every reference is final
 * and set once, so one binding describes one inflated tree for its whole life. If a required view
 * is absent, bind stops at the first one and throws rather than return a partial binding.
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

public final class ActivityEditHomeAddressBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot; bind casts the view it is given to
   * CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout addressLine1Layout;

  @NonNull
  public final LinearLayout addressLine1ParentLayout;

  @NonNull
  public final TextInputEditText addressLine1TextField;

  @NonNull
  public final TextInputLayout addressLine2Layout;

  @NonNull
  public final LinearLayout addressLine2ParentLayout;

  @NonNull
  public final TextInputEditText addressLine2TextField;

  /**
   * Typed as plain View, so any view class may carry this id; code that needs a particular widget
   * type has to cast it.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final LinearLayout cityParentLayout;

  @NonNull
  public final TextInputEditText cityTextField;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final LinearLayout countryParentLayout;

  @NonNull
  public final TextInputEditText countryTextField;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout formRowLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final OtfButton saveChangesButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final LinearLayout stateParentLayout;

  @NonNull
  public final TextInputEditText stateTextField;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final LinearLayout zipCodeParentLayout;

  @NonNull
  public final TextInputEditText zipCodeTextField;

  private ActivityEditHomeAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout addressLine1Layout,
      @NonNull LinearLayout addressLine1ParentLayout,
      @NonNull TextInputEditText addressLine1TextField,
      @NonNull TextInputLayout addressLine2Layout,
      @NonNull LinearLayout addressLine2ParentLayout,
      @NonNull TextInputEditText addressLine2TextField, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent, @NonNull TextInputLayout cityLayout,
      @NonNull LinearLayout cityParentLayout, @NonNull TextInputEditText cityTextField,
      @NonNull TextInputLayout countryLayout, @NonNull LinearLayout countryParentLayout,
      @NonNull TextInputEditText countryTextField, @NonNull TextView errorTextView,
      @NonNull LinearLayout formRowLayout, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull OtfButton saveChangesButton,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout stateLayout,
      @NonNull LinearLayout stateParentLayout, @NonNull TextInputEditText stateTextField,
      @NonNull TextInputLayout zipCodeLayout, @NonNull LinearLayout zipCodeParentLayout,
      @NonNull TextInputEditText zipCodeTextField) {
    this.rootView = rootView;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine1ParentLayout = addressLine1ParentLayout;
    this.addressLine1TextField = addressLine1TextField;
    this.addressLine2Layout = addressLine2Layout;
    this.addressLine2ParentLayout = addressLine2ParentLayout;
    this.addressLine2TextField = addressLine2TextField;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.cityLayout = cityLayout;
    this.cityParentLayout = cityParentLayout;
    this.cityTextField = cityTextField;
    this.countryLayout = countryLayout;
    this.countryParentLayout = countryParentLayout;
    this.countryTextField = countryTextField;
    this.errorTextView = errorTextView;
    this.formRowLayout = formRowLayout;
    this.header = header;
    this.headerTitle = headerTitle;
    this.saveChangesButton = saveChangesButton;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.stateParentLayout = stateParentLayout;
    this.stateTextField = stateTextField;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeParentLayout = zipCodeParentLayout;
    this.zipCodeTextField = zipCodeTextField;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete class
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params on the layout's root element are
   * not applied and the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityEditHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // inflater returns the layout's own root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_edit_home_address, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the same root view is bound whether or not it joined the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns only when all are found. The first
   * null breaks out of the labeled block with id still holding that lookup's id, so later lookups
   * are skipped and the error names exactly one view.
   */
  @NonNull
  public static ActivityEditHomeAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_line_1_layout;
      // findChildViewById is generic, so this assignment casts its result; a view of another class
      // under this id fails with ClassCastException, not with the missing-view error below.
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
      TextInputEditText addressLine1TextField = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1TextField == null) {
        break missingId;
      }

      id = R.id.address_line_2_layout;
      TextInputLayout addressLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Layout == null) {
        break missingId;
      }

      id = R.id.address_line_2_parent_layout;
      LinearLayout addressLine2ParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2ParentLayout == null) {
        break missingId;
      }

      id = R.id.address_line_2_text_field;
      TextInputEditText addressLine2TextField = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2TextField == null) {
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

      id = R.id.country_layout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_parent_layout;
      LinearLayout countryParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryParentLayout == null) {
        break missingId;
      }

      id = R.id.country_text_field;
      TextInputEditText countryTextField = ViewBindings.findChildViewById(rootView, id);
      if (countryTextField == null) {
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

      // Reached only when all twenty-six lookups succeeded. The cast of rootView happens last, so
      // a root that is not a CoordinatorLayout fails here with ClassCastException even though
      // every child was found.
      return new ActivityEditHomeAddressBinding((CoordinatorLayout) rootView, addressLine1Layout,
          addressLine1ParentLayout, addressLine1TextField, addressLine2Layout,
          addressLine2ParentLayout, addressLine2TextField, backButton, backButtonParent, cityLayout,
          cityParentLayout, cityTextField, countryLayout, countryParentLayout, countryTextField,
          errorTextView, formRowLayout, header, headerTitle, saveChangesButton, scrollView,
          stateLayout, stateParentLayout, stateTextField, zipCodeLayout, zipCodeParentLayout,
          zipCodeTextField);
    }
    // Only reached through a break, so id is the first one that was not found; getResourceName
    // turns it into the package:type/entry form, so a missing city field is reported by its full
    // resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
