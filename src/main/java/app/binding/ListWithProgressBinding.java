/*
 * Binds the list_with_progress layout: a recycler view, a progress bar and three included
 * sub-layouts, each wrapped in its own binding. bind looks up each child under the root, and for
 * the included ones passes the found view to that binding's bind. The nested fields are then
 * reached through emptyState, footer and header. A missing top-level ID raises a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/** View binding for a list with included sub-layouts and a progress bar. */
public final class ListWithProgressBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Wrapper built by ConstraintBinding.bind over the view with R.id.error_view.
   */
  @NonNull public final ConstraintBinding emptyState;

  /**
   * Wrapper built by SpinnerBinding.bind over the view with R.id.first_label.
   */
  @NonNull public final SpinnerBinding footer;

  /**
   * Wrapper built by ErrorModalBinding.bind over the view with R.id.no_data_layout.
   */
  @NonNull public final ErrorModalBinding header;

  /**
   * Bound from R.id.change_arrow as a RecyclerView.
   */
  @NonNull public final RecyclerView list;

  @NonNull public final ProgressBar progressBar;

  private ListWithProgressBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintBinding emptyState,
      @NonNull SpinnerBinding footer,
      @NonNull ErrorModalBinding header,
      @NonNull RecyclerView list,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.footer = footer;
    this.header = header;
    this.list = list;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Top-level lookups break to the throw with id set to the failing ID; the nested bind calls
    // run inline, in this same order.
    missingId: {
      id = R.id.change_arrow;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Looked up as a plain View because only the nested binding needs the included layout's
      // concrete structure.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Called only once the included view exists. Anything this nested bind throws propagates
      // unchanged and skips the remaining lookups, so at that point the footer, header and
      // progress bar have not been checked.
      ConstraintBinding binding_emptyState = ConstraintBinding.bind(emptyState);

      id = R.id.first_label;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      SpinnerBinding binding_footer = SpinnerBinding.bind(footer);

      id = R.id.no_data_layout;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ErrorModalBinding binding_header = ErrorModalBinding.bind(header);

      // The last lookup; its failure is the only one that can report R.id.progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ListWithProgressBinding(
          (ConstraintLayout) rootView,
          binding_emptyState,
          binding_footer,
          binding_header,
          list,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
