/*
 * Wraps the personal_stats_spinner layout, whose root is a single TextView; bind exposes that same
 * view both through getRoot and through the text field.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class PersonalStatsSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since bind passes the one cast view for both constructor
   * arguments; the layout has no separate child.
   */
  @NonNull
  public final TextView text;

  private PersonalStatsSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalStatsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalStatsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.personal_stats_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalStatsSpinnerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; the single cast view is
    // then used as both root and text.
    TextView text = (TextView) rootView;
    return new PersonalStatsSpinnerBinding(text, text);
  }
}
