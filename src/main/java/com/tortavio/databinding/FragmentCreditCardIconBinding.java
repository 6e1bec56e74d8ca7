/*
 * Gives typed references to the views of the fragment_credit_card_icon layout: an icon-suffixed
 * back button, next LoadingButton and scroll view with their containers, a title text, an image
 * view, and two nested bindings of types CreditCardInfoFormBinding and CreditCardTypesBinding.
 * Both inflate overloads inflate the layout detached and pass it to bind. bind resolves each child
 * by id in a fixed order, wraps the two nested children, and builds the object through the private
 * constructor. The first id not found stops bind with a NullPointerException naming it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class FragmentCreditCardIconBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backButtonIcon;

  @NonNull
  public final FrameLayout backButtonParentIcon;

  /**
   * Uses the same credit_card_info id and binding type as FragmentCreditCardBinding, so code
   * written against CreditCardInfoFormBinding can serve either screen's form.
   */
  @NonNull
  public final CreditCardInfoFormBinding creditCardInfo;

  @NonNull
  public final TextView creditCardTitle;

  /**
   * Wraps the credit_card_types child; its inner views are read through this nested binding.
   */
  @NonNull
  public final CreditCardTypesBinding creditCardTypes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout nextButtonContainerIcon;

  @NonNull
  public final LoadingButton nextButtonIcon;

  @NonNull
  public final NestedScrollView scrollViewIcon;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentCreditCardIconBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backButtonIcon, @NonNull FrameLayout backButtonParentIcon,
      @NonNull CreditCardInfoFormBinding creditCardInfo, @NonNull TextView creditCardTitle,
      @NonNull CreditCardTypesBinding creditCardTypes, @NonNull ImageView imageView,
      @NonNull FrameLayout nextButtonContainerIcon, @NonNull LoadingButton nextButtonIcon,
      @NonNull NestedScrollView scrollViewIcon) {
    this.rootView = rootView;
    this.backButtonIcon = backButtonIcon;
    this.backButtonParentIcon = backButtonParentIcon;
    this.creditCardInfo = creditCardInfo;
    this.creditCardTitle = creditCardTitle;
    this.creditCardTypes = creditCardTypes;
    this.imageView = imageView;
    this.nextButtonContainerIcon = nextButtonContainerIcon;
    this.nextButtonIcon = nextButtonIcon;
    this.scrollViewIcon = scrollViewIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root and parent only
    // supplies layout params. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_credit_card_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_button_icon;
      View backButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIcon == null) {
        break missingId;
      }

      id = R.id.back_button_parent_icon;
      FrameLayout backButtonParentIcon = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParentIcon == null) {
        break missingId;
      }

      id = R.id.credit_card_info;
      View creditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInfo == null) {
        break missingId;
      }
      // Wrapped before credit_card_title is looked up, so any exception from
      // CreditCardInfoFormBinding.bind comes before later ids are checked.
      CreditCardInfoFormBinding binding_creditCardInfo = CreditCardInfoFormBinding.bind(creditCardInfo);

      id = R.id.credit_card_title;
      TextView creditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTitle == null) {
        break missingId;
      }

      id = R.id.credit_card_types;
      View creditCardTypes = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypes == null) {
        break missingId;
      }
      // Same pattern for credit_card_types: found as a plain View, then handed to
      // CreditCardTypesBinding.bind.
      CreditCardTypesBinding binding_creditCardTypes = CreditCardTypesBinding.bind(creditCardTypes);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_button_container_icon;
      FrameLayout nextButtonContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainerIcon == null) {
        break missingId;
      }

      id = R.id.next_button_icon;
      LoadingButton nextButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view_icon;
      NestedScrollView scrollViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewIcon == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, throwing ClassCastException if the layout's top
      // element has another type.
      return new FragmentCreditCardIconBinding((CoordinatorLayout) rootView, backButtonIcon,
          backButtonParentIcon, binding_creditCardInfo, creditCardTitle, binding_creditCardTypes,
          imageView, nextButtonContainerIcon, nextButtonIcon, scrollViewIcon);
    }
    // Example: if scroll_view_icon is missing, every earlier lookup succeeds and id keeps
    // R.id.scroll_view_icon. getResourceName then yields the readable name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
