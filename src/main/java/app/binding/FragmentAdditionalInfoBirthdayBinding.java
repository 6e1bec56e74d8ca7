/*
 * Binds the fragment_additional_info_birthday layout. inflate builds the tree detached, adds it to
 * the parent when asked, and passes it to bind. bind resolves eleven required children by id and
 * casts the root to CoordinatorLayout. The result is a holder of those views with final fields, or
 * a NullPointerException naming the first id not found. Only the three-argument inflate exists, so
 * every caller chooses a parent and an attach flag.
 */
package app.binding;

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
  public final TextView titleText;

  /**
   * dividerA and dividerB are typed as plain View and hold the views with ids additional_info_icon
   * and back_button. Widget-specific calls on them need a cast.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  /**
   * frame1, frame2 and frame3 are the views with ids back_button_parent, birthday_container and
   * next_button_container.
   */
  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final LinearLayout container;

  /**
   * Bound to birthday_text_field. helperText is bound to error_text_view and submitButton to
   * next_button.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView helperText;

  /**
   * findChildViewById's generic result is assigned straight to this LoadingButton type. A view of
   * another class under next_button therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAdditionalInfoBirthdayBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleText,
      @NonNull View dividerA, @NonNull View dividerB, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull LinearLayout container, @NonNull EditText inputField,
      @NonNull TextView helperText, @NonNull LoadingButton submitButton,
      @NonNull FrameLayout frame3, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.container = container;
    this.inputField = inputField;
    this.helperText = helperText;
    this.submitButton = submitButton;
    this.frame3 = frame3;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so bind gets the new root rather than the parent, and the root is added
    // afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_additional_info_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in alphabetical order of their names. If both next_button and scroll_view
    // are missing, the message names next_button.
    missingId: {
      id = R.id.additional_info_birthday_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.additional_info_icon;
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.back_button;
      View dividerB = ViewBindings.findChildViewById(rootView, id);
      if (dividerB == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.birthday_container;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.birthday_parent_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.birthday_text_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.next_button;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast is the only root type check and runs after all eleven lookups, so a missing id
      // is reported before a wrong root type.
      return new FragmentAdditionalInfoBirthdayBinding((CoordinatorLayout) rootView, titleText, dividerA, dividerB, frame1,
          frame2, container, inputField, helperText, submitButton, frame3, scrollView);
    }
    // id holds the id whose lookup returned null, and its full resource name is appended to the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
