/*
 * Binds the search_studios_error_card layout: a FrameLayout root with two TextViews. Both inflate
 * overloads end in bind. bind finds the two children in order and throws a NullPointerException
 * naming the first absent id, so a returned binding always holds both views.
 */
package com.tortavio.databinding;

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

public final class SearchStudiosErrorCardBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns that class and bind casts the root to it; a layout with
   * another root class fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressLineOne;

  @NonNull
  public final TextView errorTextView;

  private SearchStudiosErrorCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressLineOne, @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.addressLineOne = addressLineOne;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStudiosErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStudiosErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is left to addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_studios_error_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStudiosErrorCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so if both text views are absent the error names address_line_one.
      id = R.id.address_line_one;
      TextView addressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOne == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      return new SearchStudiosErrorCardBinding((FrameLayout) rootView, addressLineOne,
          errorTextView);
    }
    // Reached only by a break; id holds the failed lookup, and its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
