/*
 * Gives typed references to the views of the fragment_credit_card layout: the back button and its
 * parent, a header with its title, a scroll view, a next LoadingButton with its container, and a
 * nested form held as CreditCardInfoFormBinding. Both inflate overloads inflate the layout
 * detached and pass it to bind. bind looks up each child by id in a fixed order and builds the
 * object through the private constructor. The first id not found stops bind with a
 * NullPointerException naming it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  /**
   * Nested binding wrapping the credit_card_info child; the form's own views are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final CreditCardInfoFormBinding creditCardInfo;

  /**
   * The header here is a plain LinearLayout field, not a nested binding.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final FrameLayout nextButtonContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentCreditCardBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent, @NonNull CreditCardInfoFormBinding creditCardInfo,
      @NonNull LinearLayout header, @NonNull TextView headerTitle,
      @NonNull LoadingButton nextButton, @NonNull FrameLayout nextButtonContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.creditCardInfo = creditCardInfo;
    this.header = header;
    this.headerTitle = headerTitle;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned root is the layout's own top view and
    // parent only supplies layout params. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      // Fetched as a plain View, then wrapped by CreditCardInfoFormBinding.bind before header and
      // later ids are checked, so any exception from that call comes first.
      id = R.id.credit_card_info;
      View creditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInfo == null) {
        break missingId;
      }
      CreditCardInfoFormBinding binding_creditCardInfo = CreditCardInfoFormBinding.bind(creditCardInfo);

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

      id = R.id.next_button;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException if the layout's top
      // element has another type.
      return new FragmentCreditCardBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, binding_creditCardInfo, header, headerTitle, nextButton,
          nextButtonContainer, scrollView);
    }
    // Example: if next_button is missing, back_button through header_title resolve and id keeps
    // R.id.next_button. getResourceName then expands the number, so the message ends in
    // id/next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
