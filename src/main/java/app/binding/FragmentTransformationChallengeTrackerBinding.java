/*
 * Binds the fragment_transformation_challenge_tracker layout, whose root is a ConstraintLayout.
 * inflate creates the tree unattached, adds it to a parent if asked, and calls bind. bind resolves
 * ten ids in order. Two of them are includes that become nested bindings: share_challenge_button
 * becomes ViewShareWorkoutButtonBinding and share_sheet becomes TransformationShareSheetBinding.
 * Unlike several sibling bindings, contentLayout here is a looked-up child,
 * transformation_tracker_container, and not the root. The first id that cannot be found ends
 * binding with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.databinding.ViewShareWorkoutButtonBinding;

public final class FragmentTransformationChallengeTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * The child with id transformation_tracker_container, which is resolved by lookup rather than
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound to the view with id bottom_margin.
   */
  @NonNull
  public final View divider;

  /**
   * Bound to the view with id top_share_button, held only as a plain View.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  /**
   * A nested binding for the share_challenge_button include.
   */
  @NonNull
  public final ViewShareWorkoutButtonBinding weeklyViewIncluded;

  /**
   * A nested binding for the share_sheet include.
   */
  @NonNull
  public final TransformationShareSheetBinding zoneViewIncluded;

  /**
   * Reached only from bind once all ten lookups succeed; the argument order differs from the field
   * order.
   */
  private FragmentTransformationChallengeTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView infoText, @NonNull LinearLayout infoRow, @NonNull TextView statusText,
      @NonNull ProgressBar progressBar, @NonNull Button actionButton,
      @NonNull ViewShareWorkoutButtonBinding weeklyViewIncluded,
      @NonNull TransformationShareSheetBinding zoneViewIncluded, @NonNull View headerView, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoText = infoText;
    this.infoRow = infoRow;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.weeklyViewIncluded = weeklyViewIncluded;
    this.zoneViewIncluded = zoneViewIncluded;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransformationChallengeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attachment is done below.
    View root = inflater.inflate(R.layout.fragment_transformation_challenge_tracker, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransformationChallengeTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips construction and leads to the throw with id holding the failed lookup.
    missingId: {
      id = R.id.bottom_margin;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Example: if error_body is missing, bottom_margin has already been found, but the break
      // sends control to the throw naming error_body.
      id = R.id.error_body;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.error_state;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.share_challenge_button;
      // The include is found by id and handed to ViewShareWorkoutButtonBinding.bind. An exception
      // thrown inside that bind is not routed through the message below.
      View vWeeklyViewIncluded = ViewBindings.findChildViewById(rootView, id);
      if (vWeeklyViewIncluded == null) {
        break missingId;
      }
      ViewShareWorkoutButtonBinding weeklyViewIncluded =
          ViewShareWorkoutButtonBinding.bind(vWeeklyViewIncluded);

      id = R.id.share_sheet;
      View vZoneViewIncluded = ViewBindings.findChildViewById(rootView, id);
      if (vZoneViewIncluded == null) {
        break missingId;
      }
      // Wraps the share_sheet include in its own binding before the remaining two lookups run.
      TransformationShareSheetBinding zoneViewIncluded = TransformationShareSheetBinding.bind(vZoneViewIncluded);

      id = R.id.top_share_button;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.transformation_tracker_container;
      // Found by id and typed as ConstraintLayout, so a view of another type under this id would
      // fail inside the lookup rather than at a cast here.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root fails after every
      // lookup has passed.
      return new FragmentTransformationChallengeTrackerBinding((ConstraintLayout) rootView, divider, infoText, infoRow,
          statusText, progressBar, actionButton, weeklyViewIncluded, zoneViewIncluded, headerView,
          contentLayout);
    }
    // Gives the failed id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
