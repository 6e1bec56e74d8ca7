/*
 * Binds card_overview_stats_pager: a LinearLayout root holding a RecyclerView, an indicator
 * layout, a CardView and an included error view. bind finds these four children by id, wraps the
 * included one in ItemGeneralErrorStateBinding, and constructs the binding. A missing id ends bind
 * with an exception that names it.
 */
package app.binding;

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
import com.tortavio.databinding.ItemGeneralErrorStateBinding;

public final class CardOverviewStatsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ItemGeneralErrorStateBinding includedItem;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recycler;

  private CardOverviewStatsPagerBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ItemGeneralErrorStateBinding includedItem, @NonNull LinearLayout layout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.card = card;
    this.includedItem = includedItem;
    this.layout = layout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewStatsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_overview_stats_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewStatsPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which missing id is reported. If both card_pager and error_state
      // are absent, only card_pager is named, because bind stops at the first.
      id = R.id.card_pager;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.card_pager_indicator;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.error_state;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.error_view;
      // The nested bind runs only after this view is found, and it may throw for ids inside the
      // error layout.
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      ItemGeneralErrorStateBinding binding__includedItem = ItemGeneralErrorStateBinding.bind(includedItem);

      // The root cast comes after all lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new CardOverviewStatsPagerBinding((LinearLayout) rootView, card, binding__includedItem, layout,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
