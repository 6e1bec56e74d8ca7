/*
 * Binds the activity_maintenance layout, whose root is a ScrollView, to two children: the splat
 * image and a maintenance message text view. inflate creates the tree and calls bind. bind checks
 * both IDs and throws a NullPointerException naming the first one missing.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView splat;

  @NonNull
  public final TextView tvMaintenanceMessage;

  private ActivityMaintenanceBinding(@NonNull ScrollView rootView, @NonNull ImageView splat,
      @NonNull TextView tvMaintenanceMessage) {
    this.rootView = rootView;
    this.splat = splat;
    this.tvMaintenanceMessage = tvMaintenanceMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // splat is looked up first, so if both views are missing the message names splat.
    missingId: {
      id = R.id.splat;
      ImageView splat = ViewBindings.findChildViewById(rootView, id);
      if (splat == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_message;
      TextView tvMaintenanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceMessage == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to ScrollView; a different root type throws
      // ClassCastException.
      return new ActivityMaintenanceBinding((ScrollView) rootView, splat, tvMaintenanceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
