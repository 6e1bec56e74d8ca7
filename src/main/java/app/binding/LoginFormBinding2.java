/*
 * Binds the login_form_2 layout, whose root is a CoordinatorLayout. It exposes the header frame,
 * the scroll view, the phone number input views, the error text, a nested opt-in settings binding
 * and the next button. inflate inflates detached, optionally adds the root to the parent and then
 * calls bind. bind looks up the nine children by id in field order and stops at the first absent
 * one with a NullPointerException naming it. The settings child is wrapped through
 * OptInSettingsBinding.bind rather than kept as a View, so its own required children are checked
 * as part of this bind.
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
import com.tortavio.view.LoadingButton;

/**
 * Binds login_form_2: the phone number step of the additional information flow, with the header
 * frame, the phone number field and its error text, the opt-in settings and the next button.
 */
public final class LoginFormBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout phoneNumberParentContainer;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final TextInputEditText phoneNumberTextField;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final OptInSettingsBinding settings;

  @NonNull
  public final FrameLayout nextButtonContainer;

  @NonNull
  public final LoadingButton nextButton;

  /**
   * settings is the nested binding, not a View. The settings view itself is reachable through
   * settings.getRoot().
   */
  private LoginFormBinding2(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout headerFrame,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout phoneNumberParentContainer,
      @NonNull TextInputLayout phoneNumberContainer,
      @NonNull TextInputEditText phoneNumberTextField, @NonNull TextView errorTextView,
      @NonNull OptInSettingsBinding settings, @NonNull FrameLayout nextButtonContainer,
      @NonNull LoadingButton nextButton) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.scrollView = scrollView;
    this.phoneNumberParentContainer = phoneNumberParentContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberTextField = phoneNumberTextField;
    this.errorTextView = errorTextView;
    this.settings = settings;
    this.nextButtonContainer = nextButtonContainer;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's declared layout parameters are not
   * applied.
   */
  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the layout root. The parent, when given, only supplies
    // layout parameters, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.login_form_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views below the root, not the root itself. A view found
      // under an id but of another type throws ClassCastException at the assignment instead of
      // taking the missing-view path.
      id = R.id.header_frame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.phone_number_parent_container;
      LinearLayout phoneNumberParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberParentContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      TextInputLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_text_field;
      TextInputEditText phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.settings;
      // Looked up as a plain View because its typed wrapper is built by the nested bind below.
      View settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and requires the opt-in check box and text
      // inside it. If either is missing it throws its own NullPointerException naming the inner
      // id, before next_button_container is ever checked.
      OptInSettingsBinding binding_settings = OptInSettingsBinding.bind(settings);

      id = R.id.next_button_container;
      FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes last, so a wrong root type surfaces only once every
      // child, the nested settings ones included, has been found.
      return new LoginFormBinding2((CoordinatorLayout) rootView, headerFrame, scrollView,
          phoneNumberParentContainer, phoneNumberContainer, phoneNumberTextField, errorTextView,
          binding_settings, nextButtonContainer, nextButton);
    }
    // Only the first missing id is named. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
