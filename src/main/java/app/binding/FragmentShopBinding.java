/*
 * Binds the fragment_shop layout, whose root is a ConstraintLayout. inflate creates the tree
 * unattached, adds it to a parent if asked, and calls bind. bind resolves three child ids and
 * treats the root itself as cardLayout, then throws NullPointerException naming the first id it
 * cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Not a separate child: it is the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * bind passes the same reference as both rootView and cardLayout.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout cardLayout,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.cardLayout = cardLayout;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that addView below is the only way the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id naming the missing view.
    missingId: {
      id = R.id.check_out_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast runs before the shop_button lookup, so a root of the wrong type throws
      // ClassCastException even if shop_button would have been missing.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.shop_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // cardLayout appears twice because it serves as both the root and the content layout.
      return new FragmentShopBinding(cardLayout, titleText, iconImage, cardLayout, actionButton);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
