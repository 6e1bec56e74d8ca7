/*
 * Wraps a class_pack_item view tree. inflate builds it from the layout and hands the root to bind.
 * bind finds the three text children by id and passes them, with the root cast to
 * ConstraintLayout, to the private constructor.
 */
package app.binding;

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

/**
 * Binds class_pack_item: one class pack row with its class amount, name and price.
 */
public final class ClassPackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textClassAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  private ClassPackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textClassAmount, @NonNull TextView textName, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.textClassAmount = textClassAmount;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no parent layout params and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so when attachToParent is true and a child is missing, the root is
    // already in parent when the exception escapes.
    return bind(root);
  }

  @NonNull
  public static ClassPackItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. With text_name and text_price both absent, the message
    // names text_name, the earlier check.
    int id;
    missingId: {
      id = R.id.text_class_amount;
      TextView textClassAmount = ViewBindings.findChildViewById(rootView, id);
      if (textClassAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported ahead of a root that is not a
      // ConstraintLayout.
      return new ClassPackItemBinding((ConstraintLayout) rootView, textClassAmount, textName,
          textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
