/*
 * Gives typed access to the children of a detail-info block that already sits inside another view
 * tree. bind takes that block's root, resolves ten children by id and reuses the root itself as
 * contentLayout. Lookups run in a fixed order, and the first null aborts with an exception naming
 * that id, so later ids are never checked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * Has only bind and no inflate. TransformationShareSheetBinding.bind calls it on the included view it finds.
 */
public final class DetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView altLabel;

  @NonNull
  public final TextView goalLabel;

  @NonNull
  public final TextView goalText;

  /**
   * Private, so instances come only from bind after every view has been found; each field
   * therefore holds a view that bind confirmed present.
   */
  private DetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull Guideline guideline,
      @NonNull TextView labelText, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView altLabel, @NonNull TextView goalLabel, @NonNull TextView goalText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.guideline = guideline;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.altLabel = altLabel;
    this.goalLabel = goalLabel;
    this.goalText = goalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.challenge_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.goal;
      // subtitleText comes from the id goal, while goalText further down comes from goal_text;
      // these are separate views.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.separator_guideline;
      // findChildViewById returns a generic type, so the cast to Guideline happens at this
      // assignment. A view of another class under separator_guideline throws ClassCastException
      // here rather than taking the missing-id path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // contentLayout is the root cast, so it is the same object as rootView. Because the cast
      // sits mid-sequence, a wrong root type surfaces only after the first five lookups succeed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.transferT;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.transferTR;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.alt_label;
      TextView altLabel = ViewBindings.findChildViewById(rootView, id);
      if (altLabel == null) {
        break missingId;
      }

      id = R.id.goal_label;
      TextView goalLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalLabel == null) {
        break missingId;
      }

      id = R.id.goal_text;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      // Both casts apply to one object, so rootView and contentLayout always refer to the same
      // ConstraintLayout.
      return new DetailInfoBinding((ConstraintLayout) rootView, titleText, subtitleText, valueText,
          guideline, labelText, contentLayout, firstImage, secondImage, altLabel, goalLabel, goalText);
    }
    // When reached from TransformationShareSheetBinding.bind, this exception names a child of the included view
    // and propagates through the outer bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
