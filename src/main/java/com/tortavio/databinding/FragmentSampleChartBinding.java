/*
 * Binds the sample chart layout, whose LinearLayout root contains a FrameLayout. Only one id is
 * looked up, so bind uses a plain if instead of a labeled block and throws straight away when that
 * view is missing.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentSampleChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills both from the root view rather than by an id
   * search.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout mainContent;

  private FragmentSampleChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.main = main;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sample_chart, parent, false);
    // Attachment needs a non-null parent and happens before bind, so a missing main_content still
    // leaves root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleChartBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException ahead of the missing-id check.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.main_content;
    FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
    if (mainContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, once as the root and once as main, so getRoot() and main return
    // the same view.
    return new FragmentSampleChartBinding((LinearLayout) rootView, main, mainContent);
  }
}
