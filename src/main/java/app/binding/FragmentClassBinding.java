/*
 * Binds the fragment_class layout, whose root is a ScrollView holding an ImageView and a TextView.
 * inflate builds the tree and passes its root to bind. bind casts the root, looks up the two
 * children by id, and throws naming the first one that is missing. The root and scrollView fields
 * both end up referring to the same ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClassBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private FragmentClassBinding(@NonNull final ScrollView root, @NonNull final ScrollView scrollView,
      @NonNull final ImageView imageView, @NonNull final TextView textView) {
    this.root = root;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull final LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the result is a standalone root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach false keeps the inflated ScrollView as the return value, so bind receives the layout
    // root; attaching happens separately below. A true flag requires a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull final View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any id is checked. A root of another type therefore fails with
      // ClassCastException even if both children exist.
      final ScrollView scrollView = (ScrollView) rootView;

      id = R.id.imageView;
      final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The textView field is read from R.id.text, an id that is not named after the field.
      id = R.id.text;
      final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentClassBinding((ScrollView) rootView, scrollView, imageView, textView);
    }
    // id still holds the value assigned just before the failed lookup, because every break
    // directly follows its own assignment.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
