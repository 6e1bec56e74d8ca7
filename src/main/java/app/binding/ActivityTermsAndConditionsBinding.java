/*
 * Wraps the activity_terms_and_conditions layout in a holder with typed fields for its check box,
 * web view, submit button and labels. inflate creates the layout and hands the root to bind, which
 * resolves seven children by ID under the root. bind stops with a NullPointerException that names
 * the first missing ID. The root itself fills two fields, so rootView and form are the same
 * ConstraintLayout instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.activity.TermsWebView;
import com.tortavio.view.LoadingButton;

/** View binding for the terms screen with its web view, accept check box and submit button. */
public final class ActivityTermsAndConditionsBinding implements ViewBinding {

  /**
   * Returned by getRoot; the same instance as form.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CheckBox acceptCheckBox;

  /**
   * Bound from R.id.action_buttons_container.
   */
  @NonNull public final LinearLayout container;

  @NonNull public final FrameLayout frame;

  /**
   * Not found by lookup: bind assigns the root view itself here, so changes made through form
   * apply to the whole screen.
   */
  @NonNull public final ConstraintLayout form;

  /**
   * Bound from R.id.header_title.
   */
  @NonNull public final TextView message;

  /**
   * Bound from R.id.continue_button; the layout must declare a LoadingButton under that ID,
   * because the generic lookup casts on assignment.
   */
  @NonNull public final LoadingButton submitButton;

  @NonNull public final TextView termsLabel;

  /**
   * Bound from R.id.terms_webview as a TermsWebView.
   */
  @NonNull public final TermsWebView termsView;

  private ActivityTermsAndConditionsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptCheckBox,
      @NonNull LinearLayout container,
      @NonNull FrameLayout frame,
      @NonNull ConstraintLayout form,
      @NonNull TextView message,
      @NonNull LoadingButton submitButton,
      @NonNull TextView termsLabel,
      @NonNull TermsWebView termsView) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.container = container;
    this.frame = frame;
    this.form = form;
    this.message = message;
    this.submitButton = submitButton;
    this.termsLabel = termsLabel;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, if given, still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // A null result at any step jumps past the return to the throw, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.action_buttons_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // findChildViewById infers its return type from this variable, so a view of another class
      // under this ID raises a ClassCastException here instead of the NullPointerException below.
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException before the check box, label and web view are searched.
      ConstraintLayout form = (ConstraintLayout) rootView;

      id = R.id.terms_agreement_checkbox;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_agreement_textview;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      id = R.id.terms_webview;
      TermsWebView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      return new ActivityTermsAndConditionsBinding(
          (ConstraintLayout) rootView,
          acceptCheckBox,
          container,
          frame,
          form,
          message,
          submitButton,
          termsLabel,
          termsView);
    }
    // Turns the failing integer ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
