/*
 * Binds R.layout.activity_video_no_hrm: its ConstraintLayout root, a background ImageView, an
 * ImageButton and a Media3 PlayerView. inflate creates the layout and always passes it to bind;
 * callers may instead call bind on a view they already have. No binding is created unless all
 * three children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * Like ActivityVideoBinding, but adds backgroundImage. playButton shares its ID while playerView
 * uses a different one, so neither bind accepts the other's layout.
 */
public final class ActivityVideoNoHrmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backgroundImage is the ImageView under R.id.album_art.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageButton playButton;

  /**
   * playerView is looked up under R.id.player_view.
   */
  @NonNull
  public final PlayerView playerView;

  private ActivityVideoNoHrmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageButton playButton,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.playButton = playButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNoHrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is inflated with attachToRoot false
   * and added manually, so bind gets the layout root, not the parent.
   */
  @NonNull
  public static ActivityVideoNoHrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_no_hrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNoHrmBinding bind(@NonNull View rootView) {
    // Lookup order is album_art, close_button, player_view. A layout lacking both album_art and
    // player_view is therefore reported as missing album_art only.
    int id;
    missingId: {
      id = R.id.album_art;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVideoNoHrmBinding((ConstraintLayout) rootView, backgroundImage, playButton,
          playerView);
    }
    // The message carries the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
