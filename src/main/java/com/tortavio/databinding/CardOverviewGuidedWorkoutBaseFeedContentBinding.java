/*
 * Holds typed references to the views of a CardView card: an icon, title, subtitle and description
 * text views, two Hrm text views, and a FrameLayout that contains an image and an icon image. Both
 * inflate overloads go through bind, which looks up nine children by id in a fixed order and
 * throws on the first one it cannot find, so a returned holder always has every field filled.
 * rootView and bookClassCard are the same CardView.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * A view binding class for the layout card_overview_guided_workout_base_feed_content.xml.
 */
public final class CardOverviewGuidedWorkoutBaseFeedContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bookClassCard;

  @NonNull
  public final TextView gradientCardDescription;

  @NonNull
  public final TextView gradientCardHrmDescription;

  @NonNull
  public final TextView gradientCardHrmTitle;

  @NonNull
  public final ImageView gradientCardIcon;

  @NonNull
  public final TextView gradientCardSubTitle;

  @NonNull
  public final TextView gradientCardTitle;

  @NonNull
  public final ImageView imageWorkoutDetails;

  @NonNull
  public final ImageView imageWorkoutDetailsIcon;

  @NonNull
  public final FrameLayout imageWorkoutDetailsParent;

  private CardOverviewGuidedWorkoutBaseFeedContentBinding(@NonNull CardView rootView,
      @NonNull CardView bookClassCard, @NonNull TextView gradientCardDescription,
      @NonNull TextView gradientCardHrmDescription, @NonNull TextView gradientCardHrmTitle,
      @NonNull ImageView gradientCardIcon, @NonNull TextView gradientCardSubTitle,
      @NonNull TextView gradientCardTitle, @NonNull ImageView imageWorkoutDetails,
      @NonNull ImageView imageWorkoutDetailsIcon,
      @NonNull FrameLayout imageWorkoutDetailsParent) {
    this.rootView = rootView;
    this.bookClassCard = bookClassCard;
    this.gradientCardDescription = gradientCardDescription;
    this.gradientCardHrmDescription = gradientCardHrmDescription;
    this.gradientCardHrmTitle = gradientCardHrmTitle;
    this.gradientCardIcon = gradientCardIcon;
    this.gradientCardSubTitle = gradientCardSubTitle;
    this.gradientCardTitle = gradientCardTitle;
    this.imageWorkoutDetails = imageWorkoutDetails;
    this.imageWorkoutDetailsIcon = imageWorkoutDetailsIcon;
    this.imageWorkoutDetailsParent = imageWorkoutDetailsParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverviewGuidedWorkoutBaseFeedContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverviewGuidedWorkoutBaseFeedContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is left to addView, which
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_overview_guided_workout_base_feed_content, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverviewGuidedWorkoutBaseFeedContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before the child lookups, so a root of the wrong type throws
      // ClassCastException before any missing child can be reported.
      CardView bookClassCard = (CardView) rootView;

      // Each lookup first writes its id into id, so after a break id still names the child that
      // was absent. For example, a missing gradient_card_sub_title leaves id at that value even
      // though the four earlier lookups succeeded.
      id = R.id.gradient_card_description;
      TextView gradientCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardDescription == null) {
        break missingId;
      }

      id = R.id.gradient_card_hrm_description;
      TextView gradientCardHrmDescription = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardHrmDescription == null) {
        break missingId;
      }

      id = R.id.gradient_card_hrm_title;
      TextView gradientCardHrmTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardHrmTitle == null) {
        break missingId;
      }

      id = R.id.gradient_card_icon;
      ImageView gradientCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardIcon == null) {
        break missingId;
      }

      id = R.id.gradient_card_sub_title;
      TextView gradientCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardSubTitle == null) {
        break missingId;
      }

      id = R.id.gradient_card_title;
      TextView gradientCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradientCardTitle == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches beneath the root, so both this image and
      // image_workout_details_icon are found from the card root even when they sit inside
      // image_workout_details_parent.
      id = R.id.image_workout_details;
      ImageView imageWorkoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutDetails == null) {
        break missingId;
      }

      id = R.id.image_workout_details_icon;
      ImageView imageWorkoutDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutDetailsIcon == null) {
        break missingId;
      }

      // The parent FrameLayout is looked up last, so if it is absent together with its children,
      // the message names image_workout_details, the first of them to be checked.
      id = R.id.image_workout_details_parent;
      FrameLayout imageWorkoutDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutDetailsParent == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups returned non-null. The root is cast again
      // here because the constructor's first parameter is typed CardView.
      return new CardOverviewGuidedWorkoutBaseFeedContentBinding((CardView) rootView, bookClassCard,
          gradientCardDescription, gradientCardHrmDescription, gradientCardHrmTitle, gradientCardIcon,
          gradientCardSubTitle, gradientCardTitle, imageWorkoutDetails, imageWorkoutDetailsIcon,
          imageWorkoutDetailsParent);
    }
    // This line runs only after a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
