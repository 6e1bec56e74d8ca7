/*
 * Inflates fragment_additional_info_gender, or takes an inflated view, and binds ten children
 * found by ID plus the root into public final fields. bind checks each ID in turn and throws at
 * the first one missing, so every field of a returned binding refers to a found view. The root is
 * cast to CoordinatorLayout only in the final constructor call, after all ten lookups.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalInfoGenderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAdditionalInfoGenderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView titleText, @NonNull View backgroundView, @NonNull View dimView,
      @NonNull FrameLayout footerLayout, @NonNull TextView messageText,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull LoadingButton loadingButton, @NonNull FrameLayout progressContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backgroundView = backgroundView;
    this.dimView = dimView;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.loadingButton = loadingButton;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view while parent supplies layout params;
    // attachment happens below, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_additional_info_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoGenderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id holding that ID, skipping the
    // return. Example: if gender_male_button is absent, the six IDs before it were found,
    // next_button is never tried, and the message names the entry ending in id/gender_male_button.
    missingId: {
      id = R.id.additional_info_gender_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.additional_info_icon;
      // backgroundView holds additional_info_icon as a plain View, so any View subclass there
      // passes.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.back_button;
      // dimView holds back_button and footerLayout holds back_button_parent; field names do not
      // follow the IDs.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.gender_female_button;
      // primaryButton takes gender_female_button and secondaryButton gender_male_button, in that
      // order.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.gender_male_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      // A view under next_button that is not a LoadingButton throws ClassCastException at this
      // assignment, since the lookup returns whatever view has the ID.
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast is last, so a wrong root type throws ClassCastException only after every child
      // was found.
      return new FragmentAdditionalInfoGenderBinding((CoordinatorLayout) rootView, titleText, backgroundView,
          dimView, footerLayout, messageText, primaryButton, secondaryButton, loadingButton,
          progressContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
