package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tortavio.R;

/**
 * ViewBinding for a card item layout.
 *
 * <p>This class provides direct references to all views in the card layout,
 * including a nested {@link ShimmerPlaceholderBinding}.
 */
public final class CardOverviewPromotionChallengeBinding implements ViewBinding {

    /** CardView container of the item. */
    public final CardView cardView;

    /** Title text of the card. */
    public final TextView titleText;

    /**
     * Like every public field here, never null on a constructed instance, because bind throws
     * before construction if its view is missing.
     */
    public final ImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final LinearLayout actionContainer;

    /**
     * Typed MaterialButton, so the view under its ID must be that class or a subclass. Otherwise
     * the assignment in bind throws ClassCastException.
     */
    public final MaterialButton actionButton;

    /** Binding of the nested footer layout. */
    public final ShimmerPlaceholderBinding footerBinding;

    /** Root frame layout of this binding. */
    private final FrameLayout rootFrame;

    /**
     * Constructor to initialize the binding.
     *
     * @param rootFrame root FrameLayout
     * @param cardView the main CardView container
     * @param titleText the card title text
     * @param iconImage the content icon
     * @param contentLayout the card content layout
     * @param actionContainer the action container
     * @param actionButton the action button
     * @param footerBinding binding of the nested footer layout
     */
    private CardOverviewPromotionChallengeBinding(FrameLayout rootFrame,
                             CardView cardView,
                             TextView titleText,
                             ImageView iconImage,
                             ConstraintLayout contentLayout,
                             LinearLayout actionContainer,
                             MaterialButton actionButton,
                             ShimmerPlaceholderBinding footerBinding) {
        // Arguments are matched by position, and bind passes them in exactly this order.
        // Reordering parameters without updating that call can still compile wherever the swapped
        // types match.
        this.rootFrame = rootFrame;
        this.cardView = cardView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.actionContainer = actionContainer;
        this.actionButton = actionButton;
        this.footerBinding = footerBinding;
    }

    /**
     * Returns the root view (FrameLayout) for this binding.
     *
     * @return root frame layout
     */
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Inflates the layout and binds all views.
     *
     * @param inflater LayoutInflater to inflate the layout.
     * @param parent Parent ViewGroup (may be null).
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return An instance of {@link CardOverviewPromotionChallengeBinding}.
     */
    public static CardOverviewPromotionChallengeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so the returned view is the layout root and not parent,
        // while a non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.card_overview_promotion_challenge, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout to this ViewBinding instance.
     *
     * <p>Finds all required views by their IDs.
     *
     * @param rootView Root view returned by inflate().
     * @return A fully bound {@link CardOverviewPromotionChallengeBinding}.
     * @throws NullPointerException If any required view is missing.
     */
    public static CardOverviewPromotionChallengeBinding bind(View rootView) {
        // rootView must be a FrameLayout; the cast in the return throws ClassCastException
        // otherwise. Lookups run in order and the first missing view ends bind, so its message
        // names only that ID.
        int id;

        // Locate card view container
        id = R.id.book_class_card;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null)
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));

        // Locate title text
        id = R.id.card_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));

        // Locate icon
        id = R.id.challenge_image;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null)
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));

        // Locate content layout
        id = R.id.container;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));

        // Locate action container
        id = R.id.promotional_content_items_layout;
        LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
        if (actionContainer == null)
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));

        // Locate action button
        id = R.id.share_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));

        // Locate nested footer layout
        id = R.id.shimmer_placeholder;
        // The footer is checked only as a plain View here, and its type and contents are left to
        // ShimmerPlaceholderBinding.bind. Any exception from that call propagates out of this
        // method, so no CardOverviewPromotionChallengeBinding is built.
        View footerView = ViewBindings.findChildViewById(rootView, id);
        if (footerView == null)
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));

        // Creates a footer binding
        ShimmerPlaceholderBinding footer = ShimmerPlaceholderBinding.bind(footerView);

        // Return fully populated binding instance
        return new CardOverviewPromotionChallengeBinding(
                (FrameLayout) rootView,
                cardView,
                titleText,
                iconImage,
                contentLayout,
                actionContainer,
                actionButton,
                footer
        );
    }
}
