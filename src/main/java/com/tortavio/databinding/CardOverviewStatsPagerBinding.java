/*
 * Binds the stats pager section: a LinearLayout root holding a RecyclerView pager, a LinearLayout
 * for its indicator, and an error CardView, plus a nested error-state binding. bind finds the four
 * children by id and delegates the error view to ItemGeneralErrorStateBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class CardOverviewStatsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardPager;

  @NonNull
  public final LinearLayout cardPagerIndicator;

  @NonNull
  public final CardView errorState;

  /**
   * A nested binding wrapping the error_view subtree, distinct from errorState, which is the
   * CardView with id error_state.
   */
  @NonNull
  public final ItemGeneralErrorStateBinding errorView;

  private CardOverviewStatsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardPager, @NonNull LinearLayout cardPagerIndicator,
      @NonNull CardView errorState, @NonNull ItemGeneralErrorStateBinding errorView) {
    this.rootView = rootView;
    this.cardPager = cardPager;
    this.cardPagerIndicator = cardPagerIndicator;
    this.errorState = errorState;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewStatsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewStatsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the pager root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.card_overview_stats_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewStatsPagerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.card_pager;
      RecyclerView cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.card_pager_indicator;
      LinearLayout cardPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardPagerIndicator == null) {
        break missingId;
      }

      id = R.id.error_state;
      CardView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Looked up as a plain View because it is handed to the nested binding's bind, not stored
      // directly.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged; at this point id still holds
      // R.id.error_view.
      ItemGeneralErrorStateBinding binding_errorView = ItemGeneralErrorStateBinding.bind(errorView);

      // The LinearLayout cast happens last, after all four lookups have passed.
      return new CardOverviewStatsPagerBinding((LinearLayout) rootView, cardPager,
          cardPagerIndicator, errorState, binding_errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
