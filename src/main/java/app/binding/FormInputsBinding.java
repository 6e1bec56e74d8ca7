/*
 * Binds an existing form view tree, which must have a ConstraintLayout root, to typed fields for
 * four input groups: date, message, name and phone. Each group has a TextInputLayout, a
 * LinearLayout container and a TextInputEditText, and there is also a date header, its text and a
 * divider. There is no inflate here, so callers pass an already built root to bind. bind looks up
 * all fifteen children in a fixed order and either returns a fully populated binding or throws,
 * naming the first view it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;

public final class FormInputsBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the passed view itself cast, not a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextInputEditText dateEdit;

  @NonNull
  public final LinearLayout dateHeader;

  /**
   * Filled from the view whose id is helperText, not from an id that matches this field's name.
   */
  @NonNull
  public final TextView dateHeaderText;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextInputEditText messageEdit;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private FormInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dateContainer, @NonNull TextInputEditText dateEdit,
      @NonNull LinearLayout dateHeader, @NonNull TextView dateHeaderText,
      @NonNull TextInputLayout dateLayout, @NonNull View divider,
      @NonNull LinearLayout messageContainer,
      @NonNull TextInputEditText messageEdit, @NonNull TextInputLayout messageLayout,
      @NonNull LinearLayout nameContainer, @NonNull TextInputEditText nameEdit,
      @NonNull TextInputLayout nameLayout, @NonNull LinearLayout phoneContainer,
      @NonNull TextInputEditText phoneEdit, @NonNull TextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateEdit = dateEdit;
    this.dateHeader = dateHeader;
    this.dateHeaderText = dateHeaderText;
    this.dateLayout = dateLayout;
    this.divider = divider;
    this.messageContainer = messageContainer;
    this.messageEdit = messageEdit;
    this.messageLayout = messageLayout;
    this.nameContainer = nameContainer;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.phoneContainer = phoneContainer;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order dateLayout, dateContainer, dateEdit, messageLayout, messageContainer,
   * messageEdit, helperText, dateHeader, nameLayout, nameContainer, nameEdit, divider,
   * phoneLayout, phoneContainer, phoneEdit. This order, not the field order, decides which id an
   * error names. For example, if both dateEdit and phoneEdit are absent, the exception names
   * dateEdit, and phoneEdit is never searched.
   */
  @NonNull
  public static FormInputsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dateLayout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateEdit;
      TextInputEditText dateEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageEdit;
      TextInputEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.helperText;
      // The date header's text is taken from the helperText id, so a layout without that id fails
      // here with helperText in the message.
      TextView dateHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderText == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      TextInputEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new FormInputsBinding((ConstraintLayout) rootView, dateContainer, dateEdit, dateHeader,
          dateHeaderText, dateLayout, divider, messageContainer, messageEdit,
          messageLayout, nameContainer, nameEdit, nameLayout, phoneContainer, phoneEdit,
          phoneLayout);
    }
    // getResourceName turns the int id back into its package:type/name string for the message. The
    // throw uses NullPointerException to signal that a required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
