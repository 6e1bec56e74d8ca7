/*
 * Holds typed references to the views of the activity_edit_phone layout so screen code can reach
 * them without repeated id lookups. inflate builds the view tree from that layout, optionally adds
 * it to a parent, then hands the root to bind. bind looks up eleven ids in a fixed order, and the
 * last is an include that is wrapped in SmsTermsOfUseBinding. It stops at the first id it cannot
 * find and throws with that id's resource name. The root must be a CoordinatorLayout, and both
 * getRoot and contentLayout expose it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;
import com.tortavio.databinding.SmsTermsOfUseBinding;
import com.tortavio.view.OtfButton;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout gestureContainer;

  @NonNull
  public final LinearLayout passwordRow;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for the terms_of_use_sms_container include, not a plain view, so its children
   * are reached through this object's own fields.
   */
  @NonNull
  public final SmsTermsOfUseBinding settingsSwitch;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OtfButton confirmButton;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order differs from the
   * field order, and the submitButton argument is stored in confirmButton.
   */
  private ActivityEditPhoneBinding(@NonNull CoordinatorLayout rootView, @NonNull View barView,
      @NonNull FrameLayout frameLayout, @NonNull TextView subtitleText,
      @NonNull LinearLayout gestureContainer, @NonNull TextView titleText,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout passwordRow,
      @NonNull TextInputEditText emailText, @NonNull CoordinatorLayout contentLayout,
      @NonNull OtfButton submitButton, @NonNull NestedScrollView scrollView,
      @NonNull SmsTermsOfUseBinding settingsSwitch) {
    this.rootView = rootView;
    this.barView = barView;
    this.frameLayout = frameLayout;
    this.subtitleText = subtitleText;
    this.gestureContainer = gestureContainer;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.passwordRow = passwordRow;
    this.emailText = emailText;
    this.contentLayout = contentLayout;
    this.confirmButton = submitButton;
    this.scrollView = scrollView;
    this.settingsSwitch = settingsSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attachment happens only through addView
    // below. The parent is still passed so the inflater can build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every break inside this labelled block skips the return and falls through to the throw
    // below. The block ends normally only by returning a complete binding.
    missingId: {
      id = R.id.back_button;
      // Example: if back_button is found but back_button_parent is not, id already holds
      // back_button_parent when the break runs, so the exception names that view.
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout gestureContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_parent_container;
      LinearLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }

      id = R.id.phone_number_text_field;
      TextInputEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // The root itself is used rather than looked up, so no null check is needed here. A root
      // that is not a CoordinatorLayout throws ClassCastException at this cast.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.save_changes_button;
      OtfButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms_of_use_sms_container;
      View vSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsSwitch == null) {
        break missingId;
      }
      // The found include view is wrapped in its own binding, and lookups below that view are
      // handled by that class.
      SmsTermsOfUseBinding settingsSwitch = SmsTermsOfUseBinding.bind(vSettingsSwitch);

      return new ActivityEditPhoneBinding((CoordinatorLayout) rootView, barView, frameLayout,
          subtitleText, gestureContainer, titleText, emailLayout, passwordRow, emailText,
          contentLayout, submitButton, scrollView, settingsSwitch);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
