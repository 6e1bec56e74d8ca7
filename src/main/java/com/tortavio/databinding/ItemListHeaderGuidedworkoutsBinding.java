/*
 * Binds a header layout rooted in a ConstraintLayout that holds one TextView, exposed as
 * tvItemHeader. inflate builds the tree, optionally attaches it, and passes the root to bind. bind
 * finds the single child or throws, naming it.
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

/**
 * Both references are final and non-null after bind, the only caller of the private constructor.
 */
public final class ItemListHeaderGuidedworkoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemHeader;

  private ItemListHeaderGuidedworkoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemHeader) {
    this.rootView = rootView;
    this.tvItemHeader = tvItemHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderGuidedworkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderGuidedworkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here, but attaching waits for the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_list_header_guidedworkouts, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderGuidedworkoutsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvItemHeader;
      TextView tvItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHeader == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemListHeaderGuidedworkoutsBinding((ConstraintLayout) rootView, tvItemHeader);
    }
    // With only one lookup, any exception raised here names the tvItemHeader resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
