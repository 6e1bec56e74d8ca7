/*
 * Wraps a LinearLayout whose only bound child is the card_base view, which bind turns into a
 * nested CardBaseAspireBinding. inflate builds R.layout.card_base_aspire_container and passes the
 * root to bind; a missing card_base child ends in a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CardBaseAspireContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardBaseAspireBinding includeBinding;

  private CardBaseAspireContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CardBaseAspireBinding includeBinding) {
    this.rootView = rootView;
    this.includeBinding = includeBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBaseAspireContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_base_aspire_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBaseAspireContainerBinding bind(@NonNull View rootView) {
    // A missing included child is reported below.
    int id;
    missingId: {
      id = R.id.card_base;
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      // The child view is not kept; only the nested binding built from it is stored, so its inner
      // views are reached through includeBinding.
      CardBaseAspireBinding binding_includeBinding = CardBaseAspireBinding.bind(includeBinding);

      return new CardBaseAspireContainerBinding((LinearLayout) rootView, binding_includeBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
