/*
 * Binds the custom_view_top_alert layout: a LinearLayout root holding an icon ImageView, a
 * LinearLayout container and title and body TextViews. The root is exposed twice, through getRoot
 * and as cookie, and bind takes it by cast rather than by lookup. inflate inflates and optionally
 * attaches, then bind finds the four children by id in the order icon, container, body message,
 * title. It throws NullPointerException with the resource name of the first child missing.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CustomViewTopAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout cookie;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCallStudioContainer;

  @NonNull
  public final TextView tvBodyMessage;

  @NonNull
  public final TextView tvTitle;

  private CustomViewTopAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cookie,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCallStudioContainer,
      @NonNull TextView tvBodyMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cookie = cookie;
    this.ivIcon = ivIcon;
    this.llCallStudioContainer = llCallStudioContainer;
    this.tvBodyMessage = tvBodyMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTopAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTopAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by hand so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.custom_view_top_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTopAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup because it is the root itself; the cast can throw
      // ClassCastException for a non-LinearLayout root, but it has no break, so no id is set for
      // it.
      LinearLayout cookie = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_call_studio_container;
      LinearLayout llCallStudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCallStudioContainer == null) {
        break missingId;
      }

      id = R.id.tv_body_message;
      TextView tvBodyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyMessage == null) {
        break missingId;
      }

      // Title is searched last, so a layout missing both tv_body_message and tv_title reports
      // tv_body_message.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomViewTopAlertBinding((LinearLayout) rootView, cookie, ivIcon,
          llCallStudioContainer, tvBodyMessage, tvTitle);
    }
    // id holds the failed lookup's id, for example R.id.iv_icon when the icon is missing, giving a
    // name of the form package:id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
