/*
 * Binds the custom_view_top_cannot_book layout: a LinearLayout root, exposed through getRoot and
 * as cookie, holding one required title TextView. inflate inflates and optionally attaches the
 * root. bind then casts the root for cookie and looks up tv_title, throwing NullPointerException
 * naming tv_title if it is absent.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CustomViewTopCannotBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cookie;

  @NonNull
  public final TextView tvTitle;

  private CustomViewTopCannotBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cookie, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cookie = cookie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTopCannotBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTopCannotBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is added to it below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_view_top_cannot_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTopCannotBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cookie needs no lookup because it is the root; only the cast can fail here.
      LinearLayout cookie = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // cookie and the root argument are the same object.
      return new CustomViewTopCannotBookBinding((LinearLayout) rootView, cookie, tvTitle);
    }
    // Only the tv_title lookup can break out, so the message always ends with its resource name,
    // of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
