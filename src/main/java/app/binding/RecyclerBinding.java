/*
 * Binds the recycler layout, rooted in a ConstraintLayout, to a title, a frame container, a
 * RecyclerView and a nested LabelledIconsBinding. bind checks list_title, container, recycler_view
 * and included_binding in that order and throws on the first one absent. The nested binding is
 * created from the found view inside the same call, so a RecyclerBinding is never returned with it
 * unset.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the view with id included_binding; that raw view is not kept as a field of its own.
   */
  @NonNull
  public final LabelledIconsBinding includedBinding;

  private RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
      @NonNull LabelledIconsBinding includedBinding) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root and not parent.
    View root = inflater.inflate(R.layout.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.included_binding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Any exception from LabelledIconsBinding.bind is not caught here, so it propagates with its
      // own message instead of one naming included_binding.
      LabelledIconsBinding binding_includedBinding = LabelledIconsBinding.bind(includedBinding);

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      return new RecyclerBinding((ConstraintLayout) rootView, title, container, recyclerView,
          binding_includedBinding);
    }
    // Turns the integer id left by the failed step into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
