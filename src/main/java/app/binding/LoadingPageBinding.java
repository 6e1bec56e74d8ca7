/*
 * Binds the loading_page layout, rooted in a CoordinatorLayout, exposing eight views found by id
 * plus the root itself as coordinatorRoot. One of those views, form_inputs, is wrapped in its own
 * FormInputsBinding so its children are reached through includedBinding. bind walks the ids in a
 * fixed order; the first null lookup ends the walk and its id goes into the NullPointerException
 * message, while a completed walk fills every field through the private constructor.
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
import com.tortavio.view.LoadingButton;

public final class LoadingPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final FrameLayout container;

  /**
   * Built by FormInputsBinding.bind on the view with id form_inputs, so its own views are resolved
   * during this class's bind call.
   */
  @NonNull
  public final FormInputsBinding includedBinding;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Holds the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final NestedScrollView scrollView;

  private LoadingPageBinding(@NonNull CoordinatorLayout rootView, @NonNull View header,
      @NonNull FrameLayout container, @NonNull FormInputsBinding includedBinding,
      @NonNull LinearLayout listContainer, @NonNull TextView label,
      @NonNull LoadingButton loadingButton, @NonNull FrameLayout overlay,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
    this.includedBinding = includedBinding;
    this.listContainer = listContainer;
    this.label = label;
    this.loadingButton = loadingButton;
    this.overlay = overlay;
    this.coordinatorRoot = coordinatorRoot;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that root is the inflated CoordinatorLayout, not
    // parent.
    View root = inflater.inflate(R.layout.loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.form_inputs;
      // Fetched as a plain View because only the nested binding is kept; the raw view is not
      // stored in a field.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; whatever it
      // throws passes up uncaught.
      FormInputsBinding binding_includedBinding = FormInputsBinding.bind(includedBinding);

      id = R.id.body;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.action_button;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.action_overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Placed after the overlay check, so a root of the wrong type is reported only once the
      // first seven lookups succeed; an earlier missing view yields the missing-id exception
      // instead.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new LoadingPageBinding((CoordinatorLayout) rootView, header, container,
          binding_includedBinding, listContainer, label, loadingButton, overlay, coordinatorRoot,
          scrollView);
    }
    // For a missing scroll_view, id still equals R.id.scroll_view here, so the message names
    // scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
