/*
 * Binds the fragment_aspire layout, a ConstraintLayout root holding a date picker text view, its
 * FrameLayout container, a RecyclerView and an included section kept as an
 * ItemDeviceDisconnectedBinding. bind resolves these by ID in that order. inflate goes through
 * bind, so a returned object has every field set.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentAspireBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView datePicker;

  public final FrameLayout datePickerContainer;

  public final RecyclerView recyclerView;

  /**
   * This field holds a binding of the included view, not the view itself, so the raw view is
   * reached only through this nested binding.
   */
  public final ItemDeviceDisconnectedBinding warningAspireDisconnected;

  private FragmentAspireBinding(ConstraintLayout rootView, TextView datePicker,
      FrameLayout datePickerContainer, RecyclerView recyclerView,
      ItemDeviceDisconnectedBinding warningAspireDisconnected) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.datePickerContainer = datePickerContainer;
    this.recyclerView = recyclerView;
    this.warningAspireDisconnected = warningAspireDisconnected;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAspireBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAspireBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false even when attaching, so it returns the new root instead of parent;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_aspire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAspireBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      TextView datePicker = ViewBindings.findChildViewById(rootView, R.id.date_picker);
      if (datePicker == null) {
        id = R.id.date_picker;
        break missingId;
      }

      FrameLayout datePickerContainer = ViewBindings.findChildViewById(rootView, R.id.date_picker_container);
      if (datePickerContainer == null) {
        id = R.id.date_picker_container;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // The include is looked up as a plain View. The null check runs before the nested bind, so a
      // missing include is reported under this ID.
      View warningAspireDisconnected = ViewBindings.findChildViewById(rootView, R.id.warning_aspire_disconnected);
      if (warningAspireDisconnected == null) {
        id = R.id.warning_aspire_disconnected;
        break missingId;
      }
      ItemDeviceDisconnectedBinding binding_warningAspireDisconnected = ItemDeviceDisconnectedBinding.bind(warningAspireDisconnected);

      // The cast to ConstraintLayout runs last, after all four lookups succeed, so a wrong root
      // type raises ClassCastException only for an otherwise complete layout.
      return new FragmentAspireBinding((ConstraintLayout) rootView, datePicker, datePickerContainer,
          recyclerView, binding_warningAspireDisconnected);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/date_picker to make
    // the message readable. An ID unknown to the resources would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
