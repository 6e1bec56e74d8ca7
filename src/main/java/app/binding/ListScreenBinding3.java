/*
 * Holds typed references for the list screen layout: a background image, a RecyclerView, an
 * empty-state row with its text, a scroll view, a divider, a footer frame and three nested
 * bindings. inflate creates the layout and passes its root to bind. bind resolves each child ID in
 * order and binds toolbar, top_item and bottom_item through their own binding classes. It throws a
 * NullPointerException naming the first missing ID. The root must be a FrameLayout, and
 * overlayFrame holds that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ListScreenBinding3 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ItemBuyClassesFooterBinding toolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    /**
     * Not a separate child: bind assigns the root here, so overlayFrame and getRoot() are one
     * object.
     */
    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View divider;

    /**
     * topItem and bottomItem share the ShimmerPlaceholderBinding4 type but are bound from two
     * distinct views, top_item and bottom_item, so each holds its own child references.
     */
    @NonNull
    public final ShimmerPlaceholderBinding4 topItem;

    @NonNull
    public final ShimmerPlaceholderBinding4 bottomItem;

    @NonNull
    public final FrameLayout footerFrame;

    private ListScreenBinding3(@NonNull FrameLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull ItemBuyClassesFooterBinding toolbar,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout emptyState,
            @NonNull TextView titleText, @NonNull RecyclerView listView,
            @NonNull FrameLayout overlayFrame, @NonNull NestedScrollView scrollView,
            @NonNull View divider, @NonNull ShimmerPlaceholderBinding4 topItem,
            @NonNull ShimmerPlaceholderBinding4 bottomItem,
            @NonNull FrameLayout footerFrame) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.listView = listView;
        this.overlayFrame = overlayFrame;
        this.scrollView = scrollView;
        this.divider = divider;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.footerFrame = footerFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, so the inflated root gets no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind casts
        // to FrameLayout; attaching, if requested, happens afterwards. A true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.list_screen_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding3 bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the code after the labelled block can name the one
        // that failed.
        int id;
        missingId: {
            id = R.id.background;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // toolbar is stored as a ItemBuyClassesFooterBinding, not a View. A failure inside its bind
            // propagates before content_layout is checked.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ItemBuyClassesFooterBinding bindingToolbar = ItemBuyClassesFooterBinding.bind(toolbar);

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.container;
            // The view with ID container is stored as emptyState and must be a LinearLayout.
            LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.message_text;
            // The view with ID message_text is stored as titleText.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a FrameLayout throws
            // ClassCastException before scroll_view is checked, while a missing list_view is still
            // reported first.
            FrameLayout overlayFrame = (FrameLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.top_item;
            View topItem = ViewBindings.findChildViewById(rootView, id);
            if (topItem == null) {
                break missingId;
            }
            ShimmerPlaceholderBinding4 bindingTopItem = ShimmerPlaceholderBinding4.bind(topItem);

            id = R.id.bottom_item;
            View bottomItem = ViewBindings.findChildViewById(rootView, id);
            if (bottomItem == null) {
                break missingId;
            }
            // Second bind of the same type; an error inside it can only arise after top_item has
            // already bound successfully.
            ShimmerPlaceholderBinding4 bindingBottomItem = ShimmerPlaceholderBinding4.bind(bottomItem);

            id = R.id.footer_frame;
            FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            // Reached only when all eleven ID lookups and the three nested binds succeed.
            return new ListScreenBinding3((FrameLayout) rootView, backgroundImage, bindingToolbar,
                    contentLayout, emptyState, titleText, listView, overlayFrame, scrollView,
                    divider, bindingTopItem, bindingBottomItem, footerFrame);
        }
        // Example: with footer_frame absent and everything else present, all three nested binds
        // have already run and the message names footer_frame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
