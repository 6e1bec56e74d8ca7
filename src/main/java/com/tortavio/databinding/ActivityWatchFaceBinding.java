/*
 * Binds the watch face screen's layout, whose root is a CoordinatorLayout, and exposes its back
 * button, header, header title, scroll view and RecyclerView as typed fields. Both inflate
 * overloads build the tree and call bind. bind looks up each id below the root in turn and throws,
 * naming the first one absent. Every field is final and set only by the private constructor, once
 * all lookups succeed.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityWatchFaceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  /**
   * header and headerTitle are each found by searching from the root, so the binding does not
   * depend on headerTitle being nested inside header.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView watchFaceRecycler;

  private ActivityWatchFaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout backButton, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView watchFaceRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.headerTitle = headerTitle;
    this.scrollView = scrollView;
    this.watchFaceRecycler = watchFaceRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so the addView below does it; with a null
    // parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchFaceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are missing, for example
    // back_button before watch_face_recycler.
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.watch_face_recycler;
      RecyclerView watchFaceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceRecycler == null) {
        break missingId;
      }

      // The root cast can still fail with ClassCastException after all lookups pass, if the top
      // element is not a CoordinatorLayout.
      return new ActivityWatchFaceBinding((CoordinatorLayout) rootView, backButton, header,
          headerTitle, scrollView, watchFaceRecycler);
    }
    // getResourceName gives a readable id, e.g. com.tortavio:id/watch_face_recycler,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
