/*
 * Holds direct references to the views of R.layout.activity_change_password so callers avoid
 * repeated id lookups. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by id, wraps the password_rules child in a LabelRowBinding, and hands every
 * reference to the private constructor, which stores them in final fields. If a child is missing,
 * bind stops with a NullPointerException naming the first absent id, so a returned binding has
 * every looked-up field set.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The same object as containerCoordinator, because bind casts the one root view for both;
   * getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout containerCoordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout infoRow;

  /**
   * This is the nested binding built from the password_rules child, not that child view itself;
   * the included views are reached through it.
   */
  @NonNull
  public final LabelRowBinding includedBinding;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final OtfButton submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so swapping two TextInputEditText or LinearLayout arguments in the call from bind
   * would compile and silently bind the wrong views.
   */
  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout confirmLayout, @NonNull TextInputEditText confirmInput,
      @NonNull LinearLayout container, @NonNull CoordinatorLayout containerCoordinator,
      @NonNull View divider, @NonNull LinearLayout emailContainer,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailInput,
      @NonNull LinearLayout footerRow, @NonNull TextView footerText, @NonNull FrameLayout frame,
      @NonNull LinearLayout infoRow, @NonNull LabelRowBinding includedBinding,
      @NonNull LinearLayout passwordContainer, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordInput, @NonNull NestedScrollView scrollview,
      @NonNull OtfButton submitButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.confirmInput = confirmInput;
    this.container = container;
    this.containerCoordinator = containerCoordinator;
    this.divider = divider;
    this.emailContainer = emailContainer;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.footerRow = footerRow;
    this.footerText = footerText;
    this.frame = frame;
    this.infoRow = infoRow;
    this.includedBinding = includedBinding;
    this.passwordContainer = passwordContainer;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.scrollview = scrollview;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent so it can build the root's layout params from it, but it is
    // told not to attach, and the root is added by hand below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    // Any break leaves this labeled block early and skips the return, falling through to the throw
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.back_button;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result takes the variable's type, so a view of another class throws ClassCastException
      // here rather than taking the missing-id path. The view with id back_button is stored in the
      // field named divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_field;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.current_password_input_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.current_password_input_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.current_password_text_field;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.new_password_input_container;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_text_field;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_rules;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Here the found child is only checked for presence; its inner views are bound by
      // LabelRowBinding.bind.
      LabelRowBinding binding_includedBinding = LabelRowBinding.bind(includedBinding);

      // Not looked up, so it cannot trigger the missing-id path; a root that is not a
      // CoordinatorLayout throws ClassCastException instead.
      CoordinatorLayout containerCoordinator = (CoordinatorLayout) rootView;

      id = R.id.save_changes_button;
      OtfButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, confirmLayout,
          confirmInput, container, containerCoordinator, divider, emailContainer, emailLayout,
          emailInput, footerRow, footerText, frame, infoRow, binding_includedBinding,
          passwordContainer, passwordLayout, passwordInput, scrollview, submitButton, titleText);
    }
    // Example: if every lookup up to header_title succeeds and new_password_input_container is
    // absent, id holds R.id.new_password_input_container and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
