/*
 * Binds R.layout.activity_body_comp_card_detail: a back ImageView, a title TextView, a nested card
 * binding, a RecyclerView and a ConstraintLayout under R.id.toolbar. The root is exposed both by
 * getRoot and as contentLayout. inflate always ends in bind, which looks the children up in a
 * fixed order and throws NullPointerException naming the first missing ID. The nested card is
 * bound in the middle of that sequence, so its own required views are checked before the later
 * outer ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * headerCard is a nested CardOverviewEmptyGoneBinding rather than a plain View, so the inner layout's views are
 * reached through that binding.
 */
public final class ExerciseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardOverviewEmptyGoneBinding headerCard;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * contentLayout is the root itself, obtained by cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * footerLayout holds the ConstraintLayout found under R.id.toolbar.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  private ExerciseListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull CardOverviewEmptyGoneBinding headerCard,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.headerCard = headerCard;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating unattached and adding
   * afterwards keeps the returned view the layout's own root.
   */
  @NonNull
  public static ExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_body_comp_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView comes from back_button and titleText from bar_title_text, checked before the
      // nested card.
      id = R.id.back_button;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.bar_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Fetched as a plain View because its own children are bound by CardOverviewEmptyGoneBinding below.
      View headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If it throws, the exception comes from CardOverviewEmptyGoneBinding, and
      // recyclerView and footerLayout are never looked up.
      CardOverviewEmptyGoneBinding headerCardBinding = CardOverviewEmptyGoneBinding.bind(headerCard);

      // The RecyclerView lookup runs only after the nested card bound without error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new ExerciseListBinding((ConstraintLayout) rootView, imageView, titleText,
          headerCardBinding, recyclerView, contentLayout, footerLayout);
    }
    // A missing ID among the outer lookups is reported here by name, as the first one that failed
    // in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
