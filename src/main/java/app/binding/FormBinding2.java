/*
 * Gives typed access to a form with three text fields (name, email and phone), an error text and a
 * footer, all inside a ConstraintLayout root. Instances come only from bind, which takes a view
 * already inflated elsewhere, finds eleven required descendants in a fixed order, and throws
 * naming the first one that is absent. Each field appears as three views: a TextInputLayout, a
 * LinearLayout container and the TextInputEditText that receives the typed text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the private constructor, so a binding stays tied to the one
 * view tree passed to bind; a new tree needs a new bind call.
 */
public final class FormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout footerLayout;

  private FormBinding2(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout nameLayout,
      @NonNull LinearLayout nameContainer, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailContainer,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout phoneLayout,
      @NonNull LinearLayout phoneContainer, @NonNull TextInputEditText phoneInput,
      @NonNull TextView errorText, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.emailLayout = emailLayout;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.phoneLayout = phoneLayout;
    this.phoneContainer = phoneContainer;
    this.phoneInput = phoneInput;
    this.errorText = errorText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go name_layout, name_container, name_input, then the same three for email and then for
   * phone, and finally error_text and form_footer. Each lookup searches the whole tree below the
   * root, so an input need not sit inside its layout or container for the lookup to succeed.
   */
  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.name_layout;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      // If the view found under name_input is not a TextInputEditText, this cast throws
      // ClassCastException, which is not turned into the missing-view message.
      id = R.id.name_input;
      TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.form_footer;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FormBinding2((ConstraintLayout) rootView, nameLayout, nameContainer, nameInput,
          emailLayout, emailContainer, emailInput, phoneLayout, phoneContainer, phoneInput,
          errorText, footerLayout);
    }
    // id still holds the lookup that failed. For example, if phone_input and error_text are both
    // absent, the name reported is phone_input, since error_text is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
