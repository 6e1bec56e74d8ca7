/*
 * Binds the three required children of the activity_buy_confirmation layout, under a
 * CoordinatorLayout root, to public final fields. Both inflate overloads end in bind, which looks
 * up action_button, heart_image and title in that order. If any of them is absent, bind throws a
 * NullPointerException naming the first one it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class ActivityBuyConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Held as a LottieAnimationView, so the view under heart_image must be that class or a subclass,
   * or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView heartImage;

  @NonNull
  public final TextView title;

  private ActivityBuyConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionButton, @NonNull LottieAnimationView heartImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.heartImage = heartImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.heart_image;
      LottieAnimationView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBuyConfirmationBinding((CoordinatorLayout) rootView, actionButton,
          heartImage, title);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null, and
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
