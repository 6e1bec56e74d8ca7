/*
 * Binds the activity_home_studio_explained layout to a cancel ImageButton and two text views under
 * a CoordinatorLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * each child by ID and stops with a NullPointerException naming the first one not found.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityHomeStudioExplainedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final TextView homeStudioDetailDescription;

  @NonNull
  public final TextView homeStudioDetailTitle;

  private ActivityHomeStudioExplainedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull TextView homeStudioDetailDescription,
      @NonNull TextView homeStudioDetailTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.homeStudioDetailDescription = homeStudioDetailDescription;
    this.homeStudioDetailTitle = homeStudioDetailTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStudioExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStudioExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, with attaching left to addView below.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_studio_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStudioExplainedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Lookups go cancel_button, then description, then title. If description and title are both
    // missing, the error names home_studio_detail_description.
    missingId: {
      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.home_studio_detail_description;
      TextView homeStudioDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioDetailDescription == null) {
        break missingId;
      }

      id = R.id.home_studio_detail_title;
      TextView homeStudioDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeStudioDetailTitle == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; otherwise ClassCastException is thrown after
      // all lookups succeed.
      return new ActivityHomeStudioExplainedBinding((CoordinatorLayout) rootView, cancelButton,
          homeStudioDetailDescription, homeStudioDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
