/*
 * Binds a challenge card tile whose root is a CardView. The tile holds a dot marker, an inner cell
 * layout, a class count with its label, a finished icon, an info row and two title lines. inflate
 * creates the card and hands it to bind, which looks up each child in a fixed order and returns a
 * holder only once all are found. The card itself appears both as rootView and as
 * cardTileContainer, so both references reach the same view.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemChallengeBackatitCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View blueDot;

  @NonNull
  public final CardView cardTileContainer;

  @NonNull
  public final ConstraintLayout challengeCellContainer;

  @NonNull
  public final TextView challengeClassesCount;

  @NonNull
  public final TextView challengeClassesLabel;

  @NonNull
  public final ImageView ivIsFinished;

  @NonNull
  public final LinearLayout llClassInfoContainer;

  @NonNull
  public final TextView tvTitleH1;

  @NonNull
  public final TextView tvTitleH2;

  private ItemChallengeBackatitCardBinding(@NonNull CardView rootView, @NonNull View blueDot,
      @NonNull CardView cardTileContainer, @NonNull ConstraintLayout challengeCellContainer,
      @NonNull TextView challengeClassesCount, @NonNull TextView challengeClassesLabel,
      @NonNull ImageView ivIsFinished, @NonNull LinearLayout llClassInfoContainer,
      @NonNull TextView tvTitleH1, @NonNull TextView tvTitleH2) {
    this.rootView = rootView;
    this.blueDot = blueDot;
    this.cardTileContainer = cardTileContainer;
    this.challengeCellContainer = challengeCellContainer;
    this.challengeClassesCount = challengeClassesCount;
    this.challengeClassesLabel = challengeClassesLabel;
    this.ivIsFinished = ivIsFinished;
    this.llClassInfoContainer = llClassInfoContainer;
    this.tvTitleH1 = tvTitleH1;
    this.tvTitleH2 = tvTitleH2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBackatitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBackatitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the layout params here. The addView call below, guarded by
    // attachToParent, is the only attach.
    View root = inflater.inflate(R.layout.item_challenge_backatit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBackatitCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup exits this block with id still set to the id it tried, so the message
    // after the block names that view. For instance, if only iv_is_finished is absent, the count
    // and label lookups pass and the error names iv_is_finished.
    missingId: {
      id = R.id.blue_dot;
      View blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      // The tile container is the root card itself, so it is cast rather than searched for among
      // the children. id is left untouched because nothing can be missing here.
      CardView cardTileContainer = (CardView) rootView;

      id = R.id.challenge_cell_container;
      ConstraintLayout challengeCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeCellContainer == null) {
        break missingId;
      }

      id = R.id.challenge_classes_count;
      TextView challengeClassesCount = ViewBindings.findChildViewById(rootView, id);
      if (challengeClassesCount == null) {
        break missingId;
      }

      id = R.id.challenge_classes_label;
      TextView challengeClassesLabel = ViewBindings.findChildViewById(rootView, id);
      if (challengeClassesLabel == null) {
        break missingId;
      }

      id = R.id.iv_is_finished;
      ImageView ivIsFinished = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFinished == null) {
        break missingId;
      }

      id = R.id.ll_class_info_container;
      LinearLayout llClassInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClassInfoContainer == null) {
        break missingId;
      }

      // Both title views are required. A card layout that has only one of them fails binding here
      // or at the next lookup.
      id = R.id.tv_title_H1;
      TextView tvTitleH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleH1 == null) {
        break missingId;
      }

      id = R.id.tv_title_H2;
      TextView tvTitleH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleH2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, which the earlier cast for
      // cardTileContainer has already checked.
      return new ItemChallengeBackatitCardBinding((CardView) rootView, blueDot, cardTileContainer,
          challengeCellContainer, challengeClassesCount, challengeClassesLabel, ivIsFinished,
          llClassInfoContainer, tvTitleH1, tvTitleH2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
