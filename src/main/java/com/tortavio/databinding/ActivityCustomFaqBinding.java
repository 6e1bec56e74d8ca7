/*
 * Binds the activity_custom_faq layout. Bind looks up seven required views under a given root and
 * stores them as final typed fields, while the two inflate overloads inflate the layout and pass
 * its root to bind. Bind casts the root to ConstraintLayout, and getRoot hands that same object
 * back. Any absent view makes bind throw instead of returning a partly filled binding.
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

public final class ActivityCustomFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsContainer;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final WebView faqWebView;

  @NonNull
  public final TextView goNextTextView;

  @NonNull
  public final FrameLayout nextButton;

  /**
   * Called only from bind, after each argument has passed a null check, so every public field can
   * be used without null guards.
   */
  private ActivityCustomFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsContainer, @NonNull FrameLayout backButton,
      @NonNull RelativeLayout backLayout, @NonNull ProgressBar determinateBar,
      @NonNull WebView faqWebView, @NonNull TextView goNextTextView,
      @NonNull FrameLayout nextButton) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.determinateBar = determinateBar;
    this.faqWebView = faqWebView;
    this.goNextTextView = goNextTextView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent-derived
    // layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself rather than the
    // parent. The parent only supplies layout params, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_custom_faq, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFaqBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_buttons_container;
      LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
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

      id = R.id.determinateBar;
      ProgressBar determinateBar = ViewBindings.findChildViewById(rootView, id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.faq_webView;
      // A view found under this id but of another class is not reported as missing; the implicit
      // cast at this assignment throws ClassCastException instead.
      WebView faqWebView = ViewBindings.findChildViewById(rootView, id);
      if (faqWebView == null) {
        break missingId;
      }

      id = R.id.goNextTextView;
      TextView goNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (goNextTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      FrameLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as the missing-view message.
      return new ActivityCustomFaqBinding((ConstraintLayout) rootView, actionButtonsContainer,
          backButton, backLayout, determinateBar, faqWebView, goNextTextView, nextButton);
    }
    // getResourceName returns the full package:type/entry form, so a missing back_layout is
    // reported as "<package>:id/back_layout" after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
