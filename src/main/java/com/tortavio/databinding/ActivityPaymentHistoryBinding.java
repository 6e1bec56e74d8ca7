/*
 * Binds the activity_payment_history layout: a FrameLayout root holding a back button, a header
 * title, a RecyclerView and two included sub-layouts. bind finds each child by id and turns the
 * two included views into their own binding objects through ErrorModalBinding.bind and
 * ItemPurchaseHistorySkeletonBinding.bind. It then builds the binding, and the inflate overloads
 * inflate the layout and delegate to bind. A missing child stops bind with a NullPointerException
 * naming that id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  /**
   * Holds the nested binding built from the view with id error_modal, not that view itself;
   * itemPurchaseHistorySkeleton works the same way.
   */
  @NonNull
  public final ErrorModalBinding errorModal;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ItemPurchaseHistorySkeletonBinding itemPurchaseHistorySkeleton;

  @NonNull
  public final RecyclerView purchaseHistoryRecyclerview;

  private ActivityPaymentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backButton, @NonNull ErrorModalBinding errorModal,
      @NonNull TextView headerTitle,
      @NonNull ItemPurchaseHistorySkeletonBinding itemPurchaseHistorySkeleton,
      @NonNull RecyclerView purchaseHistoryRecyclerview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorModal = errorModal;
    this.headerTitle = headerTitle;
    this.itemPurchaseHistorySkeleton = itemPurchaseHistorySkeleton;
    this.purchaseHistoryRecyclerview = purchaseHistoryRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.error_modal;
      // Looked up as plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View errorModal = ViewBindings.findChildViewById(rootView, id);
      if (errorModal == null) {
        break missingId;
      }
      // The nested bind runs before header_title and the views after it are checked, so it runs
      // even when one of those later lookups fails.
      ErrorModalBinding binding_errorModal = ErrorModalBinding.bind(errorModal);

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.item_purchase_history_skeleton;
      View itemPurchaseHistorySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseHistorySkeleton == null) {
        break missingId;
      }
      ItemPurchaseHistorySkeletonBinding binding_itemPurchaseHistorySkeleton = ItemPurchaseHistorySkeletonBinding.bind(itemPurchaseHistorySkeleton);

      id = R.id.purchase_history_recyclerview;
      RecyclerView purchaseHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryRecyclerview == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go to the constructor.
      return new ActivityPaymentHistoryBinding((FrameLayout) rootView, backButton,
          binding_errorModal, headerTitle, binding_itemPurchaseHistorySkeleton,
          purchaseHistoryRecyclerview);
    }
    // id still holds the last id tried, which is the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
