/*
 * Wraps the inflated terms-and-conditions layout so its child views are reached through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind resolves every required child by id and, if one
 * is absent, throws an exception that names that view. An instance holds only references set once
 * in the private constructor, and bind can also wrap an already inflated view without inflating
 * again.
 */
package com.tortavio.databinding;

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

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsContainer;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final LoadingButton continueButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CheckBox termsAgreementCheckbox;

  @NonNull
  public final TextView termsAgreementTextview;

  /**
   * If the layout declares a different class under terms_webview, the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TermsWebView termsWebview;

  private ActivityTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsContainer, @NonNull FrameLayout backButton,
      @NonNull LoadingButton continueButton, @NonNull TextView headerTitle,
      @NonNull CheckBox termsAgreementCheckbox, @NonNull TextView termsAgreementTextview,
      @NonNull TermsWebView termsWebview) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.headerTitle = headerTitle;
    this.termsAgreementCheckbox = termsAgreementCheckbox;
    this.termsAgreementTextview = termsAgreementTextview;
    this.termsWebview = termsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent, while
    // attaching is left to the explicit addView below. Calling with attachToParent true and a null
    // parent makes that addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives freshly inflated views the same missing-view checks as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the end of the block returns the binding, while any break jumps past it to the
    // exception, with id still holding the id that failed.
    missingId: {
      id = R.id.action_buttons_container;
      // findChildViewById searches below rootView, so a view only counts if it is a descendant of
      // the root.
      LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      LoadingButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.terms_agreement_checkbox;
      CheckBox termsAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_agreement_textview;
      TextView termsAgreementTextview = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreementTextview == null) {
        break missingId;
      }

      id = R.id.terms_webview;
      TermsWebView termsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsWebview == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed and throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ActivityTermsAndConditionsBinding((ConstraintLayout) rootView,
          actionButtonsContainer, backButton, continueButton, headerTitle, termsAgreementCheckbox,
          termsAgreementTextview, termsWebview);
    }
    // getResourceName turns the numeric id into a readable name, e.g.
    // com.tortavio:id/terms_webview, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a broken layout shows up immediately instead of as a null
    // field at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
