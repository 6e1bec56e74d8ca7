/*
 * Builds a typed holder over the views of the activity_aspire_time_format layout, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads end in bind, which finds seven
 * required children under the root and wraps them together with the root. If any child is missing,
 * bind throws a NullPointerException naming the first ID not found. Callers either inflate through
 * this class or pass an already inflated root to bind, and getRoot then hands that root back for
 * display or attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/** View binding for a dialog with a title, a scrolling body and three buttons. */
public final class ActivityAspireTimeFormatBinding implements ViewBinding {

  /**
   * Same object that was passed to bind, cast to ConstraintLayout; reachable from outside only
   * through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Bound from R.id.save_time_format; cancelButton and okButton come from the twelve-hour and
   * twenty-four-hour format IDs, as bind shows.
   */
  @NonNull public final Button actionButton;

  @NonNull public final Button cancelButton;

  /**
   * Bound from R.id.time_format_icon and typed as plain View, so whatever view class carries that
   * ID is accepted with no type check.
   */
  @NonNull public final View divider;

  @NonNull public final FrameLayout frame;

  @NonNull public final Button okButton;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView title;

  private ActivityAspireTimeFormatBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button actionButton,
      @NonNull Button cancelButton,
      @NonNull View divider,
      @NonNull FrameLayout frame,
      @NonNull Button okButton,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.frame = frame;
    this.okButton = okButton;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAspireTimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspireTimeFormatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only reads layout params from parent; attachment happens
    // separately below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_aspire_time_format, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspireTimeFormatBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return,
    // and id still holds the ID just tried. For example, if the title is found but
    // R.id.back_button is absent, id is left at back_button and the message names that entry.
    missingId: {
      id = R.id.aspire_time_format_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.save_time_format;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_format_icon;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.twelve_hour_format_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.twenty_four_hour_format_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout; this point is
      // reached only after all seven lookups succeed.
      return new ActivityAspireTimeFormatBinding(
          (ConstraintLayout) rootView,
          actionButton,
          cancelButton,
          divider,
          frame,
          okButton,
          scrollView,
          title);
    }
    // getResourceName gives the package:type/entry form, so the message shows a name ending in
    // something like id/scroll_view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
