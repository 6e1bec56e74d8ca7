/*
 * Binds the loading button layout, which is inflated straight into a required parent, so the
 * parent itself becomes the binding's root. After inflation, bind searches the parent for the
 * floating action button and the spinning-dots view. It throws a NullPointerException naming the
 * first ID not found.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View spinningDotsView;

  private LoadingButtonBinding(@NonNull View rootView, @NonNull FloatingActionButton fab,
      @NonNull View spinningDotsView) {
    this.rootView = rootView;
    this.fab = fab;
    this.spinningDotsView = spinningDotsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached into parent and then bound against it, so a null parent is
    // rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the returned view.
    inflater.inflate(R.layout.loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.spinningDotsView;
      View spinningDotsView = ViewBindings.findChildViewById(rootView, id);
      if (spinningDotsView == null) {
        break missingId;
      }

      // rootView is whatever view was passed in, which is the parent when called from inflate.
      return new LoadingButtonBinding(rootView, fab, spinningDotsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
