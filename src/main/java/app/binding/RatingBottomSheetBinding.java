/*
 * Wraps the FrameLayout root of the rating_bottom_sheet layout and binds no child views. Both
 * inflate overloads end in bind, which only rejects a null view and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

/**
 * Binds rating_bottom_sheet: the bottom sheet root that holds the rating fragment in its content
 * frame.
 */
public final class RatingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RatingBottomSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, reaches bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.rating_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new RatingBottomSheetBinding((FrameLayout) rootView);
  }
}
