/*
 * Binds the personal stats layout, a FrameLayout holding a list and an included error modal, into
 * a typed holder. inflate builds R.layout.fragment_personal_stats and passes its root to bind.
 * bind resolves the modal first and the RecyclerView second, throwing a NullPointerException that
 * names the first id it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentPersonalStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, so the modal's inner views are reached through this object. The same binding
   * type backs the error modal on the performance detail screen.
   */
  @NonNull
  public final ErrorModalBinding errorModal;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPersonalStatsBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorModalBinding errorModal, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorModal = errorModal;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_stats, parent, false);
    // parent must be non-null when attachToParent is true, and attachment happens before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_modal;
      View errorModal = ViewBindings.findChildViewById(rootView, id);
      if (errorModal == null) {
        break missingId;
      }
      // ErrorModalBinding.bind can throw for ids inside the modal before recyclerView is ever
      // looked up.
      ErrorModalBinding binding_errorModal = ErrorModalBinding.bind(errorModal);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // surfaces as ClassCastException at this point.
      return new FragmentPersonalStatsBinding((FrameLayout) rootView, binding_errorModal,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
