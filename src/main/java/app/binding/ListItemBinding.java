/*
 * Wraps an already inflated list-row layout so callers reach its child views through typed final
 * fields instead of repeated lookups. The static bind method is the only way to build an instance.
 * It looks up sixteen children of the given root by ID, one after another, and passes them with
 * the root to the private constructor. If any lookup returns null, bind stops at that child and
 * throws a NullPointerException naming its resource, so a returned binding never holds a null
 * field.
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

public final class ListItemBinding implements ViewBinding {
  /**
   * Filled from the view with ID activityIcon, not from an ID matching this name; bind holds the
   * field-to-ID mapping for every field here.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView splatPointText;

  @NonNull
  public final TextView studioNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Private because callers reach the root through getRoot; it holds the rootView passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private ListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelText,
      @NonNull ImageView thumbImage, @NonNull ConstraintLayout rowLayout,
      @NonNull ImageView badgeImage, @NonNull ImageView arrowImage, @NonNull TextView nameText,
      @NonNull TextView detailText, @NonNull ConstraintLayout actionLayout,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull View divider,
      @NonNull TextView startDateText, @NonNull TextView caloriesText,
      @NonNull TextView splatPointText, @NonNull TextView studioNameText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.thumbImage = thumbImage;
    this.rowLayout = rowLayout;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.actionLayout = actionLayout;
    this.priceText = priceText;
    this.countText = countText;
    this.divider = divider;
    this.startDateText = startDateText;
    this.caloriesText = caloriesText;
    this.splatPointText = splatPointText;
    this.studioNameText = studioNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Only wraps a view inflated elsewhere and does no inflation itself. Each lookup uses
   * ViewBindings.findChildViewById, which searches the descendants of rootView. The generic result
   * is cast to the local's declared type, so a view with the right ID but another class throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and landing on the
    // error code below with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that, on a break, the error message names exactly the view
      // that was not found.
      id = R.id.activityIcon;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.activityType;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.alarmContainer;
      ConstraintLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.alarmStatusIcon;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.exchangeDirection;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.exchangePrice;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.generalTradeContainer;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.standardPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.textCloseAlarmCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Declared as plain View, so this child may be of any view class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.calories_text;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.splat_point_text;
      TextView splatPointText = ViewBindings.findChildViewById(rootView, id);
      if (splatPointText == null) {
        break missingId;
      }

      id = R.id.studio_name_text;
      TextView studioNameText = ViewBindings.findChildViewById(rootView, id);
      if (studioNameText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ListItemBinding((ConstraintLayout) rootView, labelText, thumbImage, rowLayout,
          badgeImage, arrowImage, nameText, detailText, actionLayout, priceText, countText,
          divider, startDateText, caloriesText, splatPointText, studioNameText, titleText);
    }
    // For example, if the arrow lookup failed, id is the arrow ID and getResourceName yields a
    // string of the form package:id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is reported, since the children after it are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
