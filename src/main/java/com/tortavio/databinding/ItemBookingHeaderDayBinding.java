/*
 * Binds the item_booking_header_day layout, whose ConstraintLayout root holds the date and
 * no_classes_available text views. Inflating goes through bind, which builds the binding only when
 * both children are found and otherwise throws a NullPointerException naming the missing id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemBookingHeaderDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView noClassesAvailable;

  private ItemBookingHeaderDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView noClassesAvailable) {
    this.rootView = rootView;
    this.date = date;
    this.noClassesAvailable = noClassesAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingHeaderDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingHeaderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the header's own root is returned; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_header_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingHeaderDayBinding bind(@NonNull View rootView) {
    int id;
    // date is searched first, so a layout lacking both views reports date, as id still holds
    // R.id.date at the break.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.no_classes_available;
      TextView noClassesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noClassesAvailable == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemBookingHeaderDayBinding((ConstraintLayout) rootView, date,
          noClassesAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
