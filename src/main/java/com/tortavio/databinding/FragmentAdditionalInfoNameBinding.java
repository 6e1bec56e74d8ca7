/*
 * Gives typed references to the views of the fragment_additional_info_name layout, so callers read
 * fields instead of calling findViewById. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up fifteen required child views by id, in a fixed order, and stops at
 * the first one it cannot find. bind casts the root to CoordinatorLayout and calls the private
 * constructor only after every lookup succeeds, so a built instance never holds a null field. A
 * missing view instead surfaces as a NullPointerException that names its resource id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;
import com.tortavio.view.LoadingButton;

/**
 * The type Fragment additional info name binding.
 */
public final class FragmentAdditionalInfoNameBinding implements ViewBinding {
  
  /**
   * Root of the inflated layout, set from the view handed to bind after the cast to
   * CoordinatorLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Additional info icon.
   */
  @NonNull
  public final View additionalInfoIcon;

  /**
   * The Additional info name title.
   */
  @NonNull
  public final TextView additionalInfoNameTitle;

  /**
   * The Back button.
   */
  @NonNull
  public final View backButton;

  /**
   * The Back button parent.
   */
  @NonNull
  public final FrameLayout backButtonParent;

  /**
   * The Error text view.
   */
  @NonNull
  public final TextView errorTextView;

  /**
   * The First name container.
   */
  @NonNull
  public final TextInputLayout firstNameContainer;

  /**
   * The First name parent container.
   */
  @NonNull
  public final LinearLayout firstNameParentContainer;

  /**
   * The First name text field.
   */
  @NonNull
  public final TextInputEditText firstNameTextField;

  /**
   * The Last name container.
   */
  @NonNull
  public final TextInputLayout lastNameContainer;

  /**
   * The Last name parent container.
   */
  @NonNull
  public final LinearLayout lastNameParentContainer;

  /**
   * The Last name text field.
   */
  @NonNull
  public final TextInputEditText lastNameTextField;

  /**
   * The Next button.
   */
  @NonNull
  public final LoadingButton nextButton;

  /**
   * The Next button container.
   */
  @NonNull
  public final FrameLayout nextButtonContainer;

  /**
   * The Scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The View empty.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentAdditionalInfoNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View additionalInfoIcon, @NonNull TextView additionalInfoNameTitle,
      @NonNull View backButton, @NonNull FrameLayout backButtonParent,
      @NonNull TextView errorTextView, @NonNull TextInputLayout firstNameContainer,
      @NonNull LinearLayout firstNameParentContainer,
      @NonNull TextInputEditText firstNameTextField,
      @NonNull TextInputLayout lastNameContainer,
      @NonNull LinearLayout lastNameParentContainer,
      @NonNull TextInputEditText lastNameTextField, @NonNull LoadingButton nextButton,
      @NonNull FrameLayout nextButtonContainer, @NonNull NestedScrollView scrollView,
      @NonNull View viewEmpty) {
    // Each field is final and set exactly once here, so the references stay fixed for the life of
    // the binding even if the view tree changes later.
    this.rootView = rootView;
    this.additionalInfoIcon = additionalInfoIcon;
    this.additionalInfoNameTitle = additionalInfoNameTitle;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.errorTextView = errorTextView;
    this.firstNameContainer = firstNameContainer;
    this.firstNameParentContainer = firstNameParentContainer;
    this.firstNameTextField = firstNameTextField;
    this.lastNameContainer = lastNameContainer;
    this.lastNameParentContainer = lastNameParentContainer;
    this.lastNameTextField = lastNameTextField;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.scrollView = scrollView;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use coordinator
   * methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment additional info name binding.
   *
   * @param inflater the inflater
   * @return the fragment additional info name binding
   */
  @NonNull
  public static FragmentAdditionalInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so layout_
    // attributes on the layout's root element are not applied; use the three-argument form when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment additional info name binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment additional info name binding
   */
  @NonNull
  public static FragmentAdditionalInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but returns the
    // layout's own root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_additional_info_name, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been attached, so a missing view makes this throw with the
    // root already added to parent.
    return FragmentAdditionalInfoNameBinding.bind(root);
  }

  /**
   * Bind fragment additional info name binding.
   *
   * @param rootView the root view
   * @return the fragment additional info name binding
   */
  @NonNull
  public static FragmentAdditionalInfoNameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; after a break it still identifies the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and skips the constructor,
    // while a full pass returns from inside the block.
    missingId: {
      id = R.id.additional_info_icon;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches.
      View additionalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoIcon == null) {
        break missingId;
      }

      id = R.id.additional_info_name_title;
      // The generic result is cast to TextView by this assignment, so a view with the right id but
      // another class fails here with ClassCastException rather than taking the null branch.
      TextView additionalInfoNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoNameTitle == null) {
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

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.first_name_container;
      TextInputLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.first_name_parent_container;
      LinearLayout firstNameParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameParentContainer == null) {
        break missingId;
      }

      id = R.id.first_name_text_field;
      TextInputEditText firstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextField == null) {
        break missingId;
      }

      id = R.id.last_name_container;
      TextInputLayout lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.last_name_parent_container;
      LinearLayout lastNameParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameParentContainer == null) {
        break missingId;
      }

      id = R.id.last_name_text_field;
      TextInputEditText lastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextField == null) {
        break missingId;
      }

      id = R.id.next_button;
      // LoadingButton is a view class of this app; as with every typed lookup, only the id is
      // searched and the type is enforced by the assignment.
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

      id = R.id.view_empty;
      // This is the last check; reaching the return below means all fifteen references are
      // non-null.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a CoordinatorLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentAdditionalInfoNameBinding((CoordinatorLayout) rootView,
          additionalInfoIcon, additionalInfoNameTitle, backButton, backButtonParent, errorTextView,
          firstNameContainer, firstNameParentContainer, firstNameTextField, lastNameContainer,
          lastNameParentContainer, lastNameTextField, nextButton, nextButtonContainer, scrollView,
          viewEmpty);
    }
    // getResourceName turns the numeric id back into its full name. Example: if every view up to
    // error_text_view is found but first_name_container is not, id still holds
    // R.id.first_name_container and the message ends in id/first_name_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so only the first missing view is reported even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
