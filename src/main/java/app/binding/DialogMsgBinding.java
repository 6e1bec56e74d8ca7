/*
 * Holds typed references to the views of the dialog_msg layout so callers need no id lookups of
 * their own. The inflate overloads build the view tree from R.layout.dialog_msg and hand its root
 * to bind, which finds each required child by id and either builds the binding or throws naming
 * the first id it could not find. The root view is used twice: as the private root returned by
 * getRoot and as the public coordinatorRoot, so both fields point at the same CoordinatorLayout.
 * All fields are final and set once by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  private DialogMsgBinding(@NonNull final CoordinatorLayout root,
      @NonNull final TextView titleText, @NonNull final ImageView iconImage,
      @NonNull final TextView messageText, @NonNull final CoordinatorLayout coordinatorRoot,
      @NonNull final Button positiveButton, @NonNull final Button negativeButton) {
    this.root = root;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.coordinatorRoot = coordinatorRoot;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated view gets no layout params from a parent
    // and stays detached.
    return DialogMsgBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than parent,
    // which bind needs; parent is still passed so layout params for it are created. A true
    // attachToParent needs a non-null parent for the addView below.
    final View root = inflater.inflate(R.layout.dialog_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogMsgBinding.bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull final View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // missing. Checks run in this fixed order: if message_text and negative_button are both
    // absent, the message names message_text.
    missingId: {
      id = R.id.title_text;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Runs only after the three lookups above succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here instead of the missing-id exception.
      final CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.positive_button;
      final Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      final Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      return new DialogMsgBinding((CoordinatorLayout) rootView, titleText, iconImage,
          messageText, coordinatorRoot, positiveButton, negativeButton);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
