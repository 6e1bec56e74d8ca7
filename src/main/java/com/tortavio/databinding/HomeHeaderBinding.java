/*
 * Gives typed access to the home_header layout: its root ConstraintLayout and seven child views.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each child by
 * id in a fixed order and builds the instance only when every lookup succeeds. Otherwise it throws
 * a NullPointerException that names the first view it could not find. The instance holds only
 * these final references and keeps no other state.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind assigns the same object to header as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child found by id, so it can never be the missing view
   * that bind reports.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout helpButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final FrameLayout settingsButton;

  @NonNull
  public final TextView updateCount;

  @NonNull
  public final RelativeLayout updateCountParent;

  @NonNull
  public final LinearLayout welcomeMessage;

  private HomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
      @NonNull LinearLayout helpButton, @NonNull CircleImageView profileImage,
      @NonNull TextView profileName, @NonNull FrameLayout settingsButton,
      @NonNull TextView updateCount, @NonNull RelativeLayout updateCountParent,
      @NonNull LinearLayout welcomeMessage) {
    this.rootView = rootView;
    this.header = header;
    this.helpButton = helpButton;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.settingsButton = settingsButton;
    this.updateCount = updateCount;
    this.updateCountParent = updateCountParent;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes go unused and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report the first absent view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout header = (ConstraintLayout) rootView;

      // Checks run top to bottom and stop at the first miss, so children after a missing one are
      // never looked up.
      id = R.id.help_button;
      LinearLayout helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.settings_button;
      FrameLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.update_count;
      TextView updateCount = ViewBindings.findChildViewById(rootView, id);
      if (updateCount == null) {
        break missingId;
      }

      id = R.id.update_count_parent;
      RelativeLayout updateCountParent = ViewBindings.findChildViewById(rootView, id);
      if (updateCountParent == null) {
        break missingId;
      }

      id = R.id.welcome_message;
      LinearLayout welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      // rootView goes in twice: once as the private root behind getRoot and once as the public
      // header field.
      return new HomeHeaderBinding((ConstraintLayout) rootView, header, helpButton, profileImage,
          profileName, settingsButton, updateCount, updateCountParent, welcomeMessage);
    }
    // For example, if help_button is absent, id still holds R.id.help_button and the message ends
    // with that view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
