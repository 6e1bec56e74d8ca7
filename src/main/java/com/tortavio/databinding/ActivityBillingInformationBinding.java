/*
 * Holds typed references to the views of the activity_billing_information layout, whose root is a
 * CoordinatorLayout. The views include the header, the card and address text, the card images, and
 * two LinearLayout sections, one for a current card and one for when there is no billing
 * information. Both inflate overloads funnel into bind. bind resolves fourteen required ids in a
 * fixed order and creates the binding only when all of them are found. The binding only exposes
 * these views and sets none of their contents or visibility, so the calling code decides which
 * section is shown and fills in the text. A missing id ends bind with a NullPointerException
 * naming it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityBillingInformationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressLine1Text;

  @NonNull
  public final TextView addressLine3Text;

  /**
   * Stored as plain View rather than a specific widget, so bind accepts any view type under
   * back_button and only View methods are usable without a cast.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final TextView billingAddressTitle;

  @NonNull
  public final TextView cardLast4Text;

  @NonNull
  public final ImageView cardTemplate;

  @NonNull
  public final ImageView cardTypeLogo;

  @NonNull
  public final Button changeButton;

  /**
   * Both currentCardLayout and noBillingInformation are required and always bound together;
   * choosing which one is visible is left to the caller.
   */
  @NonNull
  public final LinearLayout currentCardLayout;

  @NonNull
  public final TextView fullNameText;

  /**
   * header and headerTitle come from two distinct ids, header_title and header, so each must exist
   * on its own.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button noBillingActionButton;

  @NonNull
  public final LinearLayout noBillingInformation;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityBillingInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressLine1Text, @NonNull TextView addressLine3Text,
      @NonNull View backButton, @NonNull TextView billingAddressTitle,
      @NonNull TextView cardLast4Text, @NonNull ImageView cardTemplate,
      @NonNull ImageView cardTypeLogo, @NonNull Button changeButton,
      @NonNull LinearLayout currentCardLayout, @NonNull TextView fullNameText,
      @NonNull LinearLayout header, @NonNull TextView headerTitle,
      @NonNull Button noBillingActionButton, @NonNull LinearLayout noBillingInformation) {
    this.rootView = rootView;
    this.addressLine1Text = addressLine1Text;
    this.addressLine3Text = addressLine3Text;
    this.backButton = backButton;
    this.billingAddressTitle = billingAddressTitle;
    this.cardLast4Text = cardLast4Text;
    this.cardTemplate = cardTemplate;
    this.cardTypeLogo = cardTypeLogo;
    this.changeButton = changeButton;
    this.currentCardLayout = currentCardLayout;
    this.fullNameText = fullNameText;
    this.header = header;
    this.headerTitle = headerTitle;
    this.noBillingActionButton = noBillingActionButton;
    this.noBillingInformation = noBillingInformation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBillingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_billing_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingInformationBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Checks run top to bottom, and the first null ends them all, so with several ids missing
      // only the earliest in this order is reported.
      id = R.id.address_line1_text;
      TextView addressLine1Text = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Text == null) {
        break missingId;
      }

      id = R.id.address_line3_text;
      TextView addressLine3Text = ViewBindings.findChildViewById(rootView, id);
      if (addressLine3Text == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billing_address_title;
      TextView billingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.card_last4_text;
      TextView cardLast4Text = ViewBindings.findChildViewById(rootView, id);
      if (cardLast4Text == null) {
        break missingId;
      }

      id = R.id.card_template;
      ImageView cardTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cardTemplate == null) {
        break missingId;
      }

      id = R.id.card_type_logo;
      ImageView cardTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLogo == null) {
        break missingId;
      }

      id = R.id.change_button;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.current_card_layout;
      LinearLayout currentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentCardLayout == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.no_billing_action_button;
      Button noBillingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noBillingActionButton == null) {
        break missingId;
      }

      id = R.id.no_billing_information;
      LinearLayout noBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (noBillingInformation == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a CoordinatorLayout
      // fails this cast with a ClassCastException.
      return new ActivityBillingInformationBinding((CoordinatorLayout) rootView, addressLine1Text,
          addressLine3Text, backButton, billingAddressTitle, cardLast4Text, cardTemplate,
          cardTypeLogo, changeButton, currentCardLayout, fullNameText, header, headerTitle,
          noBillingActionButton, noBillingInformation);
    }
    // Turns the failed id into its full resource name, for example a package followed by
    // ":id/card_last4_text", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
