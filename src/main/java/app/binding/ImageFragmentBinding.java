/*
 * Binds the image_fragment layout: a ConstraintLayout root with two required children, an
 * ImageView and a FragmentContainerView. The inflate overloads create the tree, and bind finds
 * both children or throws, naming the one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ImageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView datePicker6;

  @NonNull
  public final FragmentContainerView imageView;

  private ImageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView datePicker6, @NonNull FragmentContainerView imageView) {
    this.rootView = rootView;
    this.datePicker6 = datePicker6;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so this call never attaches the root and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params, and attaching is left to the explicit
    // addView step.
    View root = inflater.inflate(R.layout.image_fragment, parent, false);
    // A true flag with a null parent makes the addView call throw, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // Two lookups in order, bottom_sheet_indicator then image_view. If both are missing,
    // bottom_sheet_indicator is the one reported because the block stops there.
    missingId: {
      id = R.id.bottom_sheet_indicator;
      ImageView datePicker6 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker6 == null) {
        break missingId;
      }

      id = R.id.image_view;
      FragmentContainerView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though both
      // children were found.
      return new ImageFragmentBinding((ConstraintLayout) rootView, datePicker6, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
