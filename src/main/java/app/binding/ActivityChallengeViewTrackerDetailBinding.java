/*
 * Wraps the activity_challenge_view_tracker_detail layout: bind finds four children by ID and
 * reuses the root ConstraintLayout as a fifth field. The inflate overloads create the view tree
 * and pass it to bind, which is the only caller of the private constructor. If any required child
 * is missing, bind throws instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ActivityChallengeViewTrackerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupTitle;

  @NonNull
  public final FragmentContainerView navigationView;

  /**
   * The root itself, not a separate child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout overlayContainer;

  @NonNull
  public final FrameLayout refreshButton;

  @NonNull
  public final TextView statText;

  private ActivityChallengeViewTrackerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupTitle, @NonNull FragmentContainerView navigationView,
      @NonNull ConstraintLayout overlayContainer, @NonNull FrameLayout refreshButton,
      @NonNull TextView statText) {
    this.rootView = rootView;
    this.popupTitle = popupTitle;
    this.navigationView = navigationView;
    this.overlayContainer = overlayContainer;
    this.refreshButton = refreshButton;
    this.statText = statText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeViewTrackerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeViewTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when a parent is given. The parent only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_challenge_view_tracker_detail, parent, false);
    // parent must be non-null whenever attachToParent is true. The one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeViewTrackerDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // id always holds the ID of the last lookup tried, so the message built after the block names
    // the first missing view in this order: back_button, fragment_container, title_bar,
    // title_bar_title.
    missingId: {
      id = R.id.back_button;
      ImageView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail over a missing ID. A root of another type makes this cast
      // throw ClassCastException.
      ConstraintLayout overlayContainer = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      FrameLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView statText = ViewBindings.findChildViewById(rootView, id);
      if (statText == null) {
        break missingId;
      }

      return new ActivityChallengeViewTrackerDetailBinding((ConstraintLayout) rootView, popupTitle, navigationView,
          overlayContainer, refreshButton, statText);
    }
    // The NullPointerException carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
