/*
 * Binds the agreement_base layout, whose CoordinatorLayout root holds one FragmentContainerView.
 * The inflate overloads inflate the layout and pass its root to bind. bind resolves the container
 * by ID or throws an exception that names it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class AgreementBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView agreementFragmentContainer;

  private AgreementBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView agreementFragmentContainer) {
    this.rootView = rootView;
    this.agreementFragmentContainer = agreementFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does any attaching. A null
    // parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.agreement_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      // Since there is only one lookup, a failure message can only name
      // agreement_fragment_container.
      id = R.id.agreement_fragment_container;
      FragmentContainerView agreementFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after the container
      // has been found.
      return new AgreementBaseBinding((CoordinatorLayout) rootView, agreementFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
