/*
 * Gives typed access to one line of the hell_week_share_sheet_line layout: a check box, an icon, a
 * title, a subtitle and an actions container under a ConstraintLayout root. inflate builds the
 * layout and passes its root to bind, which finds the five views in a fixed order and throws on
 * the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HellWeekShareSheetLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout actionsLayout;

  private HellWeekShareSheetLineBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout actionsLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionsLayout = actionsLayout;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is also the view that inflate
   * created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HellWeekShareSheetLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed to the inflater as false, so the parent only shapes the root's layout params.
   * addView attaches the root afterwards when requested, and then the parent must not be null.
   */
  @NonNull
  public static HellWeekShareSheetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hell_week_share_sheet_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is checkbox, item_icon, item_title_text, item_subtitle_text, actions_layout. For a
   * line missing both its subtitle and its actions, the exception names item_subtitle_text.
   */
  @NonNull
  public static HellWeekShareSheetLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, so each public field is non-null. The cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      return new HellWeekShareSheetLineBinding((ConstraintLayout) rootView, checkBox, icon, titleText,
          subtitleText, actionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
