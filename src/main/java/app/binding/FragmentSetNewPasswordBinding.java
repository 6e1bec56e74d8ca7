/*
 * Collects the views of the fragment_set_new_password screen into one immutable holder with typed
 * fields. inflate builds the tree, optionally attaches it to parent, and passes the root to bind.
 * bind resolves fourteen descendants by id in a fixed order. The views with ids header and
 * password_rules are handed to HeaderBinding.bind and LabelRowBinding.bind, and the nested
 * bindings they return are stored instead of the raw views. The first absent id stops binding with
 * a NullPointerException naming that id.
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
import com.tortavio.databinding.HeaderBinding;
import com.tortavio.view.LoadingButton;

public final class FragmentSetNewPasswordBinding implements ViewBinding {
  /**
   * Same object as coordinator, since both come from rootView.
   */
  private final CoordinatorLayout root;

  public final View dividerView;

  public final FrameLayout progressContainer;

  public final TextInputLayout emailLayout;

  public final LinearLayout emailContainer;

  public final TextInputEditText emailInput;

  public final TextView helperText;

  /**
   * A nested binding built from the view with id header, not a view itself.
   */
  public final HeaderBinding profileSection;

  public final TextInputLayout passwordLayout;

  public final LinearLayout passwordContainer;

  public final TextInputEditText passwordInput;

  /**
   * A nested binding built from the view with id password_rules.
   */
  public final LabelRowBinding actionSection;

  public final NestedScrollView scrollView;

  public final CoordinatorLayout coordinator;

  public final LoadingButton submitButton;

  public final FrameLayout overlay;

  private FragmentSetNewPasswordBinding(@NonNull CoordinatorLayout root, @NonNull View dividerView,
      @NonNull FrameLayout progressContainer, @NonNull TextInputLayout emailLayout,
      @NonNull LinearLayout emailContainer, @NonNull TextInputEditText emailInput,
      @NonNull TextView helperText, @NonNull HeaderBinding profileSection,
      @NonNull TextInputLayout passwordLayout, @NonNull LinearLayout passwordContainer,
      @NonNull TextInputEditText passwordInput, @NonNull LabelRowBinding actionSection,
      @NonNull NestedScrollView scrollView, @NonNull CoordinatorLayout coordinator,
      @NonNull LoadingButton submitButton, @NonNull FrameLayout overlay) {
    this.root = root;
    this.dividerView = dividerView;
    this.progressContainer = progressContainer;
    this.emailLayout = emailLayout;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.helperText = helperText;
    this.profileSection = profileSection;
    this.passwordLayout = passwordLayout;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.actionSection = actionSection;
    this.scrollView = scrollView;
    this.coordinator = coordinator;
    this.submitButton = submitButton;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not parent; parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the failed view; if all
    // views through error_text_view resolve but header is absent, id is R.id.header and the nested
    // HeaderBinding is never built.
    missingId: {
      id = R.id.back_button;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_parent_layout;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_field;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.header;
      View profileOfRoot = ViewBindings.findChildViewById(rootView, id);
      if (profileOfRoot == null) {
        break missingId;
      }
      // Runs only after the header view was found; an exception from HeaderBinding.bind is not
      // caught here and propagates unchanged.
      HeaderBinding profileSection = HeaderBinding.bind(profileOfRoot);

      id = R.id.new_password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_parent_layout;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.new_password_text_field;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_rules;
      View actionSectionOfRoot = ViewBindings.findChildViewById(rootView, id);
      if (actionSectionOfRoot == null) {
        break missingId;
      }
      // Like the header, this nested binding is created only once password_rules has been found.
      LabelRowBinding actionSection = LabelRowBinding.bind(actionSectionOfRoot);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a root that is not a CoordinatorLayout throws
      // ClassCastException after scrollView resolves but before submit_button is looked up.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.submit_button;
      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // LoadingButton throws ClassCastException.
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_parent;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new FragmentSetNewPasswordBinding((CoordinatorLayout) rootView, dividerView, progressContainer, emailLayout, emailContainer, emailInput, helperText, profileSection, passwordLayout, passwordContainer, passwordInput, actionSection, scrollView, coordinator, submitButton, overlay);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
