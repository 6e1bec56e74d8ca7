/*
 * Inflates or wraps the triple_item layout and holds typed references to three included items, a
 * list layout and a title under a ConstraintLayout root. bind finds each child by id in order.
 * Each of the three includes is turned into its own ConstraintImageBinding as soon as it is found,
 * before the next lookup. The first absent id ends binding with an exception naming it, and
 * contentLayout and the private root are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class TripleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintImageBinding firstItem;

  @NonNull
  public final ConstraintImageBinding secondItem;

  @NonNull
  public final ConstraintImageBinding thirdItem;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView titleText;

  private TripleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintImageBinding firstItem, @NonNull ConstraintImageBinding secondItem,
      @NonNull ConstraintImageBinding thirdItem, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout listLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.triple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static TripleItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id still set, for the error message below.
    int id;
    // A break leaves id at the lookup that failed. With first_item and second_item found but
    // third_item absent, id holds R.id.third_item, and the two nested bindings already built are
    // dropped.
    missingId: {
      id = R.id.first_item;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The nested binding resolves the item's own children; the same binding class serves all
      // three includes, once per found view.
      ConstraintImageBinding binding_firstItem = ConstraintImageBinding.bind(firstItem);

      id = R.id.second_item;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      ConstraintImageBinding binding_secondItem = ConstraintImageBinding.bind(secondItem);

      id = R.id.third_item;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      ConstraintImageBinding binding_thirdItem = ConstraintImageBinding.bind(thirdItem);

      // The root itself, taken by cast, so no lookup is made and it cannot trigger the missing-id
      // path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TripleItemBinding((ConstraintLayout) rootView, binding_firstItem,
          binding_secondItem, binding_thirdItem, contentLayout, listLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
