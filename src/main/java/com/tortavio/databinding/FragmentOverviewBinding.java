/*
 * Binds the fragment_overview layout, giving typed access to a RecyclerView of cards, a progress
 * bar and a message banner text view. inflate builds the tree and passes its root to bind, which
 * looks up the three IDs in order and throws on the first one it cannot find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView cardsView;

  @NonNull public final ProgressBar progressBar;

  /**
   * A plain TextView; this binding sets no text or visibility on it.
   */
  @NonNull public final TextView zendeskMessageBanner;

  private FragmentOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardsView, @NonNull ProgressBar progressBar,
      @NonNull TextView zendeskMessageBanner) {
    this.rootView = rootView;
    this.cardsView = cardsView;
    this.progressBar = progressBar;
    this.zendeskMessageBanner = zendeskMessageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // A break leaves id on the missing view's ID, such as zendesk_message_banner when cards_view
    // and progressBar were found.
    missingId: {
      id = R.id.cards_view;
      RecyclerView cardsView = ViewBindings.findChildViewById(rootView, id);
      if (cardsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.zendesk_message_banner;
      TextView zendeskMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (zendeskMessageBanner == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentOverviewBinding((ConstraintLayout) rootView, cardsView, progressBar,
          zendeskMessageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
