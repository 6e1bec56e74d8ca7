/*
 * Wraps the activity_buy_classes view tree, rooted at a FrameLayout, in an object whose public
 * final fields point at its required children. Both inflate overloads end in bind, which checks
 * eleven IDs in a fixed order. Three of those IDs, the footer and the two skeleton slots, are
 * included layouts wrapped in their own binding types. Any ID that yields no view stops the lookup
 * and raises a NullPointerException naming that ID's resource, so a partial binding is never
 * returned.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityBuyClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Points at the binding for the included footer rather than at the footer's root view; the
   * footer's root and children are reached through that object.
   */
  @NonNull
  public final ItemBuyClassesFooterBinding buyClassesFooter;

  @NonNull
  public final ConstraintLayout buyClassesLoadingContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separator;

  /**
   * skeleton1 and skeleton2 share a binding type but are separate instances, each bound to its own
   * included view.
   */
  @NonNull
  public final ItemClassPackSkeletonBinding skeleton1;

  @NonNull
  public final ItemClassPackSkeletonBinding skeleton2;

  @NonNull
  public final FrameLayout titleBar;

  private ActivityBuyClassesBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull ItemBuyClassesFooterBinding buyClassesFooter,
      @NonNull ConstraintLayout buyClassesLoadingContainer, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull View separator,
      @NonNull ItemClassPackSkeletonBinding skeleton1,
      @NonNull ItemClassPackSkeletonBinding skeleton2, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buyClassesFooter = buyClassesFooter;
    this.buyClassesLoadingContainer = buyClassesLoadingContainer;
    this.header = header;
    this.headerTitle = headerTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.separator = separator;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if given, only shapes the root's layout
    // params, and addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyClassesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById scans the children of rootView, not rootView itself, and returns null
      // when none matches. The generic result is cast to the variable's type, so a view of another
      // class under this ID throws ClassCastException here instead of yielding null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buy_classes_footer;
      View buyClassesFooter = ViewBindings.findChildViewById(rootView, id);
      if (buyClassesFooter == null) {
        break missingId;
      }
      // The found view is handed to the footer binding's own bind and that result is stored; this
      // runs before the next ID is checked, so anything it raises comes ahead of any later missing
      // ID.
      ItemBuyClassesFooterBinding binding_buyClassesFooter = ItemBuyClassesFooterBinding.bind(buyClassesFooter);

      id = R.id.buy_classes_loading_container;
      ConstraintLayout buyClassesLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyClassesLoadingContainer == null) {
        break missingId;
      }

      // Lookups stop at the first null: if both header and recyclerView were absent, the exception
      // names header, since it is checked earlier.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.skeleton_1;
      View skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }
      ItemClassPackSkeletonBinding binding_skeleton1 = ItemClassPackSkeletonBinding.bind(skeleton1);

      id = R.id.skeleton_2;
      View skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }
      ItemClassPackSkeletonBinding binding_skeleton2 = ItemClassPackSkeletonBinding.bind(skeleton2);

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a root of another type
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityBuyClassesBinding((FrameLayout) rootView, backButton,
          binding_buyClassesFooter, buyClassesLoadingContainer, header, headerTitle, recyclerView,
          scrollView, separator, binding_skeleton1, binding_skeleton2, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
