/*
 * Holds typed references to the four required children of the activity_body_comp_home layout,
 * whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by ID in a fixed order and builds the binding only when all
 * four are present; otherwise it throws with the resource name of the first ID it could not find.
 * The public final fields never change after construction, and getRoot returns the whole tree.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityBodyCompHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView bodyCompDetailsRecyclerview;

  @NonNull
  public final TextView bodyCompHomeTitle;

  @NonNull
  public final FrameLayout titleBar;

  private ActivityBodyCompHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView bodyCompDetailsRecyclerview,
      @NonNull TextView bodyCompHomeTitle, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bodyCompDetailsRecyclerview = bodyCompDetailsRecyclerview;
    this.bodyCompHomeTitle = bodyCompHomeTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyCompHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML are not resolved against
    // any container; use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyCompHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself, while a
    // non-null parent still supplies its layout params. When attachToParent is true the parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_body_comp_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyCompHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body_comp_details_recyclerview;
      RecyclerView bodyCompDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bodyCompDetailsRecyclerview == null) {
        break missingId;
      }

      id = R.id.body_comp_home_title;
      TextView bodyCompHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyCompHomeTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityBodyCompHomeBinding((ConstraintLayout) rootView, backButton,
          bodyCompDetailsRecyclerview, bodyCompHomeTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
