/*
 * Wraps the inflated activity_personal_information layout in one object whose final fields point
 * at its views, so callers can read those views without their own lookups. The inflate methods
 * build the view tree without attaching it, add it to a parent if asked, and pass its root to
 * bind. bind finds each required child by id and casts the root. It either returns a binding with
 * every field filled or throws a NullPointerException naming the first id it could not find, so no
 * partly filled instance is made. Fields are set once in the private constructor and never change.
 */
package app.binding;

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
   * The root of the layout. getRoot returns it, and the coordinatorLayout field refers to the same
   * object because bind casts the same rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the view with id back_button, typed as plain View so any widget class there fits. The
   * view with id header is stored in section4, not in this field.
   */
  @NonNull
  public final View header;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final LinearLayout section5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final LinearLayout section6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final LinearLayout section7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final LinearLayout section8;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text9;

  @NonNull
  public final LinearLayout section9;

  /**
   * Private, so instances come only from bind, which has already null-checked every child view
   * before calling this.
   */
  private ActivityPersonalInformationBinding(@NonNull CoordinatorLayout rootView, @NonNull View header,
      @NonNull FrameLayout frameContainer, @NonNull TextView titleText,
      @NonNull LinearLayout section1, @NonNull TextView text2, @NonNull LinearLayout section2,
      @NonNull TextView text3, @NonNull LinearLayout section3, @NonNull LinearLayout section4,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull LinearLayout section5,
      @NonNull TextView text6, @NonNull LinearLayout section6, @NonNull TextView text7,
      @NonNull LinearLayout section7, @NonNull TextView text8, @NonNull LinearLayout section8,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView text9, @NonNull LinearLayout section9) {
    this.rootView = rootView;
    this.header = header;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.section1 = section1;
    this.text2 = text2;
    this.section2 = section2;
    this.text3 = text3;
    this.section3 = section3;
    this.section4 = section4;
    this.text4 = text4;
    this.text5 = text5;
    this.section5 = section5;
    this.text6 = text6;
    this.section6 = section6;
    this.text7 = text7;
    this.section7 = section7;
    this.text8 = text8;
    this.section8 = section8;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.text9 = text9;
    this.section9 = section9;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree gets no parent for layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, because an attaching
    // LayoutInflater returns the parent rather than the new root. bind needs the root, so it is
    // added by hand below. Passing parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of their id names, so when several views are absent only
    // the earliest is reported. For example, with email and weight both missing, the block breaks
    // at R.id.email and the later lookups never run.
    missingId: {
      id = R.id.back_button;
      // findChildViewById returns null instead of throwing when no view under rootView has the id,
      // which is what each null check relies on.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.birthday_container;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.gender_container;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.height;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.height_container;
      LinearLayout section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      id = R.id.home_address;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.home_address_container;
      LinearLayout section6 = ViewBindings.findChildViewById(rootView, id);
      if (section6 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout section7 = ViewBindings.findChildViewById(rootView, id);
      if (section7 == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      LinearLayout section8 = ViewBindings.findChildViewById(rootView, id);
      if (section8 == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, and only after all
      // eighteen lookups above have succeeded, so missing ids are reported before a wrong root
      // type.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.weight_container;
      LinearLayout section9 = ViewBindings.findChildViewById(rootView, id);
      if (section9 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The same root object is passed both as
      // rootView and as coordinatorLayout.
      return new ActivityPersonalInformationBinding((CoordinatorLayout) rootView, header, frameContainer,
          titleText, section1, text2, section2, text3, section3, section4, text4, text5, section5,
          text6, section6, text7, section7, text8, section8, coordinatorLayout, scrollView, text9,
          section9);
    }
    // Only reached through a break, so id holds the missing view's id. getResourceName turns it
    // into a name of the form package:id/entry, such as one ending in id/weight_container when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
