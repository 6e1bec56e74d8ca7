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
import com.tortavio.view.OtfButton;

/**
 * Binds five text fields, each as a layout, a container and an input, plus surrounding views,
 * under a CoordinatorLayout root. Root and coordinator are the same object.
 */
public final class FormBinding implements ViewBinding {
  private final CoordinatorLayout root;

  public final TextInputLayout nameLayout;

  public final LinearLayout nameContainer;

  public final TextInputEditText nameInput;

  public final TextInputLayout emailLayout;

  public final LinearLayout emailContainer;

  public final TextInputEditText emailInput;

  public final View divider;

  public final FrameLayout overlay;

  public final TextInputLayout passwordLayout;

  public final LinearLayout passwordContainer;

  public final TextInputEditText passwordInput;

  public final TextInputLayout phoneLayout;

  public final LinearLayout phoneContainer;

  public final TextInputEditText phoneInput;

  public final TextView errorText;

  public final LinearLayout buttonContainer;

  public final LinearLayout footerContainer;

  public final TextView titleText;

  public final CoordinatorLayout coordinator;

  public final OtfButton submitButton;

  public final NestedScrollView scrollView;

  public final TextInputLayout addressLayout;

  public final LinearLayout addressContainer;

  public final TextInputEditText addressInput;

  public final TextInputLayout zipLayout;

  public final LinearLayout zipContainer;

  public final TextInputEditText zipInput;

  private FormBinding(@NonNull CoordinatorLayout root, @NonNull TextInputLayout nameLayout,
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
    return root;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and attached through addView, so parent is used only
    // for layout params. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(2131558457, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All 26 looked-up views are required. When several are absent, the lookup order decides which
    // id gets reported.
    missingId: {
      id = 2131361917;
      // If a view with this id exists but has another type, the assignment throws
      // ClassCastException instead of the missing-id error.
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131361918;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = 2131361919;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131361920;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131361921;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = 2131361922;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The divider is typed as View, so a view of any type with this id is accepted.
      id = 2131362027;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362031;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131362267;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = 2131362268;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = 2131362269;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131362387;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = 2131362388;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = 2131362389;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131362605;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131362739;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = 2131362802;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = 2131362807;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast sits between lookups. A wrong root type throws ClassCastException only if every
      // view above was found; otherwise the missing-id error comes first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = 2131363493;
      OtfButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131363506;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363664;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = 2131363665;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = 2131363666;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = 2131364089;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = 2131364090;
      LinearLayout zipContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipContainer == null) {
        break missingId;
      }

      id = 2131364091;
      TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      // Arguments are positional. The five same-typed groups would still compile if swapped, but
      // they would bind the wrong fields.
      return new FormBinding((CoordinatorLayout) rootView, nameLayout, nameContainer, nameInput, emailLayout, emailContainer, emailInput, divider, overlay, passwordLayout, passwordContainer, passwordInput, phoneLayout, phoneContainer, phoneInput, errorText, buttonContainer, footerContainer, titleText, coordinator, submitButton, scrollView, addressLayout, addressContainer, addressInput, zipLayout, zipContainer, zipInput);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, and that exception
    // replaces this error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
