/*
 * Binds the sms_terms_of_use layout: a ConstraintLayout root holding a SwitchCompat, three
 * TextViews and a LinearLayout. inflate creates the layout and passes its root to bind, which
 * looks the five views up by id. The binding is constructed only when all five are present. A
 * missing view stops the lookup at once with a NullPointerException naming its id. The binding
 * stores references only, so reading or changing the switch is done by callers through
 * promotionTextToggle.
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

public final class SmsTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only switch the binding exposes; the transaction side is reached as a LinearLayout
   * and a message TextView.
   */
  @NonNull
  public final SwitchCompat promotionTextToggle;

  @NonNull
  public final TextView promotionalTextDescription;

  @NonNull
  public final TextView transactionTextDescription;

  @NonNull
  public final LinearLayout transactionTextToggleLayout;

  @NonNull
  public final TextView transactionTextToggleMessage;

  /**
   * The constructor is private, so every instance passed through bind's checks and holds five
   * non-null views.
   */
  private SmsTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat promotionTextToggle,
      @NonNull TextView promotionalTextDescription,
      @NonNull TextView transactionTextDescription,
      @NonNull LinearLayout transactionTextToggleLayout,
      @NonNull TextView transactionTextToggleMessage) {
    this.rootView = rootView;
    this.promotionTextToggle = promotionTextToggle;
    this.promotionalTextDescription = promotionalTextDescription;
    this.transactionTextDescription = transactionTextDescription;
    this.transactionTextToggleLayout = transactionTextToggleLayout;
    this.transactionTextToggleMessage = transactionTextToggleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is separate, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.sms_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsTermsOfUseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order. If transaction_text_description is missing, the two views
    // found before it are discarded and the error names transaction_text_description, even if
    // later ids are also missing.
    missingId: {
      id = R.id.promotion_text_toggle;
      SwitchCompat promotionTextToggle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTextToggle == null) {
        break missingId;
      }

      id = R.id.promotional_text_description;
      TextView promotionalTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionalTextDescription == null) {
        break missingId;
      }

      id = R.id.transaction_text_description;
      TextView transactionTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextDescription == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SmsTermsOfUseBinding((ConstraintLayout) rootView, promotionTextToggle,
          promotionalTextDescription, transactionTextDescription, transactionTextToggleLayout,
          transactionTextToggleMessage);
    }
    // This converts the failing id to its package:type/entry name; an id with no resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
