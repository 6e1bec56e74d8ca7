package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ActivityPlayerVodWorkoutBinding implements ViewBinding {
  /**
   * Same object as contentLayout, which bind sets from a cast of the root rather than from an id
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds a nested binding built from the view with id
   * player_vod_workout_controls_landscape_right, not a View. includedOverlay and includedFooter
   * are filled the same way from their own ids.
   */
  @NonNull
  public final HeartRateBinding includedControls;

  @NonNull
  public final PlayerVodWorkoutControlsPortraitBinding includedOverlay;

  @NonNull
  public final TwoButtonBinding includedFooter;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PlayerView playerView;

  private ActivityPlayerVodWorkoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout contentLayout,
      @NonNull HeartRateBinding includedControls, @NonNull PlayerVodWorkoutControlsPortraitBinding includedOverlay,
      @NonNull TwoButtonBinding includedFooter, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.fragmentContainer = fragmentContainer;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.contentLayout = contentLayout;
    this.includedControls = includedControls;
    this.includedOverlay = includedOverlay;
    this.includedFooter = includedFooter;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerVodWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerVodWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the new root for bind, and the root is added to
    // the parent afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player_vod_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerVodWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked alphabetically by name, and the three included layouts are bound at their
    // place in that sequence. A nested bind therefore runs before the lookups that follow it.
    missingId: {
      id = R.id.album_art;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.countdown_1;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon_parent;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the first four lookups
      // succeed, instead of reaching the missing-id message below.
      final RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.player_vod_workout_controls_landscape_right;
      // Only the include's root view is checked here. The views inside it are left to
      // HeartRateBinding.bind on the next step.
      View includedControls = ViewBindings.findChildViewById(rootView, id);
      if (includedControls == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Its result is what
      // ends up in includedControls.
      HeartRateBinding binding_includedControls = HeartRateBinding.bind(includedControls);

      id = R.id.player_vod_workout_controls_portrait;
      View includedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (includedOverlay == null) {
        break missingId;
      }
      PlayerVodWorkoutControlsPortraitBinding binding_includedOverlay = PlayerVodWorkoutControlsPortraitBinding.bind(includedOverlay);

      id = R.id.player_vod_workout_controls_resume_finish;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      TwoButtonBinding binding_includedFooter = TwoButtonBinding.bind(includedFooter);

      id = R.id.video_control_parent_landscape;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.video_control_parent_portrait;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.video_pause_resume_portrait;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The nested bindings, not the raw include views, go to the constructor. contentLayout and
      // the cast rootView are the same object.
      return new ActivityPlayerVodWorkoutBinding((RelativeLayout) rootView, imageView1, fragmentContainer,
          imageView2, linearLayout1, contentLayout, binding_includedControls, binding_includedOverlay,
          binding_includedFooter, linearLayout2, linearLayout3, linearLayout4, playerView);
    }
    // id still holds the last id assigned before the break. If only the player view is missing,
    // that is R.id.video_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
