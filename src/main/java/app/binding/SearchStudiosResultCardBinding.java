/*
 * Binds the search_studios_result_card layout, rooted in a FrameLayout, to nine required children
 * found by id. inflate builds the card detached, adds it to the parent when asked, and hands it to
 * bind. bind returns a binding with every field set or throws a NullPointerException naming the
 * first missing id. The root itself is only cast, not looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class SearchStudiosResultCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * titleText and subtitleText hold address_line_one and address_line_two. label1 holds
   * studio_distance, label2 holds studio_name, and label3 holds view_classes_button.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * primaryButton and secondaryButton are the directions_button and favorite_button views, both
   * bound as Button.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * contentFrame is home_icon_container and imageView is home_studio_icon inside the card.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  private SearchStudiosResultCardBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull FrameLayout contentFrame,
      @NonNull ImageView imageView, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentFrame = contentFrame;
    this.imageView = imageView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStudiosResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the card root, which is added afterwards. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_studios_result_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStudiosResultCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked alphabetically by name. A card missing both studio_name and
    // directions_button reports directions_button.
    missingId: {
      id = R.id.address_line_one;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.address_line_two;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.directions_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.home_icon_container;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.home_studio_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.studio_distance;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.studio_name;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.view_classes_button;
      // The view_classes_button lookup only needs a TextView. Since Button extends TextView,
      // either widget class in the layout satisfies it.
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups, so a FrameLayout mismatch only surfaces as
      // ClassCastException when every child exists.
      return new SearchStudiosResultCardBinding((FrameLayout) rootView, titleText, subtitleText, primaryButton,
          secondaryButton, contentFrame, imageView, label1, label2, label3);
    }
    // id is the lookup that broke the block, and getResourceName gives its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
