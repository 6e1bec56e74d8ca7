/*
 * Binds the home-address edit layout. inflate builds activity_edit_home_address detached, adds it
 * to parent on request, and passes it to bind. bind checks twenty-six child ids one after another,
 * casts the root to CoordinatorLayout partway through, and builds the binding only if every lookup
 * returns a view; otherwise the last id written becomes a NullPointerException. Field names follow
 * a different scheme from the ids, so each field's meaning is set by the id it is paired with in
 * bind, not by its name.
 */
package app.binding;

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
 * Binds five text fields, each as a layout, a container and an input, plus surrounding views,
 * under a CoordinatorLayout root. Root and coordinator are the same object.
 */
public final class ActivityEditHomeAddressBinding implements ViewBinding {
  /**
   * Set from the cast rootView; coordinator receives the same object through a separate cast, so
   * both name the screen root.
   */
  private final CoordinatorLayout root;

  /**
   * Bound to address_line_1_layout; its container and input are address_line_1_parent_layout and
   * address_line_1_text_field.
   */
  public final TextInputLayout nameLayout;

  public final LinearLayout nameContainer;

  public final TextInputEditText nameInput;

  /**
   * Bound to address_line_2_layout, with address_line_2_parent_layout and
   * address_line_2_text_field as its container and input.
   */
  public final TextInputLayout emailLayout;

  public final LinearLayout emailContainer;

  public final TextInputEditText emailInput;

  public final View divider;

  public final FrameLayout overlay;

  /**
   * This trio of password fields is bound to the city_layout, city_parent_layout and
   * city_text_field ids.
   */
  public final TextInputLayout passwordLayout;

  public final LinearLayout passwordContainer;

  public final TextInputEditText passwordInput;

  /**
   * This trio of phone fields is bound to the country_layout, country_parent_layout and
   * country_text_field ids.
   */
  public final TextInputLayout phoneLayout;

  public final LinearLayout phoneContainer;

  public final TextInputEditText phoneInput;

  /**
   * Bound to error_text_view, an id ActivityEditEmailBinding also requires as a TextView.
   */
  public final TextView errorText;

  /**
   * Bound to form_row_layout.
   */
  public final LinearLayout buttonContainer;

  /**
   * Bound to header; titleText below is bound to header_title.
   */
  public final LinearLayout footerContainer;

  public final TextView titleText;

  public final CoordinatorLayout coordinator;

  /**
   * Bound to save_changes_button. A view under that id that is not an OtfButton fails with
   * ClassCastException in bind.
   */
  public final OtfButton submitButton;

  public final NestedScrollView scrollView;

  /**
   * The address trio is bound to the state_ ids and the zip trio to the zip_code_ ids.
   */
  public final TextInputLayout addressLayout;

  public final LinearLayout addressContainer;

  public final TextInputEditText addressInput;

  public final TextInputLayout zipLayout;

  public final LinearLayout zipContainer;

  public final TextInputEditText zipInput;

  private ActivityEditHomeAddressBinding(@NonNull CoordinatorLayout root, @NonNull TextInputLayout nameLayout,
      @NonNull LinearLayout nameContainer, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailContainer,
      @NonNull TextInputEditText emailInput, @NonNull View divider, @NonNull FrameLayout overlay,
      @NonNull TextInputLayout passwordLayout, @NonNull LinearLayout passwordContainer,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout phoneLayout,
      @NonNull LinearLayout phoneContainer, @NonNull TextInputEditText phoneInput,
      @NonNull TextView errorText, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout footerContainer, @NonNull TextView titleText,
      @NonNull CoordinatorLayout coordinator, @NonNull OtfButton submitButton,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout addressLayout,
      @NonNull LinearLayout addressContainer, @NonNull TextInputEditText addressInput,
      @NonNull TextInputLayout zipLayout, @NonNull LinearLayout zipContainer,
      @NonNull TextInputEditText zipInput) {
    this.root = root;
    this.nameLayout = nameLayout;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.emailLayout = emailLayout;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.divider = divider;
    this.overlay = overlay;
    this.passwordLayout = passwordLayout;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.phoneLayout = phoneLayout;
    this.phoneContainer = phoneContainer;
    this.phoneInput = phoneInput;
    this.errorText = errorText;
    this.buttonContainer = buttonContainer;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
    this.coordinator = coordinator;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.addressLayout = addressLayout;
    this.addressContainer = addressContainer;
    this.addressInput = addressInput;
    this.zipLayout = zipLayout;
    this.zipContainer = zipContainer;
    this.zipInput = zipInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same object as the coordinator field.
    return root;
  }

  @NonNull
  public static ActivityEditHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHomeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and attached through addView, so parent is used only
    // for layout params. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_home_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the layout already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditHomeAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All 26 looked-up views are required. When several are absent, the lookup order decides which
    // id gets reported.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // fails and the error names address_line_1_layout rather than a cast failure on the root.
      id = R.id.address_line_1_layout;
      // If a view with this id exists but has another type, the assignment throws
      // ClassCastException instead of the missing-id error.
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name; that order sets which id is reported when
      // several are missing.
      id = R.id.address_line_1_parent_layout;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.address_line_1_text_field;
      // findChildViewById is generic, so its return type is inferred from the variable and the
      // cast is applied at this assignment.
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.address_line_2_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.address_line_2_parent_layout;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.address_line_2_text_field;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The divider is typed as View, so a view of any type with this id is accepted.
      id = R.id.back_button;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.city_parent_layout;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.city_text_field;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.country_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.country_parent_layout;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.country_text_field;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.form_row_layout;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // header and header_title are also required by ActivityEditCalendarBinding and
      // ActivityEditEmailBinding.
      id = R.id.header;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast sits between lookups. A wrong root type throws ClassCastException only if every
      // view above was found; otherwise the missing-id error comes first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // First lookup after the root cast, so it only runs for a CoordinatorLayout root.
      id = R.id.save_changes_button;
      OtfButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.state_parent_layout;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.state_text_field;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_parent_layout;
      LinearLayout zipContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipContainer == null) {
        break missingId;
      }

      // The last lookup; if only zip_code_text_field is missing, id still holds it when the block
      // is left.
      id = R.id.zip_code_text_field;
      TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      // Arguments are positional. The five same-typed groups would still compile if swapped, but
      // they would bind the wrong fields.
      return new ActivityEditHomeAddressBinding((CoordinatorLayout) rootView, nameLayout, nameContainer, nameInput, emailLayout, emailContainer, emailInput, divider, overlay, passwordLayout, passwordContainer, passwordInput, phoneLayout, phoneContainer, phoneInput, errorText, buttonContainer, footerContainer, titleText, coordinator, submitButton, scrollView, addressLayout, addressContainer, addressInput, zipLayout, zipContainer, zipInput);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, and that exception
    // replaces this error.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix plus the full resource name in package:id/entry form, so a missing
    // zip input yields text ending in ":id/zip_code_text_field".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
