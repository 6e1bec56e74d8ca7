/*
 * Binds the fab_page layout, a CoordinatorLayout, exposing its floating action button, a frame,
 * three text views and a nested scroll view. The one-argument inflate creates a detached view
 * tree, the three-argument one may attach it to a parent, and both end in bind. bind resolves six
 * ids in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

public final class FabPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Filled from the view with id header.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Filled from the view with id body, which bind expects to be a TextView.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final NestedScrollView scrollView;

  private FabPageBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout contentFrame, @NonNull TextView titleView,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.fab = fab;
    this.contentFrame = contentFrame;
    this.titleView = titleView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent and no layout
    // parameters derived from one; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by inflate even when attachToParent is true, so root stays the
    // inflated CoordinatorLayout that bind casts.
    View root = inflater.inflate(R.layout.fab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      // findChildViewById is generic, so this assignment casts to FrameLayout; a view with this id
      // of another class throws ClassCastException here rather than counting as missing.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.body;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FabPageBinding((CoordinatorLayout) rootView, fab, contentFrame, titleView,
          firstLabel, secondLabel, scrollView);
    }
    // Reached only through a break, so id holds the constant of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
