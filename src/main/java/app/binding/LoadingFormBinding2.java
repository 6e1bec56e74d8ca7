/*
 * Gives typed access to the loading form layout, including a nested FormBinding2 header and a
 * LoadingButton inside its own frame. inflate builds the layout from R.layout.loading_form_2 and
 * passes its root to bind. bind resolves children in a fixed order and throws a
 * NullPointerException with the first missing ID's name. The CoordinatorLayout root doubles as
 * contentLayout.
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

public final class LoadingFormBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Taken from the view with ID background and kept as a plain View.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FormBinding2 headerSection;

  @NonNull
  public final LinearLayout formRow;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LoadingButton loadButton;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private LoadingFormBinding2(@NonNull CoordinatorLayout rootView, @NonNull View overlay,
      @NonNull FrameLayout topFrame, @NonNull FormBinding2 headerSection,
      @NonNull LinearLayout formRow, @NonNull TextView messageText,
      @NonNull LoadingButton loadButton, @NonNull FrameLayout bottomFrame,
      @NonNull CoordinatorLayout contentLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.topFrame = topFrame;
    this.headerSection = headerSection;
    this.formRow = formRow;
    this.messageText = messageText;
    this.loadButton = loadButton;
    this.bottomFrame = bottomFrame;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when requested, so root is the layout's own root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_form_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFormBinding2 bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id unchanged, skipping construction and falling
    // through to the throw.
    missingId: {
      id = R.id.background;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.form_header;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Binding the header at this point means a failure inside FormBinding2 propagates before
      // container is searched.
      FormBinding2 bindingHeaderSection = FormBinding2.bind(headerSection);

      id = R.id.container;
      LinearLayout formRow = ViewBindings.findChildViewById(rootView, id);
      if (formRow == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.load_button;
      // The assignment casts to LoadingButton, so a load_button of another view class throws
      // ClassCastException instead.
      LoadingButton loadButton = ViewBindings.findChildViewById(rootView, id);
      if (loadButton == null) {
        break missingId;
      }

      id = R.id.load_button_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // The root itself rather than a child. It is cast between lookups, so a root of the wrong
      // type fails before scroll_view is checked.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new LoadingFormBinding2((CoordinatorLayout) rootView, overlay, topFrame,
          bindingHeaderSection, formRow, messageText, loadButton, bottomFrame, contentLayout,
          scrollView);
    }
    // Example: a layout lacking load_button_frame exits the block with id set to that ID, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
