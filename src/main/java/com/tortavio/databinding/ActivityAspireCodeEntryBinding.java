/*
 * Holds typed references to the views of the activity_aspire_code_entry layout, whose root is a
 * FrameLayout, so callers can reach them without repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves all thirteen required child ids in a
 * fixed order and calls the private constructor only after every lookup has succeeded, so an
 * instance is either fully populated or never created. If the layout lacks any of those ids, bind
 * throws a NullPointerException that names the first absent one, and a root that is not a
 * FrameLayout fails at the cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class ActivityAspireCodeEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addDeviceDescription;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final LinearLayout bottomNumberRow;

  /**
   * First of six separate EditText fields, codeEntry1 through codeEntry6, each found under its own
   * code_entry_N id; they are not held in an array, so code that walks them must name each field.
   */
  @NonNull
  public final EditText codeEntry1;

  @NonNull
  public final EditText codeEntry2;

  @NonNull
  public final EditText codeEntry3;

  @NonNull
  public final EditText codeEntry4;

  @NonNull
  public final EditText codeEntry5;

  @NonNull
  public final EditText codeEntry6;

  @NonNull
  public final TextView headerTitle;

  /**
   * Declared as the app's LoadingButton, so the view found under signin_button must be that class
   * or a subclass; otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LoadingButton signinButton;

  @NonNull
  public final FrameLayout submitButtonParent;

  @NonNull
  public final LinearLayout topNumberRow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAspireCodeEntryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addDeviceDescription, @NonNull FrameLayout backButton,
      @NonNull LinearLayout bottomNumberRow, @NonNull EditText codeEntry1,
      @NonNull EditText codeEntry2, @NonNull EditText codeEntry3, @NonNull EditText codeEntry4,
      @NonNull EditText codeEntry5, @NonNull EditText codeEntry6, @NonNull TextView headerTitle,
      @NonNull LoadingButton signinButton, @NonNull FrameLayout submitButtonParent,
      @NonNull LinearLayout topNumberRow) {
    this.rootView = rootView;
    this.addDeviceDescription = addDeviceDescription;
    this.backButton = backButton;
    this.bottomNumberRow = bottomNumberRow;
    this.codeEntry1 = codeEntry1;
    this.codeEntry2 = codeEntry2;
    this.codeEntry3 = codeEntry3;
    this.codeEntry4 = codeEntry4;
    this.codeEntry5 = codeEntry5;
    this.codeEntry6 = codeEntry6;
    this.headerTitle = headerTitle;
    this.signinButton = signinButton;
    this.submitButtonParent = submitButtonParent;
    this.topNumberRow = topNumberRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root view that bind received, typed as FrameLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityAspireCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspireCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so the call returns the layout's own root and not the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_aspire_code_entry, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspireCodeEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup returned null, which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the block, so only that id is
      // reported even if later ones are also absent.
      id = R.id.add_device_description;
      TextView addDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceDescription == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_number_row;
      LinearLayout bottomNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomNumberRow == null) {
        break missingId;
      }

      id = R.id.code_entry_1;
      EditText codeEntry1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry1 == null) {
        break missingId;
      }

      id = R.id.code_entry_2;
      EditText codeEntry2 = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry2 == null) {
        break missingId;
      }

      id = R.id.code_entry_3;
      EditText codeEntry3 = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry3 == null) {
        break missingId;
      }

      id = R.id.code_entry_4;
      EditText codeEntry4 = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry4 == null) {
        break missingId;
      }

      id = R.id.code_entry_5;
      EditText codeEntry5 = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry5 == null) {
        break missingId;
      }

      id = R.id.code_entry_6;
      EditText codeEntry6 = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry6 == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.signin_button;
      LoadingButton signinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.submit_button_parent;
      FrameLayout submitButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonParent == null) {
        break missingId;
      }

      id = R.id.top_number_row;
      LinearLayout topNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (topNumberRow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityAspireCodeEntryBinding((FrameLayout) rootView, addDeviceDescription,
          backButton, bottomNumberRow, codeEntry1, codeEntry2, codeEntry3, codeEntry4, codeEntry5,
          codeEntry6, headerTitle, signinButton, submitButtonParent, topNumberRow);
    }
    // getResourceName gives the full name of the failed id: for code_entry_4 the message ends with
    // the package, then ":id/code_entry_4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
