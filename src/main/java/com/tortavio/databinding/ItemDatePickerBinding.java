package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dayCheck;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  private ItemDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dayCheck,
      @NonNull TextView dayOfMonth, @NonNull TextView dayOfWeek) {
    this.rootView = rootView;
    this.dayCheck = dayCheck;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from parent's layout
    // params. addView afterwards performs the attach.
    View root = inflater.inflate(R.layout.item_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_check;
      // findChildViewById is generic, so its result is cast to ImageView here. A view of another
      // class under this id throws ClassCastException rather than returning null.
      ImageView dayCheck = ViewBindings.findChildViewById(rootView, id);
      if (dayCheck == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      return new ItemDatePickerBinding((ConstraintLayout) rootView, dayCheck, dayOfMonth,
          dayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
