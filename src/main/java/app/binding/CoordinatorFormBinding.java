/*
 * Inflates fragment_enter_code_ca and exposes its form views under a CoordinatorLayout root,
 * including a nested binding for the included header. inflate hands the new root to bind. bind
 * checks twelve ids in order, builds the header binding through ScrollContentBinding.bind, and
 * casts the root partway through the lookups. The same CoordinatorLayout object is stored as the
 * private rootView and as the public coordinatorLayout field, so getRoot and coordinatorLayout
 * return one view.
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

public final class CoordinatorFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any widget under back_button satisfies bind. Callers must cast it
   * before using type-specific methods.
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

  @NonNull
  public final TextView hintText;

  /**
   * A nested binding, not a view; bind builds it from the view found under header.
   */
  @NonNull
  public final ScrollContentBinding includedBinding;

  /**
   * Holds the same object as rootView, giving public field access to the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * LoadingButton is the app's own view class; bind only requires the view under submit_button to
   * be one.
   */
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share the TextView
   * and FrameLayout types, so a swap would still compile.
   */
  private CoordinatorFormBinding(@NonNull CoordinatorLayout rootView, @NonNull View backgroundView,
      @NonNull FrameLayout containerFrame, @NonNull TextView footerText,
      @NonNull TextInputLayout inputLayout, @NonNull LinearLayout formLayout,
      @NonNull TextInputEditText inputField, @NonNull TextView hintText,
      @NonNull ScrollContentBinding includedBinding, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView, @NonNull LoadingButton submitButton,
      @NonNull FrameLayout progressContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.containerFrame = containerFrame;
    this.footerText = footerText;
    this.inputLayout = inputLayout;
    this.formLayout = formLayout;
    this.inputField = inputField;
    this.hintText = hintText;
    this.includedBinding = includedBinding;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.progressContainer = progressContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload, so callers pass null and false for a standalone tree.
   */
  @NonNull
  public static CoordinatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params and bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_enter_code_ca, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the last id tried. For example, if the first six ids are found but error_text_view
    // is not, the message names error_text_view.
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

      id = R.id.error_text_view;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first found as a plain View and then given to ScrollContentBinding.bind. If
      // that call throws, its exception propagates and the lookups after it never run.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      ScrollContentBinding binding_includedBinding = ScrollContentBinding.bind(includedBinding);

      // The cast sits between header and scrollView. A root that is not a CoordinatorLayout throws
      // ClassCastException before scrollView and the later ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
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

      // coordinatorLayout is passed twice, once as the root and once as the public field.
      return new CoordinatorFormBinding(coordinatorLayout, backgroundView, containerFrame,
          footerText, inputLayout, formLayout, inputField, hintText, binding_includedBinding,
          coordinatorLayout, scrollView, submitButton, progressContainer, titleText);
    }
    // id is the one assigned just before the failed lookup, so the message names the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
