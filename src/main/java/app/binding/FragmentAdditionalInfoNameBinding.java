/*
 * Inflates fragment_additional_info_name, or takes an inflated view, and binds fifteen children
 * found by ID plus the root into public final fields. Lookups run in a fixed order and stop at the
 * first missing ID with a NullPointerException naming it, so a returned binding has no null
 * fields. The root is cast to CoordinatorLayout only in the final constructor call. Field names do
 * not follow the IDs: the email and password fields hold the first_name and last_name views, so
 * match fields to views by lookup order.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;
import com.tortavio.view.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalInfoNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View footerView;

  private FragmentAdditionalInfoNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull TextView titleText, @NonNull View dividerView,
      @NonNull FrameLayout buttonContainer, @NonNull TextView messageText,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailContainer,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout passwordContainer, @NonNull TextInputEditText passwordInput,
      @NonNull LoadingButton submitButton, @NonNull FrameLayout progressContainer,
      @NonNull NestedScrollView scrollView, @NonNull View footerView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.buttonContainer = buttonContainer;
    this.messageText = messageText;
    this.emailLayout = emailLayout;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.passwordLayout = passwordLayout;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which still provides layout
    // params; attachment happens below and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_additional_info_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out with id holding the missing ID, skipping the return. Example:
    // if last_name_text_field is absent, the ten IDs before it were found, next_button and later
    // IDs are never tried, and the message names the entry ending in id/last_name_text_field.
    missingId: {
      id = R.id.additional_info_icon;
      // backgroundView, dividerView and footerView are typed as plain View, so any View subclass
      // under those IDs passes.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.additional_info_name_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_button;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.first_name_container;
      // emailLayout, emailContainer and emailInput take the three first_name IDs: the
      // TextInputLayout, the LinearLayout and the TextInputEditText.
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.first_name_parent_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.first_name_text_field;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.last_name_container;
      // passwordLayout, passwordContainer and passwordInput take the three last_name IDs in the
      // same order as the first_name group.
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.last_name_parent_container;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.last_name_text_field;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.next_button;
      // The lookup returns whatever view has next_button; one that is not a LoadingButton throws
      // ClassCastException at this assignment rather than reaching the missing-view path.
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // view_empty is the last ID checked, so it is looked up only after all fourteen others were
      // found.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast is deferred to here, so a wrong root type surfaces as ClassCastException only
      // when every child exists.
      return new FragmentAdditionalInfoNameBinding((CoordinatorLayout) rootView, backgroundView, titleText,
          dividerView, buttonContainer, messageText, emailLayout, emailContainer, emailInput,
          passwordLayout, passwordContainer, passwordInput, submitButton, progressContainer,
          scrollView, footerView);
    }
    // getResourceName returns the full package:type/entry name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
