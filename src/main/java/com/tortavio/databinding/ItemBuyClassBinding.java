/*
 * Exposes the arrow, number, pack and price views of one buy-class list row as typed fields of a
 * binding rooted in a LinearLayout. Inflation and binding run in that order. inflate produces the
 * view tree, then bind looks up the four children once and either returns the holder or throws
 * with the missing view's resource name.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemBuyClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView pack;

  @NonNull
  public final TextView price;

  private ItemBuyClassBinding(@NonNull LinearLayout rootView, @NonNull View arrow,
      @NonNull TextView number, @NonNull TextView pack, @NonNull TextView price) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.number = number;
    this.pack = pack;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent. Callers that need correct parent layout params
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order. If, say, number and price were both absent, only number
    // would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pack;
      TextView pack = ViewBindings.findChildViewById(rootView, id);
      if (pack == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemBuyClassBinding((LinearLayout) rootView, arrow, number, pack, price);
    }
    // getResourceName returns the full package:type/name form of the missing id, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
