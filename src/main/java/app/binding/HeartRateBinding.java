/*
 * Holds typed references to a heart-rate screen whose root is a RelativeLayout, created by bind
 * from an already inflated view. bind looks up twenty children by id in a fixed order, storing
 * each id before the search so that a failed lookup leaves id naming the missing view for the
 * exception message. Several fields are filled from ids whose names differ from the field names,
 * for example iconRight from image_bottom and label4 from label_three. The lookup in bind, not the
 * field name, tells which view a field holds. footerLayout is not looked up: it is the root view
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tortavio.R;
import com.tortavio.view.HeartRateProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeartRateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it to the same RelativeLayout it stores in footerLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final HeartRateProgressBar heartRateBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final LinearLayout panelLeft;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  /**
   * Holds the root view, not a child; see the cast in bind.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout scrollPanel;

  /**
   * Private; bind calls it once every argument has been found non-null.
   */
  private HeartRateBinding(@NonNull final RelativeLayout root,
      @NonNull final LinearLayout headerPanel, @NonNull final RelativeLayout bodyLayout,
      @NonNull final Button submitButton, @NonNull final ImageView iconLeft,
      @NonNull final ImageView iconRight, @NonNull final HeartRateProgressBar heartRateBar,
      @NonNull final ImageButton closeButton, @NonNull final ImageView iconTop,
      @NonNull final ImageView iconBottom, @NonNull final LinearLayout panelLeft,
      @NonNull final Button cancelButton, @NonNull final TextView label1,
      @NonNull final TextView label2, @NonNull final TextView label3, @NonNull final TextView label4,
      @NonNull final TextView label5, @NonNull final TextView label6, @NonNull final TextView label7,
      @NonNull final TextView label8, @NonNull final RelativeLayout footerLayout,
      @NonNull final LinearLayout scrollPanel) {
    this.root = root;
    this.headerPanel = headerPanel;
    this.bodyLayout = bodyLayout;
    this.submitButton = submitButton;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.heartRateBar = heartRateBar;
    this.closeButton = closeButton;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.panelLeft = panelLeft;
    this.cancelButton = cancelButton;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.footerLayout = footerLayout;
    this.scrollPanel = scrollPanel;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Expects an inflated view whose root is a RelativeLayout containing every id below; it does not
   * inflate or attach anything itself.
   */
  @NonNull
  public static HeartRateBinding bind(@NonNull final View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order. With header_panel and scroll_panel both missing, the exception
      // names header_panel.
      id = R.id.header_panel;
      final LinearLayout headerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.body_layout;
      final RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      final Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.icon_left;
      final ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      // iconRight is filled from R.id.image_bottom, and that is the view callers get through this
      // field.
      id = R.id.image_bottom;
      final ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // Some ids here carry a _compact suffix (heart_rate_bar_compact, close_button_compact and
      // several labels) that the field names drop.
      id = R.id.heart_rate_bar_compact;
      // The cast requires the view under this id to be a HeartRateProgressBar or a subclass; any
      // other class throws ClassCastException rather than the missing-id exception.
      final HeartRateProgressBar heartRateBar = (HeartRateProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (heartRateBar == null) {
        break missingId;
      }

      id = R.id.close_button_compact;
      final ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // iconTop comes from R.id.icon_one, and iconBottom below from R.id.icon_five.
      id = R.id.icon_one;
      final ImageView iconTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.icon_five;
      final ImageView iconBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBottom == null) {
        break missingId;
      }

      // panelLeft is read from R.id.panel_left, a LinearLayout like headerPanel and scrollPanel,
      // so a swapped id would still pass the cast.
      id = R.id.panel_left;
      final LinearLayout panelLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLeft == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      final Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.label_one_compact;
      final TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_two_compact;
      final TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_three_compact;
      final TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // label4 is read from R.id.label_three, while label3 above comes from
      // R.id.label_three_compact. The two fields hold different views despite the similar ids.
      id = R.id.label_three;
      final TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_five_compact;
      final TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      // label6 is read from R.id.label_eleven.
      id = R.id.label_eleven;
      final TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label_seven_compact;
      final TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label_eight_compact;
      final TextView label8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      // The root view cast to RelativeLayout, the same object later passed as root. It runs after
      // all earlier children were found, so missing ids among them are reported before a wrong
      // root type.
      final RelativeLayout footerLayout = (RelativeLayout) rootView;

      // The only lookup after the root cast. If only scroll_panel is absent, the exception names
      // it, because id is reassigned here.
      id = R.id.scroll_panel;
      final LinearLayout scrollPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollPanel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eight TextViews and four
      // ImageViews share types, so a swapped pair would compile and bind the wrong views.
      return new HeartRateBinding((RelativeLayout) rootView, headerPanel, bodyLayout, submitButton,
          iconLeft, iconRight, heartRateBar, closeButton, iconTop, iconBottom, panelLeft,
          cancelButton, label1, label2, label3, label4, label5, label6, label7, label8, footerLayout,
          scrollPanel);
    }
    // Reached only by a break. getResourceName turns the stored id into its package:type/entry
    // name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
