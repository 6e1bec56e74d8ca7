/*
 * Gives typed access to a CardView whose twelve children are found by ID. Only bind is offered, so
 * callers must already have the view tree, for example from an inflater or from a parent layout's
 * own binding. bind checks each child in a fixed order and fails on the first one missing. The
 * private constructor then stores the references, so every public field is non-null once an
 * instance exists.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CardBaseAspireBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bottomNavText;

  /**
   * Filled from R.id.aspire_connected_view.
   */
  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Filled from R.id.aspire_disconnected_view. Both this and buttonGroup must be present for bind
   * to succeed, since every lookup here is required.
   */
  @NonNull
  public final LinearLayout buttonGroup2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView datePicker4;

  @NonNull
  public final ImageView image3;

  /**
   * Filled from R.id.connect_device_button, the only Button among the twelve children.
   */
  @NonNull
  public final Button inputLayoutFilled;

  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView swipeActions;

  @NonNull
  public final TextView typingText;

  private CardBaseAspireBinding(@NonNull CardView rootView, @NonNull TextView bottomNavText,
      @NonNull LinearLayout buttonGroup, @NonNull LinearLayout buttonGroup2,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView datePicker4,
      @NonNull ImageView image3, @NonNull Button inputLayoutFilled,
      @NonNull ImageView progressIndicator, @NonNull TextView progressText,
      @NonNull ImageView swipeActions, @NonNull TextView typingText) {
    this.rootView = rootView;
    this.bottomNavText = bottomNavText;
    this.buttonGroup = buttonGroup;
    this.buttonGroup2 = buttonGroup2;
    this.contentText = contentText;
    this.dateText = dateText;
    this.datePicker4 = datePicker4;
    this.image3 = image3;
    this.inputLayoutFilled = inputLayoutFilled;
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
    this.swipeActions = swipeActions;
    this.typingText = typingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBaseAspireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // Lookups run in the order the IDs are assigned below. id is overwritten before each one, so a
    // break leaves it set to the first missing ID. For example, if calories_icon and steps_label
    // are both absent, only calories_icon is reported.
    missingId: {
      id = R.id.aspire_calorie_count;
      TextView bottomNavText = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavText == null) {
        break missingId;
      }

      id = R.id.aspire_connected_view;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.aspire_disconnected_view;
      LinearLayout buttonGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup2 == null) {
        break missingId;
      }

      id = R.id.aspire_splat_count;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.aspire_steps_count;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.calorie_label;
      TextView datePicker4 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker4 == null) {
        break missingId;
      }

      id = R.id.calories_icon;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.connect_device_button;
      Button inputLayoutFilled = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFilled == null) {
        break missingId;
      }

      id = R.id.splat_icon;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.splat_label;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.steps_icon;
      ImageView swipeActions = ViewBindings.findChildViewById(rootView, id);
      if (swipeActions == null) {
        break missingId;
      }

      id = R.id.steps_label;
      TextView typingText = ViewBindings.findChildViewById(rootView, id);
      if (typingText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The root is cast to CardView here rather
      // than checked earlier, so a wrong root type fails only at this point, after the children
      // were found.
      return new CardBaseAspireBinding((CardView) rootView, bottomNavText, buttonGroup, buttonGroup2,
          contentText, dateText, datePicker4, image3, inputLayoutFilled, progressIndicator,
          progressText, swipeActions, typingText);
    }
    // Turns the integer ID into its package:id/entry name so the failure message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
