/*
 * Binds the workouts list layout: a FrameLayout root with a decorative image, an included error
 * modal and the RecyclerView that lists workouts. inflate creates the tree detached and forwards
 * its root to bind. bind resolves the three children in order, wraps the error modal in
 * ErrorModalBinding, and throws a NullPointerException naming the first missing id.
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

public final class FragmentWorkoutsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView decorativeMesh;

  @NonNull
  public final ErrorModalBinding errorModal;

  @NonNull
  public final RecyclerView workoutRecyclerView;

  private FragmentWorkoutsBinding(@NonNull FrameLayout rootView, @NonNull ImageView decorativeMesh,
      @NonNull ErrorModalBinding errorModal, @NonNull RecyclerView workoutRecyclerView) {
    this.rootView = rootView;
    this.decorativeMesh = decorativeMesh;
    this.errorModal = errorModal;
    this.workoutRecyclerView = workoutRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so only the addView below attaches it; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_workouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decorative_mesh;
      ImageView decorativeMesh = ViewBindings.findChildViewById(rootView, id);
      if (decorativeMesh == null) {
        break missingId;
      }

      id = R.id.error_modal;
      // ErrorModalBinding.bind checks the modal's own children; if it fails, this method ends
      // before workout_recyclerView is searched for.
      View errorModal = ViewBindings.findChildViewById(rootView, id);
      if (errorModal == null) {
        break missingId;
      }
      ErrorModalBinding binding_errorModal = ErrorModalBinding.bind(errorModal);

      id = R.id.workout_recyclerView;
      RecyclerView workoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workoutRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentWorkoutsBinding((FrameLayout) rootView, decorativeMesh, binding_errorModal,
          workoutRecyclerView);
    }
    // The message names the failed lookup; for example, workout_recyclerView when the image and
    // error modal were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
