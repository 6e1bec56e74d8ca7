/*
 * Inflates the loading_form2 layout and binds its views to typed fields: a header icon, content
 * frame, avatar and a single text input group. It also binds footer text, an included title item,
 * a name label, a scroll view, a LoadingButton and a FrameLayout named loading. inflate builds the
 * tree and delegates to bind, which walks the required ids in a fixed order and wraps the included
 * title in its own TextImageItemBinding. bind returns a binding only when every lookup succeeds;
 * otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class LoadingFormBinding3 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as rootView: bind passes the cast root for both parameters, so coordinator and
   * getRoot return the one view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText formInputEdit;

  @NonNull
  public final LinearLayout formInputsContainer;

  @NonNull
  public final TextInputLayout formInputsLayout;

  /**
   * Filled from the helperText id.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Holds a nested binding built from the view with the formTitle id, not that view itself.
   */
  @NonNull
  public final TextImageItemBinding formTitle;

  @NonNull
  public final View headerIcon;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LoadingButton primaryButton;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private, so only bind constructs it, after every lookup has succeeded.
   */
  private LoadingFormBinding3(@NonNull CoordinatorLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout contentFrame, @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputEditText formInputEdit, @NonNull LinearLayout formInputsContainer,
      @NonNull TextInputLayout formInputsLayout, @NonNull TextView footerText,
      @NonNull TextImageItemBinding formTitle, @NonNull View headerIcon,
      @NonNull FrameLayout loading, @NonNull TextView nameText,
      @NonNull LoadingButton primaryButton, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentFrame = contentFrame;
    this.coordinator = coordinator;
    this.formInputEdit = formInputEdit;
    this.formInputsContainer = formInputsContainer;
    this.formInputsLayout = formInputsLayout;
    this.footerText = footerText;
    this.formTitle = formTitle;
    this.headerIcon = headerIcon;
    this.loading = loading;
    this.nameText = nameText;
    this.primaryButton = primaryButton;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists here. With attachToParent true, parent must be
   * non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static LoadingFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens afterward, under
    // the caller's flag.
    View root = inflater.inflate(R.layout.loading_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is header_icon, content_frame, avatar, formInputsLayout, formInputsContainer,
   * formInputEdit, helperText, formTitle, nameText, scroll, primaryButton, loading. The first
   * absent id in that order is the one reported.
   */
  @NonNull
  public static LoadingFormBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_icon;
      View headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.formInputsLayout;
      TextInputLayout formInputsLayout = ViewBindings.findChildViewById(rootView, id);
      if (formInputsLayout == null) {
        break missingId;
      }

      id = R.id.formInputsContainer;
      LinearLayout formInputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formInputsContainer == null) {
        break missingId;
      }

      id = R.id.formInputEdit;
      TextInputEditText formInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (formInputEdit == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.formTitle;
      View formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }
      // The nested bind runs before nameText is searched, so any exception it throws leaves this
      // method here and the later ids are never checked.
      TextImageItemBinding binding_formTitle = TextImageItemBinding.bind(formTitle);

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException before scroll, primaryButton or loading are
      // looked up. For example, a wrong-typed root that also lacks scroll reports the cast, not
      // scroll.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      LoadingButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // coordinator is passed twice, once as rootView and once as the coordinator field.
      return new LoadingFormBinding3(coordinator, avatar, contentFrame, coordinator,
          formInputEdit, formInputsContainer, formInputsLayout, footerText, binding_formTitle,
          headerIcon, loading, nameText, primaryButton, scroll);
    }
    // Resolves the failed int id to its resource name, so the message shows the id's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
