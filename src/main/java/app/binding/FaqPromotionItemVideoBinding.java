/*
 * Binds a ConstraintLayout layout holding a media3 PlayerView, a FrameLayout, two ImageViews and a
 * nested ConstraintLayout. inflate creates the layout and passes its root to bind. bind resolves
 * five children by ID and hands them, with the root, to the private constructor. The fields are
 * final and set once. The root appears both as the private root and as the public contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * View binding for a video player layout.
 */
public final class FaqPromotionItemVideoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Resolved from play_button; overlayImage is resolved from thumbnail_image.
     */
    @NonNull
    public final ImageView thumbnailImage;
    /**
     * Typed as the media3 PlayerView, so the view at the playerView ID must be that class or a
     * subclass for the cast in bind to pass.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * Resolved from playerView_parent_layout.
     */
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final ImageView overlayImage;
    /**
     * Resolved from thumbnail_layout and must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Same object as root; bind passes the single cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Only stores references and does no lookup or check, so bind is where missing or mistyped
     * views are caught.
     */
    private FaqPromotionItemVideoBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView thumbnailImage,
            @NonNull PlayerView playerView,
            @NonNull FrameLayout playerContainer,
            @NonNull ImageView overlayImage,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.thumbnailImage = thumbnailImage;
        this.playerView = playerView;
        this.playerContainer = playerContainer;
        this.overlayImage = overlayImage;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Five children are looked up and checked in order. The first null result from ViewBindings.findChildViewById throws
     * NullPointerException with that resource name. The root itself is not looked up but cast to
     * ConstraintLayout. A root of another type therefore fails with ClassCastException only after
     * all five child checks pass.
     */
    @NonNull
    public static FaqPromotionItemVideoBinding bind(@NonNull View view) {
        // findChildViewById searches the root's descendants, so a view carrying one of these IDs
        // on the root itself would not be found.
        ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, R.id.play_button);
        if (thumbnailImage == null) {
            int id = R.id.play_button;
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }

        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
        if (playerView == null) {
            int id = R.id.playerView;
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }

        FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.playerView_parent_layout);
        if (playerContainer == null) {
            int id = R.id.playerView_parent_layout;
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }

        ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail_image);
        if (overlayImage == null) {
            int id = R.id.thumbnail_image;
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }

        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.thumbnail_layout);
        if (bottomLayout == null) {
            int id = R.id.thumbnail_layout;
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }
        // The root view itself
        ConstraintLayout contentLayout = (ConstraintLayout) view;

        // The first and last arguments are the same cast root.
        return new FaqPromotionItemVideoBinding(
                contentLayout,
                thumbnailImage,
                playerView,
                playerContainer,
                overlayImage,
                bottomLayout,
                contentLayout
        );
    }

    @NonNull
    public static FaqPromotionItemVideoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root rather than the parent.
        // bind needs that root for its lookups and cast.
        View view = inflater.inflate(R.layout.faq_promotion_item_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Same instance as contentLayout.
        return root;
    }
}
