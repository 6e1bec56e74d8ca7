/*
 * Gives typed access to the notification_options layout: two headers with their dividers, a terms
 * text, and four sets of fields named marketing or transaction by email or text. Each set holds a
 * LinearLayout, a SwitchCompat, a description and a label or message TextView. Both inflate
 * overloads delegate to bind, which looks up all twenty-one child views and breaks out at the
 * first absent one, naming it in a NullPointerException. Only a fully resolved tree reaches the
 * private constructor, so every public field of a returned binding is non-null. The
 * ConstraintLayout root is kept apart and returned by getRoot.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class NotificationOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id without a narrowing
   * cast.
   */
  @NonNull
  public final View dividerEmailHeader;

  @NonNull
  public final View dividerTextMessageHeader;

  @NonNull
  public final TextView emailHeader;

  @NonNull
  public final TextView marketingEmailDescription;

  /**
   * SwitchCompat is the androidx class, so the lookup cast fails for a view of another switch
   * class declared under this id.
   */
  @NonNull
  public final SwitchCompat marketingEmailToggle;

  @NonNull
  public final TextView marketingEmailToggleLabel;

  @NonNull
  public final LinearLayout marketingEmailToggleLayout;

  @NonNull
  public final TextView marketingTextDescription;

  @NonNull
  public final SwitchCompat marketingTextToggle;

  @NonNull
  public final LinearLayout marketingTextToggleLayout;

  @NonNull
  public final TextView marketingTextToggleMessage;

  @NonNull
  public final TextView termOfUse;

  @NonNull
  public final TextView textMessageHeader;

  @NonNull
  public final TextView transactionEmailDescription;

  @NonNull
  public final SwitchCompat transactionEmailToggle;

  @NonNull
  public final TextView transactionEmailToggleLabel;

  @NonNull
  public final LinearLayout transactionEmailToggleLayout;

  @NonNull
  public final TextView transactionTextDescription;

  @NonNull
  public final SwitchCompat transactionTextToggle;

  @NonNull
  public final LinearLayout transactionTextToggleLayout;

  @NonNull
  public final TextView transactionTextToggleMessage;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private NotificationOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerEmailHeader, @NonNull View dividerTextMessageHeader,
      @NonNull TextView emailHeader, @NonNull TextView marketingEmailDescription,
      @NonNull SwitchCompat marketingEmailToggle, @NonNull TextView marketingEmailToggleLabel,
      @NonNull LinearLayout marketingEmailToggleLayout,
      @NonNull TextView marketingTextDescription, @NonNull SwitchCompat marketingTextToggle,
      @NonNull LinearLayout marketingTextToggleLayout,
      @NonNull TextView marketingTextToggleMessage, @NonNull TextView termOfUse,
      @NonNull TextView textMessageHeader, @NonNull TextView transactionEmailDescription,
      @NonNull SwitchCompat transactionEmailToggle,
      @NonNull TextView transactionEmailToggleLabel,
      @NonNull LinearLayout transactionEmailToggleLayout,
      @NonNull TextView transactionTextDescription, @NonNull SwitchCompat transactionTextToggle,
      @NonNull LinearLayout transactionTextToggleLayout,
      @NonNull TextView transactionTextToggleMessage) {
    // Assignments only; the constructor relies on bind for its non-null checks.
    this.rootView = rootView;
    this.dividerEmailHeader = dividerEmailHeader;
    this.dividerTextMessageHeader = dividerTextMessageHeader;
    this.emailHeader = emailHeader;
    this.marketingEmailDescription = marketingEmailDescription;
    this.marketingEmailToggle = marketingEmailToggle;
    this.marketingEmailToggleLabel = marketingEmailToggleLabel;
    this.marketingEmailToggleLayout = marketingEmailToggleLayout;
    this.marketingTextDescription = marketingTextDescription;
    this.marketingTextToggle = marketingTextToggle;
    this.marketingTextToggleLayout = marketingTextToggleLayout;
    this.marketingTextToggleMessage = marketingTextToggleMessage;
    this.termOfUse = termOfUse;
    this.textMessageHeader = textMessageHeader;
    this.transactionEmailDescription = transactionEmailDescription;
    this.transactionEmailToggle = transactionEmailToggle;
    this.transactionEmailToggleLabel = transactionEmailToggleLabel;
    this.transactionEmailToggleLayout = transactionEmailToggleLayout;
    this.transactionTextDescription = transactionTextDescription;
    this.transactionTextToggle = transactionTextToggle;
    this.transactionTextToggleLayout = transactionTextToggleLayout;
    this.transactionTextToggleMessage = transactionTextToggleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is none of the twenty-one child fields.
    return rootView;
  }

  @NonNull
  public static NotificationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself, which bind
    // needs. The parent still supplies layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs all twenty-one lookups on every call, so holding on to the returned binding avoids
    // repeating them.
    return bind(root);
  }

  @NonNull
  public static NotificationOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider_email_header;
      // Lookups run in alphabetical id order, so when several views are missing the error always
      // names the one whose id sorts first, here divider_email_header.
      View dividerEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmailHeader == null) {
        break missingId;
      }

      id = R.id.divider_text_message_header;
      View dividerTextMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextMessageHeader == null) {
        break missingId;
      }

      id = R.id.email_header;
      TextView emailHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailHeader == null) {
        break missingId;
      }

      id = R.id.marketing_email_description;
      TextView marketingEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketingEmailDescription == null) {
        break missingId;
      }

      id = R.id.marketing_email_toggle;
      // The generic result is cast to SwitchCompat at this assignment; a view of another class
      // under this id throws ClassCastException, not the missing-view NullPointerException.
      SwitchCompat marketingEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (marketingEmailToggle == null) {
        break missingId;
      }

      id = R.id.marketing_email_toggle_label;
      TextView marketingEmailToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketingEmailToggleLabel == null) {
        break missingId;
      }

      id = R.id.marketing_email_toggle_layout;
      // Cast to LinearLayout on assignment, like the other three layout fields; a mistyped view
      // fails with ClassCastException.
      LinearLayout marketingEmailToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketingEmailToggleLayout == null) {
        break missingId;
      }

      id = R.id.marketing_text_description;
      TextView marketingTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextDescription == null) {
        break missingId;
      }

      id = R.id.marketing_text_toggle;
      SwitchCompat marketingTextToggle = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextToggle == null) {
        break missingId;
      }

      id = R.id.marketing_text_toggle_layout;
      LinearLayout marketingTextToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextToggleLayout == null) {
        break missingId;
      }

      id = R.id.marketing_text_toggle_message;
      TextView marketingTextToggleMessage = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextToggleMessage == null) {
        break missingId;
      }

      id = R.id.term_of_use;
      // Plain TextView, checked between the marketing and transaction sets, so a missing terms
      // view stops every transaction lookup.
      TextView termOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R.id.text_message_header;
      TextView textMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (textMessageHeader == null) {
        break missingId;
      }

      id = R.id.transaction_email_description;
      TextView transactionEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmailDescription == null) {
        break missingId;
      }

      id = R.id.transaction_email_toggle;
      SwitchCompat transactionEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmailToggle == null) {
        break missingId;
      }

      id = R.id.transaction_email_toggle_label;
      TextView transactionEmailToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmailToggleLabel == null) {
        break missingId;
      }

      id = R.id.transaction_email_toggle_layout;
      LinearLayout transactionEmailToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmailToggleLayout == null) {
        break missingId;
      }

      id = R.id.transaction_text_description;
      TextView transactionTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextDescription == null) {
        break missingId;
      }

      id = R.id.transaction_text_toggle;
      SwitchCompat transactionTextToggle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextToggle == null) {
        break missingId;
      }

      id = R.id.transaction_text_toggle_layout;
      LinearLayout transactionTextToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextToggleLayout == null) {
        break missingId;
      }

      id = R.id.transaction_text_toggle_message;
      TextView transactionTextToggleMessage = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextToggleMessage == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return a view. The root is cast to
      // ConstraintLayout here, so a root of another type throws ClassCastException only at this
      // point.
      return new NotificationOptionsBinding((ConstraintLayout) rootView, dividerEmailHeader,
          dividerTextMessageHeader, emailHeader, marketingEmailDescription, marketingEmailToggle,
          marketingEmailToggleLabel, marketingEmailToggleLayout, marketingTextDescription,
          marketingTextToggle, marketingTextToggleLayout, marketingTextToggleMessage, termOfUse,
          textMessageHeader, transactionEmailDescription, transactionEmailToggle,
          transactionEmailToggleLabel, transactionEmailToggleLayout, transactionTextDescription,
          transactionTextToggle, transactionTextToggleLayout, transactionTextToggleMessage);
    }
    // Example: if the first twelve views resolve and text_message_header is absent, id holds
    // R.id.text_message_header, the message ends with its resource name, and the eight transaction
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
