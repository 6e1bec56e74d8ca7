/*
 * Inflates activity_refer_friend, or takes an already inflated view, and fills fifteen public
 * final fields: fourteen from ID lookups under the root and one, container, that is the root
 * itself, which must be a CoordinatorLayout. bind walks the IDs in a fixed order and throws at the
 * first one not found, so a layout change that drops an ID fails at bind time. The error_modal
 * child is kept as its own ErrorModalBinding rather than a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.tortavio.R;
import com.tortavio.view.OtfButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReferFriendBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final ErrorModalBinding statsSection;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OtfButton actionButton;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  private ActivityReferFriendBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull TextView label, @NonNull ErrorModalBinding statsSection,
      @NonNull ConstraintLayout statsLayout, @NonNull TextView title, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull TextView caption,
      @NonNull CoordinatorLayout container, @NonNull NestedScrollView scrollView,
      @NonNull OtfButton actionButton, @NonNull TextView valueOne, @NonNull TextView valueTwo,
      @NonNull TextView valueThree, @NonNull TextView valueFour) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
    this.statsSection = statsSection;
    this.statsLayout = statsLayout;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.caption = caption;
    this.container = container;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root instead of parent; when attachToParent
    // is true the root is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_refer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferFriendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to the ID that failed; reaching the end of the block means every lookup
    // succeeded. Example: if image is absent, the message names the resource ending in id/image
    // and nothing after it is looked up.
    missingId: {
      id = R.id.back_button;
      // The field divider holds the view with ID back_button; field names here differ from the IDs
      // they hold, so match them by this lookup order when editing the layout.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.error_modal;
      View statsSection = ViewBindings.findChildViewById(rootView, id);
      if (statsSection == null) {
        break missingId;
      }
      // The error_modal view is wrapped right away, before the later lookups, so the nested
      // binding is built even when a later ID turns out to be missing and the method throws.
      ErrorModalBinding binding_statsSection = ErrorModalBinding.bind(statsSection);

      id = R.id.header_row;
      ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.orangeText;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.restrictions;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The cast sits after the restrictions lookup, so a root of another type throws
      // ClassCastException only once the first eight children were found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_button;
      OtfButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      // valueTwo takes R.id.title, distinct from header_title, which feeds the title field.
      id = R.id.title;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.yourCodeTitle;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.yourCodeValue;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      // container is passed twice: as the private root returned by getRoot() and as the public
      // container field.
      return new ActivityReferFriendBinding(container, divider, label, binding_statsSection,
          statsLayout, title, icon, subtitle, caption, container, scrollView, actionButton,
          valueOne, valueTwo, valueThree, valueFour);
    }
    // getResourceName gives the full package:type/entry name of the ID that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
