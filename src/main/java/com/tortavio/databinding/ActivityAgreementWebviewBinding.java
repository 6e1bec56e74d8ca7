/*
 * Binds the agreement web view layout, whose root must be a ConstraintLayout. inflate builds the
 * view tree and passes its root to bind, which resolves twelve child views by ID in a fixed order.
 * A binding is returned only when all twelve are found; otherwise bind throws a
 * NullPointerException naming the first one it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityAgreementWebviewBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout to match the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsContainer;

  @NonNull
  public final WebView agreementWebView;

  /**
   * Typed FrameLayout, so the view under back_button in this layout must be a FrameLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RelativeLayout backLayout;

  /**
   * Declared as plain View, so any subclass API needs a cast.
   */
  @NonNull
  public final View btnHelp;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final TextView goNextTextView;

  /**
   * Typed as a LinearLayout, so it is a container with no text API of its own.
   */
  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final TextView tvHeaderPag;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * for null.
   */
  private ActivityAgreementWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsContainer, @NonNull WebView agreementWebView,
      @NonNull FrameLayout backButton, @NonNull RelativeLayout backLayout, @NonNull View btnHelp,
      @NonNull ProgressBar determinateBar, @NonNull FrameLayout flHelp,
      @NonNull TextView goNextTextView, @NonNull LinearLayout headerTitle,
      @NonNull FrameLayout nextButton, @NonNull TextView tvHeaderPag,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.agreementWebView = agreementWebView;
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.btnHelp = btnHelp;
    this.determinateBar = determinateBar;
    this.flHelp = flHelp;
    this.goNextTextView = goNextTextView;
    this.headerTitle = headerTitle;
    this.nextButton = nextButton;
    this.tvHeaderPag = tvHeaderPag;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, which bind needs; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_agreement_webview, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementWebviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each search so a break leaves it naming the view that was missing; if
      // action_buttons_container is found but agreement_webView is not, id holds
      // R.id.agreement_webView and the remaining ten IDs are never searched.
      id = R.id.action_buttons_container;
      LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.agreement_webView;
      WebView agreementWebView = ViewBindings.findChildViewById(rootView, id);
      if (agreementWebView == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_help;
      View btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.determinateBar;
      ProgressBar determinateBar = ViewBindings.findChildViewById(rootView, id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.fl_help;
      FrameLayout flHelp = ViewBindings.findChildViewById(rootView, id);
      if (flHelp == null) {
        break missingId;
      }

      id = R.id.goNextTextView;
      TextView goNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (goNextTextView == null) {
        break missingId;
      }

      id = R.id.header_title;
      LinearLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.next_button;
      FrameLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_header_pag;
      TextView tvHeaderPag = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPag == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityAgreementWebviewBinding((ConstraintLayout) rootView, actionButtonsContainer,
          agreementWebView, backButton, backLayout, btnHelp, determinateBar, flHelp, goNextTextView,
          headerTitle, nextButton, tvHeaderPag, tvHeaderTitle);
    }
    // The numeric ID is turned into its package:id/name form only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
