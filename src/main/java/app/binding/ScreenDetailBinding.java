/*
 * Gives typed access to a detail screen whose root is a CoordinatorLayout holding twenty child
 * views: buttons, text and image views, rows held in LinearLayouts, a plain divider view, a Lottie
 * spinner and a ConstraintLayout section. Both inflate overloads inflate the layout and finish in
 * bind. bind searches for every child by id, gives up at the first one that is absent and throws
 * naming it, and otherwise fills the private constructor. Several fields carry names that differ
 * from the ids they are found by, so the lookups in bind show which layout view backs each field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class ScreenDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonBook;

  @NonNull
  public final TextView card1Subtitle1;

  @NonNull
  public final TextView card1Subtitle2;

  @NonNull
  public final TextView card1Subtitle3;

  @NonNull
  public final ImageView card1Thumbnail;

  @NonNull
  public final ImageView card1ThumbnailLeft;

  @NonNull
  public final LinearLayout card1TopRow;

  /**
   * Typed only as View and found by the id divider, so any view type with that id is accepted
   * here.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstRowText;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView leftTimeLabel;

  @NonNull
  public final LottieAnimationView lottieSpinner;

  @NonNull
  public final ImageView secondRowLeftImage;

  /**
   * A LinearLayout, as is thirdRowText, so text inside either row is reached through its children,
   * not through this field.
   */
  @NonNull
  public final LinearLayout secondRowText;

  /**
   * Filled from the view with id thirdRowLabel, not from an id of its own name.
   */
  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView thirdRowLeftImage;

  @NonNull
  public final LinearLayout thirdRowText;

  @NonNull
  public final Button translucentCard;

  /**
   * The only ConstraintLayout among the fields; it is looked up under the root, not taken from it.
   */
  @NonNull
  public final ConstraintLayout viewReward;

  @NonNull
  public final LinearLayout winCard;

  /**
   * Parameters follow field order, which differs from the lookup order in bind; bind's final call
   * reorders its locals to fit.
   */
  private ScreenDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonBook,
      @NonNull TextView card1Subtitle1, @NonNull TextView card1Subtitle2,
      @NonNull TextView card1Subtitle3, @NonNull ImageView card1Thumbnail,
      @NonNull ImageView card1ThumbnailLeft, @NonNull LinearLayout card1TopRow,
      @NonNull View firstDivider, @NonNull TextView firstRowText, @NonNull ImageView iconCheck,
      @NonNull TextView leftTimeLabel, @NonNull LottieAnimationView lottieSpinner,
      @NonNull ImageView secondRowLeftImage, @NonNull LinearLayout secondRowText,
      @NonNull TextView secondaryText, @NonNull ImageView thirdRowLeftImage,
      @NonNull LinearLayout thirdRowText, @NonNull Button translucentCard,
      @NonNull ConstraintLayout viewReward, @NonNull LinearLayout winCard) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.card1Subtitle1 = card1Subtitle1;
    this.card1Subtitle2 = card1Subtitle2;
    this.card1Subtitle3 = card1Subtitle3;
    this.card1Thumbnail = card1Thumbnail;
    this.card1ThumbnailLeft = card1ThumbnailLeft;
    this.card1TopRow = card1TopRow;
    this.firstDivider = firstDivider;
    this.firstRowText = firstRowText;
    this.iconCheck = iconCheck;
    this.leftTimeLabel = leftTimeLabel;
    this.lottieSpinner = lottieSpinner;
    this.secondRowLeftImage = secondRowLeftImage;
    this.secondRowText = secondRowText;
    this.secondaryText = secondaryText;
    this.thirdRowLeftImage = thirdRowLeftImage;
    this.thirdRowText = thirdRowText;
    this.translucentCard = translucentCard;
    this.viewReward = viewReward;
    this.winCard = winCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not derived
   * from a container.
   */
  @NonNull
  public static ScreenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; the root is added afterwards
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.screen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since the return step casts it; a different root type
   * throws ClassCastException, and only after all twenty lookups succeed.
   */
  @NonNull
  public static ScreenDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this block, so control skips the return and reaches the throw
    // with id at the failing id. For example, if the first eight views are found but
    // lottie_spinner is absent, id is R.id.lottie_spinner at the break and the message names it.
    missingId: {
      // The lookups start with the first card's views and run in this sequence rather than field
      // order, so when several views are missing the earliest one here is reported.
      id = R.id.card1Thumbnail;
      ImageView card1Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (card1Thumbnail == null) {
        break missingId;
      }

      id = R.id.firstRowText;
      TextView firstRowText = ViewBindings.findChildViewById(rootView, id);
      if (firstRowText == null) {
        break missingId;
      }

      id = R.id.card1ThumbnailLeft;
      ImageView card1ThumbnailLeft = ViewBindings.findChildViewById(rootView, id);
      if (card1ThumbnailLeft == null) {
        break missingId;
      }

      id = R.id.card1TopRow;
      LinearLayout card1TopRow = ViewBindings.findChildViewById(rootView, id);
      if (card1TopRow == null) {
        break missingId;
      }

      id = R.id.buttonBook;
      Button buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.card1Subtitle1;
      TextView card1Subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (card1Subtitle1 == null) {
        break missingId;
      }

      id = R.id.card1Subtitle2;
      TextView card1Subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (card1Subtitle2 == null) {
        break missingId;
      }

      id = R.id.card1Subtitle3;
      TextView card1Subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (card1Subtitle3 == null) {
        break missingId;
      }

      // The id is lottie_spinner, while the field is lottieSpinner.
      id = R.id.lottie_spinner;
      LottieAnimationView lottieSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lottieSpinner == null) {
        break missingId;
      }

      id = R.id.iconCheck;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      // The local and field are named firstDivider, but the id searched for is divider.
      id = R.id.divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.leftTimeLabel;
      TextView leftTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeLabel == null) {
        break missingId;
      }

      id = R.id.secondRowLeftImage;
      ImageView secondRowLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLeftImage == null) {
        break missingId;
      }

      id = R.id.secondRowText;
      LinearLayout secondRowText = ViewBindings.findChildViewById(rootView, id);
      if (secondRowText == null) {
        break missingId;
      }

      id = R.id.thirdRowLabel;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.thirdRowLeftImage;
      ImageView thirdRowLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLeftImage == null) {
        break missingId;
      }

      id = R.id.thirdRowText;
      LinearLayout thirdRowText = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowText == null) {
        break missingId;
      }

      id = R.id.translucentCard;
      Button translucentCard = ViewBindings.findChildViewById(rootView, id);
      if (translucentCard == null) {
        break missingId;
      }

      id = R.id.viewReward;
      ConstraintLayout viewReward = ViewBindings.findChildViewById(rootView, id);
      if (viewReward == null) {
        break missingId;
      }

      id = R.id.winCard;
      LinearLayout winCard = ViewBindings.findChildViewById(rootView, id);
      if (winCard == null) {
        break missingId;
      }

      // Arguments are rearranged into the constructor's order, which starts with buttonBook
      // although the lookups started with card1Thumbnail.
      return new ScreenDetailBinding((CoordinatorLayout) rootView, buttonBook, card1Subtitle1,
          card1Subtitle2, card1Subtitle3, card1Thumbnail, card1ThumbnailLeft, card1TopRow,
          firstDivider, firstRowText, iconCheck, leftTimeLabel, lottieSpinner,
          secondRowLeftImage, secondRowText, secondaryText, thirdRowLeftImage,
          thirdRowText, translucentCard, viewReward, winCard);
    }
    // Reached only through a break; getResourceName turns the numeric id into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
