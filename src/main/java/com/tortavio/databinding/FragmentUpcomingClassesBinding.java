/*
 * Binds the upcoming classes layout: a FrameLayout root holding a decorative image, an included
 * error modal and a RecyclerView. inflate creates the tree detached and passes its root to bind.
 * bind looks up the children in order, wraps the error modal in its own binding, and throws on the
 * first missing one. getRoot and parentLayout end up as the same FrameLayout.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentUpcomingClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView decorativeMesh;

  @NonNull
  public final ErrorModalBinding errorModal;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentUpcomingClassesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView decorativeMesh, @NonNull ErrorModalBinding errorModal,
      @NonNull FrameLayout parentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.decorativeMesh = decorativeMesh;
    this.errorModal = errorModal;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that only the explicit addView attaches it; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_upcoming_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingClassesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decorative_mesh;
      ImageView decorativeMesh = ViewBindings.findChildViewById(rootView, id);
      if (decorativeMesh == null) {
        break missingId;
      }

      id = R.id.error_modal;
      // The include root is found here and handed to ErrorModalBinding.bind, whose own
      // missing-view check runs before the recycler view is searched for.
      View errorModal = ViewBindings.findChildViewById(rootView, id);
      if (errorModal == null) {
        break missingId;
      }
      ErrorModalBinding binding_errorModal = ErrorModalBinding.bind(errorModal);

      // parent_layout is the root itself, and findChildViewById searches only below the given
      // view, so the root is cast instead of looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUpcomingClassesBinding((FrameLayout) rootView, decorativeMesh,
          binding_errorModal, parentLayout, recyclerView);
    }
    // Names the view whose lookup failed; for example, recyclerView if decorative_mesh and
    // error_modal were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
