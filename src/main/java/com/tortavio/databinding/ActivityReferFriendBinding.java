/*
 * Holds typed references to the views of the activity_refer_friend layout, so callers can reach
 * them without doing their own lookups. A binding comes from inflate, which builds the layout and
 * then calls bind, or from bind on a tree that is already inflated. bind looks up each required id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. After
 * that, the object only hands out the references it was given, and getRoot returns the top
 * CoordinatorLayout.
 */
package com.tortavio.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.OtfButton;

/**
 * The private constructor sets every field once and only bind calls it, so an instance never
 * changes after it is built.
 */
public final class ActivityReferFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CoordinatorLayout rather than
   * a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed only as View, so generic calls such as click listeners work, but anything specific to
   * the view's actual class needs a cast.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final TextView description;

  /**
   * Holds the nested binding for the included error modal, not the raw view, so the modal's own
   * views are reached through this object.
   */
  @NonNull
  public final ErrorModalBinding errorModal;

  @NonNull
  public final ConstraintLayout headerRow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView orangeText;

  @NonNull
  public final TextView restrictions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OtfButton shareButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yourCodeTitle;

  @NonNull
  public final TextView yourCodeValue;

  /**
   * The arguments are stored as given with no checks here, because bind has already rejected every
   * missing view before calling.
   */
  private ActivityReferFriendBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
      @NonNull TextView description, @NonNull ErrorModalBinding errorModal,
      @NonNull ConstraintLayout headerRow, @NonNull TextView headerTitle,
      @NonNull ImageView image, @NonNull TextView orangeText, @NonNull TextView restrictions,
      @NonNull NestedScrollView scrollView, @NonNull OtfButton shareButton,
      @NonNull TextView title, @NonNull TextView yourCodeTitle, @NonNull TextView yourCodeValue) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.description = description;
    this.errorModal = errorModal;
    this.headerRow = headerRow;
    this.headerTitle = headerTitle;
    this.image = image;
    this.orangeText = orangeText;
    this.restrictions = restrictions;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.title = title;
    this.yourCodeTitle = yourCodeTitle;
    this.yourCodeValue = yourCodeValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so parent only supplies layout
    // params and inflate returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_refer_friend, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so after a break, id still names the missing view. For
    // example, if description and title are both absent, description is reported because it is
    // checked first.
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_modal;
      View errorModal = ViewBindings.findChildViewById(rootView, id);
      if (errorModal == null) {
        break missingId;
      }
      // Runs only after error_modal is found, so the nested bind is never handed null.
      ErrorModalBinding binding_errorModal = ErrorModalBinding.bind(errorModal);

      id = R.id.header_row;
      ConstraintLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.orangeText;
      TextView orangeText = ViewBindings.findChildViewById(rootView, id);
      if (orangeText == null) {
        break missingId;
      }

      id = R.id.restrictions;
      TextView restrictions = ViewBindings.findChildViewById(rootView, id);
      if (restrictions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_button;
      OtfButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yourCodeTitle;
      TextView yourCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourCodeTitle == null) {
        break missingId;
      }

      id = R.id.yourCodeValue;
      TextView yourCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (yourCodeValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityReferFriendBinding((CoordinatorLayout) rootView, backButton, description,
          binding_errorModal, headerRow, headerTitle, image, orangeText, restrictions, scrollView,
          shareButton, title, yourCodeTitle, yourCodeValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
