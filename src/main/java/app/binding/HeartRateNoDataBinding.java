/*
 * Wraps the no-data layout: bind requires one TextView child under a FrameLayout root, and inflate
 * builds the view detached before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Binds heart_rate_no_data: the view shown when there is no heart rate data.
 */
public final class HeartRateNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataView;

  private HeartRateNoDataBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so attaching the root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_rate_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data_view;
      // A child with this id but another type throws ClassCastException here instead of reaching
      // the missing-id path.
      TextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      return new HeartRateNoDataBinding((FrameLayout) rootView, noDataView);
    }
    // Only the no_data_view lookup can break the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
