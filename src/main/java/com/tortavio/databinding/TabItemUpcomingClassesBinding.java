/*
 * Wraps the tab_item_upcoming_classes layout and exposes only its FrameLayout root. inflate
 * creates the layout and passes the root to bind. Because bind resolves no child ids, the only
 * failures are a null root or a root of another type.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class TabItemUpcomingClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TabItemUpcomingClassesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemUpcomingClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemUpcomingClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; the optional addView
    // below does that.
    View root = inflater.inflate(R.layout.tab_item_upcoming_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemUpcomingClassesBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new TabItemUpcomingClassesBinding((FrameLayout) rootView);
  }
}
