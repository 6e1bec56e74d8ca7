/*
 * Binds the class_filter_container layout: a ConstraintLayout root holding a nested
 * FilterClassShipBinding, a plain View and a RecyclerView. bind finds the three children in that
 * order, wraps the first in its own binding, and throws with the name of the first id it cannot
 * find. inflate creates the tree, attaches it when asked, and then calls bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ClassFilterContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding produced from the filter_class_ship child, not the child view itself.
   */
  @NonNull
  public final FilterClassShipBinding filterClassShip;

  /**
   * Typed as plain View, so any view class under filter_class_split_view passes without a narrower
   * cast.
   */
  @NonNull
  public final View filterClassSplitView;

  @NonNull
  public final RecyclerView filtersShipsRecyclerview;

  private ClassFilterContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterClassShipBinding filterClassShip, @NonNull View filterClassSplitView,
      @NonNull RecyclerView filtersShipsRecyclerview) {
    this.rootView = rootView;
    this.filterClassShip = filterClassShip;
    this.filterClassSplitView = filterClassSplitView;
    this.filtersShipsRecyclerview = filtersShipsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassFilterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassFilterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attachToParent true additionally calls addView on it,
    // so it must then be non-null.
    View root = inflater.inflate(R.layout.class_filter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassFilterContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_class_ship;
      View filterClassShip = ViewBindings.findChildViewById(rootView, id);
      if (filterClassShip == null) {
        break missingId;
      }
      // Wrapping follows the null check. If a later child is missing, this nested binding is
      // discarded when the exception is thrown.
      FilterClassShipBinding binding_filterClassShip = FilterClassShipBinding.bind(filterClassShip);

      id = R.id.filter_class_split_view;
      View filterClassSplitView = ViewBindings.findChildViewById(rootView, id);
      if (filterClassSplitView == null) {
        break missingId;
      }

      id = R.id.filters_ships_recyclerview;
      RecyclerView filtersShipsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filtersShipsRecyclerview == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ClassFilterContainerBinding((ConstraintLayout) rootView, binding_filterClassShip,
          filterClassSplitView, filtersShipsRecyclerview);
    }
    // Turns the failing id into its package:id/entry name; for a missing RecyclerView the message
    // ends in id/filters_ships_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
