/*
 * Binds an already inflated view whose root is a ConstraintLayout and that holds three toggle
 * rows, each made of a SwitchCompat, its LinearLayout row and several text views, along with two
 * separators. bind is the only way to build an instance. It resolves seventeen ids in a fixed
 * order, uses the root itself as contentLayout, and throws NullPointerException with the resource
 * name of the first id it cannot find. Field names do not follow the ids, so bind is where each
 * field's view is defined.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class SettingsRowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to separator_bottom.
   */
  @NonNull
  public final View separatorBottom;

  /**
   * Bound to divider_text_message_header.
   */
  @NonNull
  public final View separatorTop;

  /**
   * The switch with id marketing_email_toggle; its row is optionRow and its label is footerText.
   */
  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final LinearLayout optionRow;

  /**
   * The switch with id marketing_text_toggle; its row is secondaryRow.
   */
  @NonNull
  public final SwitchCompat secondarySwitch;

  @NonNull
  public final LinearLayout secondaryRow;

  /**
   * The root cast to ConstraintLayout, not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The switch with id transaction_email_toggle; its row is toggleRow and its label is valueText.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final LinearLayout toggleRow;

  /**
   * Bound to email_header.
   */
  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footnoteText;

  /**
   * Bound to marketing_text_toggle_message.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Bound to term_of_use.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound to transaction_email_description.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Only bind calls this. The parameters follow the lookup order in bind, not the order of the
   * field declarations.
   */
  private SettingsRowsBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorBottom,
      @NonNull View separatorTop, @NonNull TextView captionText,
      @NonNull TextView descriptionText, @NonNull SwitchCompat enabledSwitch,
      @NonNull TextView footerText, @NonNull LinearLayout optionRow,
      @NonNull TextView footnoteText, @NonNull SwitchCompat secondarySwitch,
      @NonNull LinearLayout secondaryRow, @NonNull TextView hintText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView labelText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull SwitchCompat toggleSwitch, @NonNull LinearLayout toggleRow,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.captionText = captionText;
    this.descriptionText = descriptionText;
    this.enabledSwitch = enabledSwitch;
    this.footerText = footerText;
    this.optionRow = optionRow;
    this.footnoteText = footnoteText;
    this.secondarySwitch = secondarySwitch;
    this.secondaryRow = secondaryRow;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
    this.toggleRow = toggleRow;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRowsBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the throw, with id holding the lookup that failed.
    missingId: {
      // Lookups run in the order written, which decides which id is reported when several are
      // missing. Example: if both transaction_email_toggle_layout and
      // transaction_email_toggle_label are absent, the layout is checked first, so the message
      // names it.
      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.divider_text_message_header;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.email_header;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.marketing_email_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.marketing_email_toggle;
      SwitchCompat enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.marketing_email_toggle_label;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.marketing_email_toggle_layout;
      LinearLayout optionRow = ViewBindings.findChildViewById(rootView, id);
      if (optionRow == null) {
        break missingId;
      }

      id = R.id.marketing_text_description;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = R.id.marketing_text_toggle;
      SwitchCompat secondarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondarySwitch == null) {
        break missingId;
      }

      id = R.id.marketing_text_toggle_layout;
      LinearLayout secondaryRow = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRow == null) {
        break missingId;
      }

      id = R.id.marketing_text_toggle_message;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is taken directly, so it needs no null check; a root of another type throws
      // ClassCastException here, before the last five lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.term_of_use;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_message_header;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.transaction_email_description;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transaction_email_toggle;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // This is checked before transaction_email_toggle_label even though the label id sorts
      // first.
      id = R.id.transaction_email_toggle_layout;
      LinearLayout toggleRow = ViewBindings.findChildViewById(rootView, id);
      if (toggleRow == null) {
        break missingId;
      }

      id = R.id.transaction_email_toggle_label;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Passes the checked references in the constructor's parameter order; contentLayout is the
      // same object as the root.
      return new SettingsRowsBinding((ConstraintLayout) rootView, separatorBottom, separatorTop,
          captionText, descriptionText, enabledSwitch, footerText, optionRow, footnoteText,
          secondarySwitch, secondaryRow, hintText, contentLayout, labelText, subtitleText,
          titleText, toggleSwitch, toggleRow, valueText);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
