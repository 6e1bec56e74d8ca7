/*
 * Gives typed access to the video_player layout under a ConstraintLayout root: two fragment
 * containers, a thumbnail, a PlayerView, several layouts, and two nested bindings for control
 * areas. inflate builds the layout and passes its root to bind, which finds ten required
 * descendants in a fixed order and throws naming the first one absent. bind wraps player_controls
 * in a WorkoutSummaryBinding and overlay_controls in a WorkoutSummaryBinding2. contentLayout is
 * the root itself, while bottomLayout is a separate ConstraintLayout further down.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;

import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final FragmentContainerView secondaryFragmentContainer;

  /**
   * Same reference as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final PlayerView playerView;

  /**
   * Wraps the view found under player_controls. Its inner views are reached through this nested
   * binding, not through this class.
   */
  @NonNull
  public final WorkoutSummaryBinding playerControls;

  /**
   * Built from overlay_controls with WorkoutSummaryBinding2 rather than the type used for
   * playerControls.
   */
  @NonNull
  public final WorkoutSummaryBinding2 overlayControls;

  private VideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView thumbnail,
      @NonNull LinearLayout controlsLayout,
      @NonNull FragmentContainerView secondaryFragmentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull PlayerView playerView, @NonNull WorkoutSummaryBinding playerControls,
      @NonNull WorkoutSummaryBinding2 overlayControls) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.thumbnail = thumbnail;
    this.controlsLayout = controlsLayout;
    this.secondaryFragmentContainer = secondaryFragmentContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.playerView = playerView;
    this.playerControls = playerControls;
    this.overlayControls = overlayControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater with attach set to false only to supply layout params. When
   * attachToParent is true, the root is added by addView, which needs a non-null parent.
   */
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is fragment_container, thumbnail, controls, secondary_fragment_container, divider,
   * info, bottom_layout, player_view, player_controls, overlay_controls. The first null ends the
   * block and is named in the exception.
   */
  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.secondary_fragment_container;
      FragmentContainerView secondaryFragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryFragmentContainer == null) {
        break missingId;
      }

      // Taken here, between lookups, without touching id. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException before divider is even tried.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_controls;
      View playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }
      // The nested bind runs only once player_controls is found, so an absent view reports that
      // id. Exceptions from WorkoutSummaryBinding.bind pass through uncaught and stop the
      // remaining lookups.
      WorkoutSummaryBinding binding_playerControls = WorkoutSummaryBinding.bind(playerControls);

      id = R.id.overlay_controls;
      View overlayControls = ViewBindings.findChildViewById(rootView, id);
      if (overlayControls == null) {
        break missingId;
      }
      // Same pattern as above: overlay_controls is checked first, then WorkoutSummaryBinding2.bind
      // wraps it, and anything that bind throws leaves this method without a result.
      WorkoutSummaryBinding2 binding_overlayControls = WorkoutSummaryBinding2.bind(overlayControls);

      return new VideoPlayerBinding((ConstraintLayout) rootView, fragmentContainer, thumbnail,
          controlsLayout, secondaryFragmentContainer, contentLayout, divider, infoLayout,
          bottomLayout, playerView, binding_playerControls, binding_overlayControls);
    }
    // For example, if bottom_layout and player_view are both absent, id holds bottom_layout here,
    // and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
