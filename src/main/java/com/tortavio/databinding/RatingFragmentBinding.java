/*
 * Binds the rating_fragment layout: a ConstraintLayout root and 26 required children, among them
 * two Buttons, six ImageButtons, a CircleImageView, several containers and titles, and six plain
 * TextViews. One child, the header, is not kept as a raw view; it is wrapped in an
 * ItemWorkoutHistoryHeaderBinding, so callers reach its inner views through that nested binding.
 * Both inflate overloads end in bind. bind resolves the children one by one in field order and
 * throws a NullPointerException naming the first id it cannot find. The private constructor then
 * copies the already-checked references.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RatingFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot() can return that class directly. The cast in bind
   * enforces it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetIndicator;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSubmitReview;

  @NonNull
  public final ImageButton btnAwesome;

  @NonNull
  public final ImageButton btnGood;

  @NonNull
  public final ImageButton btnLikeIt;

  @NonNull
  public final ImageButton btnLoveIt;

  @NonNull
  public final ImageButton btnNoGood;

  @NonNull
  public final ImageButton btnNoLikeIt;

  /**
   * Typed with the imported CircleImageView class, so the layout must declare that class, or a
   * subclass, under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView coachImage;

  /**
   * A nested binding, not a View. bind finds the header view by id and passes it to
   * ItemWorkoutHistoryHeaderBinding.bind, so callers reach the header's own views through this
   * object.
   */
  @NonNull
  public final ItemWorkoutHistoryHeaderBinding rateWorkoutDetailsHeader;

  @NonNull
  public final LinearLayoutCompat ratingBarClass;

  @NonNull
  public final ConstraintLayout ratingClassContainer;

  @NonNull
  public final AppCompatTextView ratingClassTitle;

  @NonNull
  public final ConstraintLayout ratingCoachContainer;

  @NonNull
  public final AppCompatTextView ratingCoachTitle;

  @NonNull
  public final LinearLayoutCompat ratingCoachTitleContainer;

  @NonNull
  public final AppCompatTextView tvRatingContainerDescription;

  @NonNull
  public final LinearLayout tvRatingContainerDetails;

  @NonNull
  public final AppCompatTextView tvRatingContainerTitle;

  @NonNull
  public final TextView txtAwesome;

  @NonNull
  public final TextView txtGood;

  @NonNull
  public final TextView txtLiked;

  @NonNull
  public final TextView txtLoveIt;

  @NonNull
  public final TextView txtNoGood;

  @NonNull
  public final TextView txtNoLiked;

  /**
   * Takes 27 arguments, the root plus one per child field, in field order. It assigns them without
   * checks because bind has already rejected absent views.
   */
  private RatingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetIndicator, @NonNull Button btCancel,
      @NonNull Button btSubmitReview, @NonNull ImageButton btnAwesome,
      @NonNull ImageButton btnGood, @NonNull ImageButton btnLikeIt,
      @NonNull ImageButton btnLoveIt, @NonNull ImageButton btnNoGood,
      @NonNull ImageButton btnNoLikeIt, @NonNull CircleImageView coachImage,
      @NonNull ItemWorkoutHistoryHeaderBinding rateWorkoutDetailsHeader,
      @NonNull LinearLayoutCompat ratingBarClass, @NonNull ConstraintLayout ratingClassContainer,
      @NonNull AppCompatTextView ratingClassTitle,
      @NonNull ConstraintLayout ratingCoachContainer, @NonNull AppCompatTextView ratingCoachTitle,
      @NonNull LinearLayoutCompat ratingCoachTitleContainer,
      @NonNull AppCompatTextView tvRatingContainerDescription,
      @NonNull LinearLayout tvRatingContainerDetails,
      @NonNull AppCompatTextView tvRatingContainerTitle, @NonNull TextView txtAwesome,
      @NonNull TextView txtGood, @NonNull TextView txtLiked, @NonNull TextView txtLoveIt,
      @NonNull TextView txtNoGood, @NonNull TextView txtNoLiked) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.btCancel = btCancel;
    this.btSubmitReview = btSubmitReview;
    this.btnAwesome = btnAwesome;
    this.btnGood = btnGood;
    this.btnLikeIt = btnLikeIt;
    this.btnLoveIt = btnLoveIt;
    this.btnNoGood = btnNoGood;
    this.btnNoLikeIt = btnNoLikeIt;
    this.coachImage = coachImage;
    this.rateWorkoutDetailsHeader = rateWorkoutDetailsHeader;
    this.ratingBarClass = ratingBarClass;
    this.ratingClassContainer = ratingClassContainer;
    this.ratingClassTitle = ratingClassTitle;
    this.ratingCoachContainer = ratingCoachContainer;
    this.ratingCoachTitle = ratingCoachTitle;
    this.ratingCoachTitleContainer = ratingCoachTitleContainer;
    this.tvRatingContainerDescription = tvRatingContainerDescription;
    this.tvRatingContainerDetails = tvRatingContainerDetails;
    this.tvRatingContainerTitle = tvRatingContainerTitle;
    this.txtAwesome = txtAwesome;
    this.txtGood = txtGood;
    this.txtLiked = txtLiked;
    this.txtLoveIt = txtLoveIt;
    this.txtNoGood = txtNoGood;
    this.txtNoLiked = txtNoLiked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() and accept that no container
    // layout params were applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root. Attaching happens in addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow the field order, so a layout lacking several views reports only the
      // earliest one in this sequence. For example, with btn_good and txt_good both absent, the
      // message names btn_good.
      id = R.id.bottom_sheet_indicator;
      ImageView bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      // Typed as Button, so the layout must declare a Button or a subclass at this id; any other
      // class fails the assignment with ClassCastException, not the missing-view message.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit_review;
      Button btSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitReview == null) {
        break missingId;
      }

      // Six ImageButtons follow, each checked on its own. Any one absent aborts the whole bind, so
      // a partially filled binding is never returned.
      id = R.id.btn_awesome;
      ImageButton btnAwesome = ViewBindings.findChildViewById(rootView, id);
      if (btnAwesome == null) {
        break missingId;
      }

      id = R.id.btn_good;
      ImageButton btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btn_like_it;
      ImageButton btnLikeIt = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeIt == null) {
        break missingId;
      }

      id = R.id.btn_love_it;
      ImageButton btnLoveIt = ViewBindings.findChildViewById(rootView, id);
      if (btnLoveIt == null) {
        break missingId;
      }

      id = R.id.btn_no_good;
      ImageButton btnNoGood = ViewBindings.findChildViewById(rootView, id);
      if (btnNoGood == null) {
        break missingId;
      }

      id = R.id.btn_no_like_it;
      ImageButton btnNoLikeIt = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLikeIt == null) {
        break missingId;
      }

      id = R.id.coachImage;
      CircleImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.rate_workout_details_header;
      // Looked up as a plain View because its wrapper binding, not a widget type, describes it;
      // only presence is checked at this step.
      View rateWorkoutDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rateWorkoutDetailsHeader == null) {
        break missingId;
      }
      // Wrapping happens inside the labeled block, before the later lookups. Any exception from
      // the nested bind therefore propagates before rating_bar_class and the rest are checked, and
      // it bypasses the missing-id message below.
      ItemWorkoutHistoryHeaderBinding binding_rateWorkoutDetailsHeader = ItemWorkoutHistoryHeaderBinding.bind(rateWorkoutDetailsHeader);

      id = R.id.rating_bar_class;
      // Typed as LinearLayoutCompat, which a plain LinearLayout is not, so a LinearLayout at this
      // id would fail the assignment.
      LinearLayoutCompat ratingBarClass = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarClass == null) {
        break missingId;
      }

      id = R.id.rating_class_container;
      ConstraintLayout ratingClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingClassContainer == null) {
        break missingId;
      }

      id = R.id.rating_class_title;
      // AppCompatTextView extends TextView, so these titles can be passed wherever a TextView is
      // expected; the later txt_ fields are typed only as TextView.
      AppCompatTextView ratingClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingClassTitle == null) {
        break missingId;
      }

      id = R.id.rating_coach_container;
      ConstraintLayout ratingCoachContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingCoachContainer == null) {
        break missingId;
      }

      id = R.id.rating_coach_title;
      AppCompatTextView ratingCoachTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingCoachTitle == null) {
        break missingId;
      }

      id = R.id.rating_coach_title_container;
      LinearLayoutCompat ratingCoachTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingCoachTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_rating_container_description;
      AppCompatTextView tvRatingContainerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingContainerDescription == null) {
        break missingId;
      }

      id = R.id.tv_rating_container_details;
      // Bound as a LinearLayout, while the ids on either side are AppCompatTextViews; each field
      // type follows the class declared in the layout.
      LinearLayout tvRatingContainerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingContainerDetails == null) {
        break missingId;
      }

      id = R.id.tv_rating_container_title;
      AppCompatTextView tvRatingContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingContainerTitle == null) {
        break missingId;
      }

      id = R.id.txt_awesome;
      // These six TextViews are checked last, so a missing one is reported only when every earlier
      // view was found.
      TextView txtAwesome = ViewBindings.findChildViewById(rootView, id);
      if (txtAwesome == null) {
        break missingId;
      }

      id = R.id.txt_good;
      TextView txtGood = ViewBindings.findChildViewById(rootView, id);
      if (txtGood == null) {
        break missingId;
      }

      id = R.id.txt_liked;
      TextView txtLiked = ViewBindings.findChildViewById(rootView, id);
      if (txtLiked == null) {
        break missingId;
      }

      id = R.id.txt_love_it;
      TextView txtLoveIt = ViewBindings.findChildViewById(rootView, id);
      if (txtLoveIt == null) {
        break missingId;
      }

      id = R.id.txt_no_good;
      TextView txtNoGood = ViewBindings.findChildViewById(rootView, id);
      if (txtNoGood == null) {
        break missingId;
      }

      id = R.id.txt_no_liked;
      // Last check: reaching the return below means all 26 children resolved and the header was
      // wrapped.
      TextView txtNoLiked = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLiked == null) {
        break missingId;
      }

      // Passes the nested header binding, not the raw header view, and casts the root, which
      // throws ClassCastException for any root class other than ConstraintLayout.
      return new RatingFragmentBinding((ConstraintLayout) rootView, bottomSheetIndicator, btCancel,
          btSubmitReview, btnAwesome, btnGood, btnLikeIt, btnLoveIt, btnNoGood, btnNoLikeIt,
          coachImage, binding_rateWorkoutDetailsHeader, ratingBarClass, ratingClassContainer,
          ratingClassTitle, ratingCoachContainer, ratingCoachTitle, ratingCoachTitleContainer,
          tvRatingContainerDescription, tvRatingContainerDetails, tvRatingContainerTitle,
          txtAwesome, txtGood, txtLiked, txtLoveIt, txtNoGood, txtNoLiked);
    }
    // id still holds the id of the failed lookup; getResourceName expands it into the resource
    // name that the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
