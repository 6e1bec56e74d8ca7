/*
 * Gives typed references to every view of the activity_personal_information layout, built once so
 * callers need no lookups by id. Both inflate overloads create the tree and hand its root to bind.
 * bind fetches each required view in a fixed order and throws, naming the first missing id. Only
 * after all twenty-one lookups succeed does the private constructor run, storing them with the
 * CoordinatorLayout root. The layout has eight profile rows (birthday, email, gender, height, home
 * address, name, phone number, weight), each a value TextView inside a LinearLayout container,
 * plus a header with title, a scroll view and a back button.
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

import com.tortavio.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the root view to CoordinatorLayout, so a layout
   * with another root type ends in ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a generic View, so bind accepts any view class at back_button and only requires
   * that it exists.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout backButtonParent;

  @NonNull
  public final TextView birthday;

  /**
   * Container row for the birthday value; every row pairs a TextView with a LinearLayout like
   * this.
   */
  @NonNull
  public final LinearLayout birthdayContainer;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightContainer;

  @NonNull
  public final TextView homeAddress;

  @NonNull
  public final LinearLayout homeAddressContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  /**
   * Its layout id is scrollView, in camel case unlike the other ids, and bind must use exactly
   * that name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightContainer;

  /**
   * Called only from bind once every lookup is non-null, which is what keeps the public fields
   * non-null. Most parameters share TextView or LinearLayout types, so a mix-up in argument order
   * would compile and silently bind the wrong views.
   */
  private ActivityPersonalInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backButton, @NonNull FrameLayout backButtonParent, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayContainer, @NonNull TextView email,
      @NonNull LinearLayout emailContainer, @NonNull TextView gender,
      @NonNull LinearLayout genderContainer, @NonNull LinearLayout header,
      @NonNull TextView headerTitle, @NonNull TextView height, @NonNull LinearLayout heightContainer,
      @NonNull TextView homeAddress, @NonNull LinearLayout homeAddressContainer,
      @NonNull TextView name, @NonNull LinearLayout nameContainer, @NonNull TextView phoneNumber,
      @NonNull LinearLayout phoneNumberContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView weight, @NonNull LinearLayout weightContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
    this.birthday = birthday;
    this.birthdayContainer = birthdayContainer;
    this.email = email;
    this.emailContainer = emailContainer;
    this.gender = gender;
    this.genderContainer = genderContainer;
    this.header = header;
    this.headerTitle = headerTitle;
    this.height = height;
    this.heightContainer = heightContainer;
    this.homeAddress = homeAddress;
    this.homeAddressContainer = homeAddressContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.phoneNumber = phoneNumber;
    this.phoneNumberContainer = phoneNumberContainer;
    this.scrollView = scrollView;
    this.weight = weight;
    this.weightContainer = weightContainer;
  }

  /**
   * Always the same root instance, returned with its concrete CoordinatorLayout type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching, so the root's layout_
   * attributes have no parent to build layout params from.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so the call returns the
    // layout root and bind receives it instead of the parent.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout holding every required id underneath; the
   * first id not found ends the call with an exception.
   */
  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out of the labelled block keeps id at the view that was not found; reaching the
    // return inside skips the throw entirely.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest, for example birthday ahead of weight_container.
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

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_container;
      LinearLayout birthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_container;
      LinearLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_container;
      LinearLayout heightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightContainer == null) {
        break missingId;
      }

      id = R.id.home_address;
      TextView homeAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeAddress == null) {
        break missingId;
      }

      id = R.id.home_address_container;
      LinearLayout homeAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_container;
      LinearLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null; the root cast happens last.
      return new ActivityPersonalInformationBinding((CoordinatorLayout) rootView, backButton,
          backButtonParent, birthday, birthdayContainer, email, emailContainer, gender,
          genderContainer, header, headerTitle, height, heightContainer, homeAddress,
          homeAddressContainer, name, nameContainer, phoneNumber, phoneNumberContainer, scrollView,
          weight, weightContainer);
    }
    // Resolves the numeric id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
