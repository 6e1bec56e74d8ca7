/*
 * Gives typed access to the children of the screen_content layout, including a ComposeView for
 * embedding Compose content. inflate creates the layout and passes its root to bind, which runs
 * seventeen ID lookups in a fixed order. bind stops at the first lookup that returns null and
 * throws a NullPointerException naming that ID. Of the eighteen public view fields, seventeen are
 * found by ID and one, container, is the root itself, the same object getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/** View binding for a screen with text views, a compose area, a scroll view and buttons. */
public final class ScreenContentBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Bound from R.id.header as a LinearLayout.
   */
  @NonNull public final LinearLayout actionRow;

  /**
   * Bound from R.id.change_button.
   */
  @NonNull public final Button actionButton;

  /**
   * Bound from R.id.create_account as a ConstraintLayout.
   */
  @NonNull public final ConstraintLayout bottomBar;

  /**
   * Bound from R.id.card_last4_text.
   */
  @NonNull public final TextView captionText;

  /**
   * Bound from R.id.compose_view.
   */
  @NonNull public final ComposeView composeView;

  /**
   * Same instance as rootView; assigned only after every lookup has succeeded.
   */
  @NonNull public final ConstraintLayout container;

  /**
   * Bound from R.id.billing_address_title.
   */
  @NonNull public final TextView descriptionText;

  /**
   * Bound from R.id.full_name_text.
   */
  @NonNull public final TextView detailText;

  /**
   * Bound from R.id.back_button and typed as plain View, so any view class is accepted under that
   * ID.
   */
  @NonNull public final View divider;

  /**
   * Bound from R.id.buttonBook, which must be a FrameLayout.
   */
  @NonNull public final FrameLayout frame;

  /**
   * Bound from R.id.address_line1_text; subHeaderText uses R.id.address_line3_text.
   */
  @NonNull public final TextView headerText;

  /**
   * Bound from R.id.header_title.
   */
  @NonNull public final TextView messageText;

  /**
   * nextIcon comes from R.id.card_template, and prevIcon from R.id.card_type_logo.
   */
  @NonNull public final ImageView nextIcon;

  @NonNull public final ImageView prevIcon;

  /**
   * Bound from R.id.current_card_layout; this is an android.widget.ScrollView, not a
   * NestedScrollView.
   */
  @NonNull public final ScrollView scrollView;

  /**
   * Bound from R.id.no_billing_action_button.
   */
  @NonNull public final Button secondActionButton;

  /**
   * Bound from R.id.no_billing_information as a LinearLayout.
   */
  @NonNull public final LinearLayout secondaryButton;

  @NonNull public final TextView subHeaderText;

  private ScreenContentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionRow,
      @NonNull Button actionButton,
      @NonNull ConstraintLayout bottomBar,
      @NonNull TextView captionText,
      @NonNull ComposeView composeView,
      @NonNull ConstraintLayout container,
      @NonNull TextView descriptionText,
      @NonNull TextView detailText,
      @NonNull View divider,
      @NonNull FrameLayout frame,
      @NonNull TextView headerText,
      @NonNull TextView messageText,
      @NonNull ImageView nextIcon,
      @NonNull ImageView prevIcon,
      @NonNull ScrollView scrollView,
      @NonNull Button secondActionButton,
      @NonNull LinearLayout secondaryButton,
      @NonNull TextView subHeaderText) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.captionText = captionText;
    this.composeView = composeView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.divider = divider;
    this.frame = frame;
    this.headerText = headerText;
    this.messageText = messageText;
    this.nextIcon = nextIcon;
    this.prevIcon = prevIcon;
    this.scrollView = scrollView;
    this.secondActionButton = secondActionButton;
    this.secondaryButton = secondaryButton;
    this.subHeaderText = subHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are applied and the root is not attached.
   */
  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out to the throw with id still set to that lookup's ID. For example, if
    // the first sixteen are found but R.id.no_billing_information is missing, the message names
    // no_billing_information.
    missingId: {
      id = R.id.address_line1_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.address_line3_text;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      id = R.id.back_button;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.billing_address_title;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.compose_view;
      // Typed lookup: if the view under R.id.compose_view is not a ComposeView, the assignment
      // throws ClassCastException instead of reaching the missing-ID path.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.buttonBook;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.card_last4_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.card_template;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.card_type_logo;
      ImageView prevIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevIcon == null) {
        break missingId;
      }

      id = R.id.change_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.create_account;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.current_card_layout;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.no_billing_action_button;
      Button secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }

      id = R.id.no_billing_information;
      LinearLayout secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrongly typed root is reported only when all
      // seventeen children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Arguments are positional and must match the constructor order; several share a type, such
      // as the six TextViews, so a swap would compile and silently mis-wire fields.
      return new ScreenContentBinding(
          (ConstraintLayout) rootView,
          actionRow,
          actionButton,
          bottomBar,
          captionText,
          composeView,
          container,
          descriptionText,
          detailText,
          divider,
          frame,
          headerText,
          messageText,
          nextIcon,
          prevIcon,
          scrollView,
          secondActionButton,
          secondaryButton,
          subHeaderText);
    }
    // Converts the failing integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
