/*
 * Binds the fragment_billing_address layout, a CoordinatorLayout root holding a header, a back
 * button inside its FrameLayout parent, a NestedScrollView, a LoadingButton in its container, and
 * an included address form wrapped as a BillingAddressInfoFormBinding. bind resolves the eight IDs
 * in field order and throws on the first one it cannot find. Both inflate overloads route through
 * bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class FragmentBillingAddressBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * This field is typed as a plain View, so callers get only View methods, such as click
   * listeners, without a cast.
   */
  public final View backButton;

  public final FrameLayout backButtonParent;

  /**
   * This is a nested binding for the included form, and the form's own views are reached through
   * this object rather than through this class.
   */
  public final BillingAddressInfoFormBinding billingAddressInfo;

  public final LinearLayout header;

  public final TextView headerTitle;

  public final LoadingButton nextButton;

  public final FrameLayout nextButtonContainer;

  public final NestedScrollView scrollView;

  private FragmentBillingAddressBinding(CoordinatorLayout rootView, View backButton,
      FrameLayout backButtonParent, BillingAddressInfoFormBinding billingAddressInfo,
      LinearLayout header, TextView headerTitle, LoadingButton nextButton,
      FrameLayout nextButtonContainer, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.billingAddressInfo = billingAddressInfo;
    this.header = header;
    this.headerTitle = headerTitle;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.scrollView = scrollView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentBillingAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. With
   * false a null parent is allowed, and it only affects the view's layout params.
   */
  public static FragmentBillingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillingAddressBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      View backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        id = R.id.back_button;
        break missingId;
      }

      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, R.id.back_button_parent);
      if (backButtonParent == null) {
        id = R.id.back_button_parent;
        break missingId;
      }

      // This check runs before the nested bind, so a missing include is reported under
      // billing_address_info.
      View billingAddressInfo = ViewBindings.findChildViewById(rootView, R.id.billing_address_info);
      if (billingAddressInfo == null) {
        id = R.id.billing_address_info;
        break missingId;
      }
      // The nested bind runs before header and the later views are checked, so it still executes
      // when a later lookup fails and the whole call throws.
      BillingAddressInfoFormBinding binding_billingAddressInfo = BillingAddressInfoFormBinding.bind(billingAddressInfo);

      LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        id = R.id.header_title;
        break missingId;
      }

      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        id = R.id.next_button;
        break missingId;
      }

      FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, R.id.next_button_container);
      if (nextButtonContainer == null) {
        id = R.id.next_button_container;
        break missingId;
      }

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }

      // The root cast happens only here, after all eight lookups succeed, so a single call reports
      // at most one missing ID.
      return new FragmentBillingAddressBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, binding_billingAddressInfo, header, headerTitle, nextButton,
          nextButtonContainer, scrollView);
    }
    // For example, if the layout has no next_button, id holds R.id.next_button and the message
    // ends with that name in package:id/next_button form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
