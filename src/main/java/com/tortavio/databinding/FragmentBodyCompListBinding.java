/*
 * Binds the fragment_body_comp_list layout, a LinearLayout root holding a RecyclerView plus two
 * included sections, a skeleton and an error state, each wrapped in its own binding. bind finds
 * the three IDs in order and binds the two includes as it goes. If an ID cannot be found, bind
 * throws and names the first such ID.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentBodyCompListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView bodyCompRecyclerView;

  /**
   * This binding is created in bind alongside errorView, so both nested bindings are available as
   * soon as this binding exists.
   */
  public final ItemBodyCompSkeletonBinding bodyCompSkeleton;

  public final ItemGeneralErrorStateBinding errorView;

  private FragmentBodyCompListBinding(LinearLayout rootView, RecyclerView bodyCompRecyclerView,
      ItemBodyCompSkeletonBinding bodyCompSkeleton, ItemGeneralErrorStateBinding errorView) {
    this.rootView = rootView;
    this.bodyCompRecyclerView = bodyCompRecyclerView;
    this.bodyCompSkeleton = bodyCompSkeleton;
    this.errorView = errorView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBodyCompListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBodyCompListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater returning the LinearLayout root rather than parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_body_comp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBodyCompListBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      RecyclerView bodyCompRecyclerView = ViewBindings.findChildViewById(rootView, R.id.body_comp_recyclerView);
      if (bodyCompRecyclerView == null) {
        id = R.id.body_comp_recyclerView;
        break missingId;
      }

      // A missing skeleton stops bind before the error view is looked up, so only
      // body_comp_skeleton is named in the message.
      View bodyCompSkeleton = ViewBindings.findChildViewById(rootView, R.id.body_comp_skeleton);
      if (bodyCompSkeleton == null) {
        id = R.id.body_comp_skeleton;
        break missingId;
      }
      ItemBodyCompSkeletonBinding binding_bodyCompSkeleton = ItemBodyCompSkeletonBinding.bind(bodyCompSkeleton);

      View errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        id = R.id.error_view;
        break missingId;
      }
      ItemGeneralErrorStateBinding binding_errorView = ItemGeneralErrorStateBinding.bind(errorView);

      // The cast needs the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentBodyCompListBinding((LinearLayout) rootView, bodyCompRecyclerView,
          binding_bodyCompSkeleton, binding_errorView);
    }
    // The resource name lookup only builds the message, and the thrown NullPointerException
    // carries a name such as package:id/error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
