/*
 * Binds the class-filter layout to typed references for its list and its apply, cancel, reset and
 * class-type text views. Either inflate overload builds the view tree and passes the root to bind.
 * bind checks the five required children in a fixed order and throws on the first missing one,
 * naming its id. Instances come only from bind, so each field is non-null once built.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentFilterClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list of filter entries; this binding only exposes it, and any adapter or layout manager
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView filtersShipsRecyclerview;

  @NonNull
  public final TextView txtClassFilterApply;

  @NonNull
  public final TextView txtClassFilterCancel;

  @NonNull
  public final TextView txtClassFilterClassType;

  @NonNull
  public final TextView txtClassFilterReset;

  /**
   * Private, so only bind constructs instances, after all five lookups have succeeded.
   */
  private FragmentFilterClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersShipsRecyclerview, @NonNull TextView txtClassFilterApply,
      @NonNull TextView txtClassFilterCancel, @NonNull TextView txtClassFilterClassType,
      @NonNull TextView txtClassFilterReset) {
    this.rootView = rootView;
    this.filtersShipsRecyclerview = filtersShipsRecyclerview;
    this.txtClassFilterApply = txtClassFilterApply;
    this.txtClassFilterCancel = txtClassFilterCancel;
    this.txtClassFilterClassType = txtClassFilterClassType;
    this.txtClassFilterReset = txtClassFilterReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields matching layout params; when
    // attachToParent is true the parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.fragment_filter_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterClassBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below with id holding the
    // id that was not found. Because the list is checked first, a layout missing both the list and
    // a text view reports the list.
    missingId: {
      id = R.id.filters_ships_recyclerview;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id.
      RecyclerView filtersShipsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filtersShipsRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_class_filter_apply;
      TextView txtClassFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (txtClassFilterApply == null) {
        break missingId;
      }

      id = R.id.txt_class_filter_cancel;
      TextView txtClassFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtClassFilterCancel == null) {
        break missingId;
      }

      id = R.id.txt_class_filter_class_type;
      TextView txtClassFilterClassType = ViewBindings.findChildViewById(rootView, id);
      if (txtClassFilterClassType == null) {
        break missingId;
      }

      id = R.id.txt_class_filter_reset;
      TextView txtClassFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (txtClassFilterReset == null) {
        break missingId;
      }

      // An unchecked cast, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view message.
      return new FragmentFilterClassBinding((ConstraintLayout) rootView, filtersShipsRecyclerview,
          txtClassFilterApply, txtClassFilterCancel, txtClassFilterClassType, txtClassFilterReset);
    }
    // Converts the numeric id to its package:type/entry name, for example
    // com.tortavio:id/txt_class_filter_reset, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
