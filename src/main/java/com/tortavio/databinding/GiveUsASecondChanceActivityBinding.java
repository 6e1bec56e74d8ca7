/*
 * Gives typed access to the views of a screen with two OtfButton actions, a header TextView and a
 * Lottie heart animation, placed in text and image containers under a RelativeLayout root. inflate
 * builds the tree from give_us_a_second_chance_activity and passes it to bind. bind resolves six
 * children by id and then stores them together with the root. The root is exposed twice, through
 * getRoot and through the public rlContainer field, and both refer to the same object.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;
import com.tortavio.view.OtfButton;

public final class GiveUsASecondChanceActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OtfButton btnKeepMeConnected;

  @NonNull
  public final OtfButton btnRemoveMe;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LottieAnimationView heartImage;

  @NonNull
  public final LinearLayout heartImageContainer;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * Not looked up by id: bind sets it to the root itself, so it can never trigger the missing-view
   * error, and any change made through it also affects the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Private, so only bind creates instances, and it passes only views it has already checked for
   * null.
   */
  private GiveUsASecondChanceActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull OtfButton btnKeepMeConnected, @NonNull OtfButton btnRemoveMe,
      @NonNull TextView headerTitle, @NonNull LottieAnimationView heartImage,
      @NonNull LinearLayout heartImageContainer, @NonNull LinearLayout llTextContainer,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnKeepMeConnected = btnKeepMeConnected;
    this.btnRemoveMe = btnRemoveMe;
    this.headerTitle = headerTitle;
    this.heartImage = heartImage;
    this.heartImageContainer = heartImageContainer;
    this.llTextContainer = llTextContainer;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveUsASecondChanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveUsASecondChanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, not parent. Adding happens only
    // on the next line when asked for, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.give_us_a_second_chance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveUsASecondChanceActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // Six lookups run in the order listed; the first failure leaves its id in id and skips the
    // rest.
    missingId: {
      id = R.id.btn_keep_me_connected;
      OtfButton btnKeepMeConnected = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepMeConnected == null) {
        break missingId;
      }

      id = R.id.btn_remove_me;
      OtfButton btnRemoveMe = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveMe == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.heart_image;
      LottieAnimationView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.heart_image_container;
      LinearLayout heartImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartImageContainer == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      // Uses the same cast as the constructor's first argument; a root that is not a
      // RelativeLayout throws a ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new GiveUsASecondChanceActivityBinding((RelativeLayout) rootView, btnKeepMeConnected,
          btnRemoveMe, headerTitle, heartImage, heartImageContainer, llTextContainer, rlContainer);
    }
    // If both btn_keep_me_connected and heart_image are absent, the block exits on the first
    // lookup, so only btn_keep_me_connected is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
