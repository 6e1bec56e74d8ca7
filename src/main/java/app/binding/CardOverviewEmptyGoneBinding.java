/*
 * Binds the card_overview_empty_gone layout. inflate inflates it detached, adds it to parent when
 * asked, and passes the root to bind. bind casts the root to CardView and then looks up three
 * required children in order. The first missing child ends bind with a NullPointerException naming
 * its resource; otherwise one instance holds the root and the three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * Binding for a card layout whose root is also the card, holding an error state with a progress
 * bar and a retry button.
 */
public final class CardOverviewEmptyGoneBinding implements ViewBinding {
  private final CardView root;

  /**
   * Same object as root, because bind passes the cast root view to both fields.
   */
  public final CardView card;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  private CardOverviewEmptyGoneBinding(@NonNull CardView root, @NonNull CardView card, @NonNull View errorLayout,
      @NonNull ProgressBar progressBar, @NonNull Button retryButton) {
    this.root = root;
    this.card = card;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardOverviewEmptyGoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_overview_empty_gone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewEmptyGoneBinding bind(@NonNull View rootView) {
    // This check is needed because a null would pass the cast below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when children are missing.
    CardView card = (CardView) rootView;

    int id;
    // id is reassigned before each lookup. If error_layout is found but progress_bar is not, the
    // message names progress_bar.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is cast on assignment, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new CardOverviewEmptyGoneBinding((CardView) rootView, card, errorLayout, progressBar, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
