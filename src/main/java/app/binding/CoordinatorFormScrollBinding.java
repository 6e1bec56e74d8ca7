/*
 * Inflates fragment_enter_code_fp and exposes the same kinds of form views as
 * CoordinatorFormBinding. Here the root is stored as innerCoordinator, and the submit button is
 * found under next_button. inflate hands the new root to bind, which checks twelve ids in order.
 * bind binds the header view through ScrollContentBinding.bind and casts the root right after the
 * code_text_field lookup. The same CoordinatorLayout object serves as the private rootView and the
 * public innerCoordinator.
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
import com.tortavio.view.LoadingButton;

public final class CoordinatorFormScrollBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any widget under back_button satisfies bind.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextInputEditText inputField;

  /**
   * Holds the same object as rootView, giving public field access to the root.
   */
  @NonNull
  public final CoordinatorLayout innerCoordinator;

  @NonNull
  public final TextView hintText;

  /**
   * A nested binding built by ScrollContentBinding.bind from the view found under header.
   */
  @NonNull
  public final ScrollContentBinding includedBinding;

  /**
   * Filled from next_button, not submit_button; the view there must be a LoadingButton.
   */
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share the TextView
   * and FrameLayout types, so a swap would still compile.
   */
  private CoordinatorFormScrollBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull FrameLayout containerFrame,
      @NonNull TextView footerText, @NonNull TextInputLayout inputLayout,
      @NonNull LinearLayout formLayout, @NonNull TextInputEditText inputField,
      @NonNull CoordinatorLayout innerCoordinator, @NonNull TextView hintText,
      @NonNull ScrollContentBinding includedBinding, @NonNull LoadingButton submitButton,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout progressContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.containerFrame = containerFrame;
    this.footerText = footerText;
    this.inputLayout = inputLayout;
    this.formLayout = formLayout;
    this.inputField = inputField;
    this.innerCoordinator = innerCoordinator;
    this.hintText = hintText;
    this.includedBinding = includedBinding;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.progressContainer = progressContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorFormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params and bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_enter_code_fp, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorFormScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the last id tried. For example, if next_button is absent after the header is bound,
    // the message names next_button and scrollView is never checked.
    missingId: {
      id = R.id.back_button;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.code_instructions;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.code_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.code_parent_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.code_text_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The cast sits after code_text_field. A root that is not a CoordinatorLayout throws
      // ClassCastException before error_text_view and the later ids are looked up.
      CoordinatorLayout innerCoordinator = (CoordinatorLayout) rootView;

      id = R.id.error_text_view;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.header;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // If the header's own bind throws, its exception propagates and the lookups after it do not
      // run.
      ScrollContentBinding binding_includedBinding = ScrollContentBinding.bind(includedBinding);

      id = R.id.next_button;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button_parent;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.user_email_display;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // innerCoordinator is passed twice, once as the root and once as the public field.
      return new CoordinatorFormScrollBinding(innerCoordinator, backgroundView, containerFrame,
          footerText, inputLayout, formLayout, inputField, innerCoordinator, hintText,
          binding_includedBinding, submitButton, scrollView, progressContainer, titleText);
    }
    // id is the one assigned just before the failed lookup, so the message names the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
