/*
 * Wraps the shop layout and keeps direct references to its text, image and button so callers do
 * not repeat view lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child once and builds a holder whose fields never change. getRoot
 * returns the top ConstraintLayout, which callers use as the content view.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkOutText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button shopButton;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkOutText,
      @NonNull ImageView image, @NonNull Button shopButton) {
    this.rootView = rootView;
    this.checkOutText = checkOutText;
    this.image = image;
    this.shopButton = shopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // the addView below decides attachment; passing true with a null parent makes that addView
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so a break reports exactly the first missing view;
    // if check_out_text is found but image is not, the error names the image id.
    missingId: {
      id = R.id.check_out_text;
      TextView checkOutText = ViewBindings.findChildViewById(rootView, id);
      if (checkOutText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shop_button;
      Button shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentShopBinding((ConstraintLayout) rootView, checkOutText, image, shopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
