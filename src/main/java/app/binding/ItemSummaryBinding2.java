/*
 * Wraps an item view that the caller has already inflated, a ConstraintLayout holding two image
 * views and six text views, and exposes them as typed fields. bind looks each one up by id in
 * field order and either returns a complete binding or throws naming the first id it could not
 * find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemSummaryBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessoryIcon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView textNumTwo;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textView3;

  private ItemSummaryBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accessoryIcon, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull ImageView thumbnail,
      @NonNull TextView tertiaryText, @NonNull TextView textNumTwo, @NonNull TextView textTwo,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.accessoryIcon = accessoryIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.thumbnail = thumbnail;
    this.tertiaryText = tertiaryText;
    this.textNumTwo = textNumTwo;
    this.textTwo = textTwo;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, since the return step casts it; another root type throws
   * ClassCastException once all eight lookups succeed.
   */
  @NonNull
  public static ItemSummaryBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this block and skips the return. For example, if the first
    // five views are found but textNum_two is absent, id holds R.id.textNum_two at the break, the
    // message names that id and the five views found so far are discarded.
    missingId: {
      id = R.id.accessoryIcon;
      ImageView accessoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessoryIcon == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // These ids keep the layout's spellings textNum_two and text_two, while the matching fields
      // are textNumTwo and textTwo.
      id = R.id.textNum_two;
      TextView textNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (textNumTwo == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All eight lookups succeeded; arguments follow the constructor's parameter order.
      return new ItemSummaryBinding2((ConstraintLayout) rootView, accessoryIcon, primaryText,
          secondaryText, thumbnail, tertiaryText, textNumTwo, textTwo, textView3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
