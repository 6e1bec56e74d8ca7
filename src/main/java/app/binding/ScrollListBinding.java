/*
 * Inflates or wraps the scroll_list layout and holds typed references to its twenty required child
 * views, two of them recycler views, under a FrameLayout root. inflate builds the tree and passes
 * it to bind, which finds each child by id in a fixed order. bind throws, naming the id, at the
 * first absent child. Several fields are bound to ids whose names differ from the field names, so
 * the lookup in bind, not the field name, says which view a field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ScrollListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the view with id recycler_view_top, which is found before recyclerView2.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view with id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  /**
   * Holds the view with id summary_text_5; valueText2 and valueText3 likewise hold summary_text_1
   * and extra_value_text.
   */
  @NonNull
  public final TextView valueText4;

  /**
   * Private: only bind creates instances, after finding each argument non-null.
   */
  private ScrollListBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText, @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ImageView imageTop, @NonNull ImageView imageBottom,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull LinearLayout infoLayout,
      @NonNull TextView infoText, @NonNull LinearLayout extraLayout,
      @NonNull TextView detailText1, @NonNull TextView detailText2, @NonNull TextView valueText1,
      @NonNull TextView valueText2, @NonNull TextView valueText3, @NonNull TextView valueText4) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.extraLayout = extraLayout;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflater has no container to derive the root's layout
    // params from, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. The attach, if asked for, is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ScrollListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id still set, for the error message below.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was absent. With
    // recycler_view_top found but recycler_view absent, the message names recycler_view, and
    // content_layout onward is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findChildViewById searches below the root, so the root's own id never satisfies a lookup.
      // A found view of another type throws ClassCastException at its assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_top;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.detail_text_1;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.detail_text_2;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.value_text_1;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.summary_text_1;
      // The local keeps the valueText2 name while the lookup uses summary_text_1, so an absent
      // summary_text_1 is what the message reports.
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.extra_value_text;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.summary_text_5;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has passed; a different root
      // type throws ClassCastException at this point.
      return new ScrollListBinding((FrameLayout) rootView, icon, titleText, primaryButton,
          secondaryButton, imageTop, imageBottom, scrollView, recyclerView, recyclerView2,
          contentLayout, subtitleText, infoLayout, infoText, extraLayout, detailText1, detailText2,
          valueText1, valueText2, valueText3, valueText4);
    }
    // getResourceName returns the package:type/entry form, so the message carries the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
