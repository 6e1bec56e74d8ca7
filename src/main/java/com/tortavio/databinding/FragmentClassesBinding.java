/*
 * Gives typed access to fragment_classes: a LinearLayout root holding the class_type_switcher
 * TabLayout. inflate creates the tree and defers to bind. bind returns a binding only when the
 * TabLayout is found among the root's descendants, and otherwise throws an exception carrying the
 * absent id's resource name.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;

/**
 * Binding for fragment_classes: the class type tabs above the frame that holds the upcoming or past
 * classes.
 */
public final class FragmentClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, and non-null once bind has returned.
   */
  @NonNull
  public final TabLayout classTypeSwitcher;

  private FragmentClassesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout classTypeSwitcher) {
    this.rootView = rootView;
    this.classTypeSwitcher = classTypeSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, and attachToParent true
    // requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassesBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id still set to the searched id. The code
    // after the block turns that id into a readable name.
    missingId: {
      id = R.id.class_type_switcher;
      TabLayout classTypeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (classTypeSwitcher == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated layout has a
      // different root type.
      return new FragmentClassesBinding((LinearLayout) rootView, classTypeSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break above, so the message always names class_type_switcher.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
