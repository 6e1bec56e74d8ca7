/*
 * Inflates options_form, or wraps a tree passed to bind, and exposes twelve looked-up views, a
 * nested OptionsContentBinding and the CoordinatorLayout root. bind checks thirteen ids in
 * alphabetical order and builds the nested binding as soon as class_details_list is found. It
 * casts the root only after the last lookup. The root is stored both as the private rootView and
 * as the public coordinatorLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;

public final class OptionsFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding, not a view; bind builds it from the view found under class_details_list.
   */
  @NonNull
  public final OptionsContentBinding includedBinding;

  @NonNull
  public final Button actionButton;

  /**
   * The view under decline_button must be a CheckBox. The result of findChildViewById is cast at
   * assignment, so a view of another type throws ClassCastException rather than the missing-view
   * NullPointerException; the same holds for every typed lookup here.
   */
  @NonNull
  public final CheckBox optionCheckBox;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  /**
   * Holds the same object as rootView, giving public field access to the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Parameter order must match the call at the end of bind. Many parameters share the LinearLayout
   * and TextView types, so a swap would still compile.
   */
  private OptionsFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull OptionsContentBinding includedBinding, @NonNull Button actionButton,
      @NonNull CheckBox optionCheckBox, @NonNull LinearLayout listLayout,
      @NonNull TextView descriptionText, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout footerLayout, @NonNull FloatingActionButton fab,
      @NonNull LinearLayoutCompat buttonBar, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.includedBinding = includedBinding;
    this.actionButton = actionButton;
    this.optionCheckBox = optionCheckBox;
    this.listLayout = listLayout;
    this.descriptionText = descriptionText;
    this.animationView = animationView;
    this.footerLayout = footerLayout;
    this.fab = fab;
    this.buttonBar = buttonBar;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with a null parent and no attach, so the root gets no layout
   * params from any parent.
   */
  @NonNull
  public static OptionsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params and bind receives the inflated root.
    View root = inflater.inflate(R.layout.options_form, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the last id tried. For example, if heart_image is missing after nine successful
    // lookups, the message names heart_image and the last three ids are not checked.
    missingId: {
      id = R.id.actions_container;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.booked_content_container;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.celebration_view_container;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.celebration_view_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.class_details_list;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The nested bind runs before continue_button is looked up. If it throws, its exception
      // propagates and no later id is checked.
      OptionsContentBinding binding_includedBinding = OptionsContentBinding.bind(includedBinding);

      id = R.id.continue_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      CheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = R.id.decline_label;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.decorative_mesh;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.heart_image;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.heart_image_container;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.invite_button;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.invite_friends_container;
      LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      // Cast last: a root that is not a CoordinatorLayout throws ClassCastException only after all
      // thirteen ids were found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // coordinatorLayout is passed twice, once as the root and once as the public field.
      return new OptionsFormBinding(coordinatorLayout, bottomLayout, scrollView, contentLayout,
          titleText, binding_includedBinding, actionButton, optionCheckBox, listLayout,
          descriptionText, animationView, footerLayout, fab, buttonBar, coordinatorLayout);
    }
    // id is the one assigned just before the failed lookup, so the message names the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
