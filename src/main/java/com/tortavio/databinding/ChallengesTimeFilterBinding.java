/*
 * Binds the challenges_time_filter layout, whose RelativeLayout root is exposed twice and whose
 * single required child is a Spinner. bind checks for that spinner by id and throws with its name
 * if it is absent. inflate creates the tree, attaches it when asked, and then calls bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ChallengesTimeFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final RelativeLayout rlChallengesTimeFilterContainer;

  @NonNull
  public final Spinner spTimeFilter;

  private ChallengesTimeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChallengesTimeFilterContainer, @NonNull Spinner spTimeFilter) {
    this.rootView = rootView;
    this.rlChallengesTimeFilterContainer = rlChallengesTimeFilterContainer;
    this.spTimeFilter = spTimeFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenges_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesTimeFilterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is first assigned, which compiles because the only break comes
      // after that assignment. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlChallengesTimeFilterContainer = (RelativeLayout) rootView;

      id = R.id.sp_time_filter;
      Spinner spTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (spTimeFilter == null) {
        break missingId;
      }

      return new ChallengesTimeFilterBinding((RelativeLayout) rootView,
          rlChallengesTimeFilterContainer, spTimeFilter);
    }
    // The spinner lookup is the only way to reach this line, so the message always names
    // sp_time_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
