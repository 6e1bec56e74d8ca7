/*
 * Binds the watch-face list item, whose root FrameLayout doubles as the selection background and
 * holds one required preview image. The inflate overloads produce the root and pass it to bind.
 * bind casts the root, looks up the preview by ID and throws a NullPointerException naming the ID
 * if it is absent.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemWatchFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout selectionBackground;

  @NonNull
  public final ImageView watchFacePreview;

  private ItemWatchFaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout selectionBackground, @NonNull ImageView watchFacePreview) {
    this.rootView = rootView;
    this.selectionBackground = selectionBackground;
    this.watchFacePreview = watchFacePreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch_face, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here because the root itself is the selection background, so the same
      // object is stored both as root and as selectionBackground. A root that is not a FrameLayout
      // fails here with a ClassCastException.
      FrameLayout selectionBackground = (FrameLayout) rootView;

      id = R.id.watch_face_preview;
      ImageView watchFacePreview = ViewBindings.findChildViewById(rootView, id);
      if (watchFacePreview == null) {
        break missingId;
      }

      return new ItemWatchFaceBinding((FrameLayout) rootView, selectionBackground, watchFacePreview
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
