/*
 * Binds the fragment_billing_address_icon layout. Like FragmentBillingAddressBinding, it has a
 * CoordinatorLayout root with a back button, a scroll view, a LoadingButton in a container and the
 * included billing_address_info form, and it adds an image and a title TextView; its own IDs carry
 * an _icon suffix. bind resolves the eight IDs in field order, wraps the form in
 * BillingAddressInfoFormBinding and then casts the root. inflate always ends in bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class FragmentBillingAddressIconBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * This is a plain View reference, so the layout can use any widget class at back_button_icon.
   */
  public final View backButtonIcon;

  public final FrameLayout backButtonParentIcon;

  public final BillingAddressInfoFormBinding billingAddressInfo;

  public final TextView billingAddressTitle;

  public final ImageView imageView;

  public final FrameLayout nextButtonContainerIcon;

  /**
   * The lookup result is assigned to LoadingButton, so any other widget placed at next_button_icon
   * fails with ClassCastException.
   */
  public final LoadingButton nextButtonIcon;

  public final NestedScrollView scrollViewIcon;

  private FragmentBillingAddressIconBinding(CoordinatorLayout rootView, View backButtonIcon,
      FrameLayout backButtonParentIcon, BillingAddressInfoFormBinding billingAddressInfo,
      TextView billingAddressTitle, ImageView imageView, FrameLayout nextButtonContainerIcon,
      LoadingButton nextButtonIcon, NestedScrollView scrollViewIcon) {
    this.rootView = rootView;
    this.backButtonIcon = backButtonIcon;
    this.backButtonParentIcon = backButtonParentIcon;
    this.billingAddressInfo = billingAddressInfo;
    this.billingAddressTitle = billingAddressTitle;
    this.imageView = imageView;
    this.nextButtonContainerIcon = nextButtonContainerIcon;
    this.nextButtonIcon = nextButtonIcon;
    this.scrollViewIcon = scrollViewIcon;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  public static FragmentBillingAddressIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBillingAddressIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. With true it would return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_billing_address_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillingAddressIconBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      View backButtonIcon = ViewBindings.findChildViewById(rootView, R.id.back_button_icon);
      if (backButtonIcon == null) {
        id = R.id.back_button_icon;
        break missingId;
      }

      FrameLayout backButtonParentIcon = ViewBindings.findChildViewById(rootView, R.id.back_button_parent_icon);
      if (backButtonParentIcon == null) {
        id = R.id.back_button_parent_icon;
        break missingId;
      }

      // This uses the same ID as FragmentBillingAddressBinding, and both classes store the form as
      // a BillingAddressInfoFormBinding.
      View billingAddressInfo = ViewBindings.findChildViewById(rootView, R.id.billing_address_info);
      if (billingAddressInfo == null) {
        id = R.id.billing_address_info;
        break missingId;
      }
      BillingAddressInfoFormBinding binding_billingAddressInfo = BillingAddressInfoFormBinding.bind(billingAddressInfo);

      TextView billingAddressTitle = ViewBindings.findChildViewById(rootView, R.id.billing_address_title);
      if (billingAddressTitle == null) {
        id = R.id.billing_address_title;
        break missingId;
      }

      // This check comes after the nested bind, so BillingAddressInfoFormBinding.bind still runs
      // before the throw when imageView is absent.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      FrameLayout nextButtonContainerIcon = ViewBindings.findChildViewById(rootView, R.id.next_button_container_icon);
      if (nextButtonContainerIcon == null) {
        id = R.id.next_button_container_icon;
        break missingId;
      }

      LoadingButton nextButtonIcon = ViewBindings.findChildViewById(rootView, R.id.next_button_icon);
      if (nextButtonIcon == null) {
        id = R.id.next_button_icon;
        break missingId;
      }

      NestedScrollView scrollViewIcon = ViewBindings.findChildViewById(rootView, R.id.scroll_view_icon);
      if (scrollViewIcon == null) {
        id = R.id.scroll_view_icon;
        break missingId;
      }

      // Every local is non-null at this point, so each public field of the result can be used
      // without null checks.
      return new FragmentBillingAddressIconBinding((CoordinatorLayout) rootView, backButtonIcon,
          backButtonParentIcon, binding_billingAddressInfo, billingAddressTitle, imageView,
          nextButtonContainerIcon, nextButtonIcon, scrollViewIcon);
    }
    // This code runs only after a break, and id always holds the ID that failed, because each
    // break sets it just before jumping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
