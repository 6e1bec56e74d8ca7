/*
 * Binds the twelvedays_share_sheet_gift layout, whose root is a LinearLayout holding one ImageView
 * with id gift. inflate builds a new tree from the layout. bind returns the root and the image, or
 * throws naming gift if it is absent.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TwelvedaysShareSheetGiftBinding implements ViewBinding {
  /**
   * Unlike the other sheet bindings, the root here is a LinearLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gift;

  private TwelvedaysShareSheetGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gift) {
    this.rootView = rootView;
    this.gift = gift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwelvedaysShareSheetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwelvedaysShareSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root rather than parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.twelvedays_share_sheet_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwelvedaysShareSheetGiftBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      return new TwelvedaysShareSheetGiftBinding((LinearLayout) rootView, gift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
