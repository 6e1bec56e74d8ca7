/*
 * Binds the fragment_additional_info_birthday layout to typed fields. The root is a
 * CoordinatorLayout containing a NestedScrollView, a birthday EditText inside two containers, an
 * error TextView, back controls, and a next LoadingButton inside a FrameLayout. The two inflate
 * overloads create the tree and pass it to bind, and bind may also be called on a root inflated
 * elsewhere. bind checks eleven child IDs in a fixed order, leaves at the first missing one and
 * throws a NullPointerException naming it. Otherwise it casts the root to CoordinatorLayout and
 * builds the instance, so no public field of a finished binding is null.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class FragmentAdditionalInfoBirthdayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView additionalInfoBirthdayTitle;

  /**
   * Typed as plain View, so any view type carrying this ID passes the lookup; only View methods
   * are available without a further cast.
   */
  @NonNull
  public final View additionalInfoIcon;

  /**
   * Also a plain View, unlike its FrameLayout container backButtonParent, which is looked up under
   * its own ID.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final FrameLayout birthdayContainer;

  @NonNull
  public final LinearLayout birthdayParentContainer;

  @NonNull
  public final EditText birthdayTextField;

  @NonNull
  public final TextView errorTextView;

  /**
   * The view with ID next_button must be the project's LoadingButton; any other type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final FrameLayout nextButtonContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAdditionalInfoBirthdayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView additionalInfoBirthdayTitle, @NonNull View additionalInfoIcon,
      @NonNull View backButton, @NonNull FrameLayout backButtonParent,
      @NonNull FrameLayout birthdayContainer, @NonNull LinearLayout birthdayParentContainer,
      @NonNull EditText birthdayTextField, @NonNull TextView errorTextView,
      @NonNull LoadingButton nextButton, @NonNull FrameLayout nextButtonContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.additionalInfoBirthdayTitle = additionalInfoBirthdayTitle;
    this.additionalInfoIcon = additionalInfoIcon;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.birthdayContainer = birthdayContainer;
    this.birthdayParentContainer = birthdayParentContainer;
    this.birthdayTextField = birthdayTextField;
    this.errorTextView = errorTextView;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller is expected to place getRoot() somewhere,
    // for example as a fragment's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is done by the addView below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_additional_info_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoBirthdayBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the labeled block knows which view was
    // missing.
    int id;
    // The order of the lookups decides which ID is reported when several are missing. If
    // birthday_text_field and scroll_view are both absent, birthday_text_field is named, because
    // it is checked first.
    missingId: {
      id = R.id.additional_info_birthday_title;
      TextView additionalInfoBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.additional_info_icon;
      View additionalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoIcon == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      id = R.id.birthday_container;
      FrameLayout birthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.birthday_parent_container;
      LinearLayout birthdayParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayParentContainer == null) {
        break missingId;
      }

      id = R.id.birthday_text_field;
      EditText birthdayTextField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextField == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reachable after all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentAdditionalInfoBirthdayBinding((CoordinatorLayout) rootView,
          additionalInfoBirthdayTitle, additionalInfoIcon, backButton, backButtonParent,
          birthdayContainer, birthdayParentContainer, birthdayTextField, errorTextView, nextButton,
          nextButtonContainer, scrollView);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
