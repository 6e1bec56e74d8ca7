package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

public final class ItemDayHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View header;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  private ItemDayHeaderSkeletonBinding(@NonNull com.facebook.shimmer.ShimmerFrameLayout rootView,
      @NonNull View firstLine, @NonNull View header,
      @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.header = header;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The trailing false keeps the inflater from attaching. Attaching happens below, and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_day_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayHeaderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first_line, then header. If first_line is missing, the exception names it even
    // when header is absent too, since the block is left at the first null.
    missingId: {
      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This is a cast of the root, not a search. A different root type throws ClassCastException
      // before the constructor runs.
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer = (com.facebook.shimmer.ShimmerFrameLayout) rootView;

      return new ItemDayHeaderSkeletonBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView,
          firstLine, header, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
