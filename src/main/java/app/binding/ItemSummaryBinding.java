/*
 * Binds the item_summary layout: a CardView root holding a title, three labels, an icon, a
 * ConstraintLayout container and a nested footer binding. bind resolves title_text first, then
 * footer, which it passes to ItemCardStatsSkeletonBinding.bind before going on to the labels, icon
 * and container. An exception from that nested bind therefore ends the whole binding early.
 * inflate only creates the view and delegates to bind. A missing id ends in a NullPointerException
 * that names it; otherwise the fields stay fixed for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Holds the views of item_summary; the footer is an included layout exposed through
 * ItemCardStatsSkeletonBinding rather than as a raw view.
 */
public final class ItemSummaryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the nested binding returned for the footer view, not the view itself.
     */
    @NonNull
    public final ItemCardStatsSkeletonBinding footer;

    /**
     * The three TextView labels are adjacent parameters of one type, so their order must match the
     * call in bind, or the fields will point at the wrong labels without any compile error.
     */
    private ItemSummaryBinding(@NonNull CardView rootView,
            @NonNull TextView titleText, @NonNull ItemCardStatsSkeletonBinding footer,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
            @NonNull ImageView icon, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.footer = footer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.icon = icon;
        this.container = container;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so root is the inflated card, which bind casts to CardView.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText != null) {
                id = R.id.footer;
                // Looked up as a plain View because only the binding built from it is kept.
                View footer = ViewBindings.findChildViewById(rootView, R.id.footer);
                if (footer != null) {
                    // Runs the nested bind right away. Whatever that call throws propagates out of
                    // this method, and the lookups after it never run.
                    ItemCardStatsSkeletonBinding bindingfooter = ItemCardStatsSkeletonBinding.bind(footer);

                    // The label ids carry an item_ prefix that the field names lack.
                    id = R.id.item_label_one;
                    TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.item_label_one);
                    if (labelOne != null) {
                        id = R.id.item_label_two;
                        TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.item_label_two);
                        if (labelTwo != null) {
                            id = R.id.item_label_three;
                            TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.item_label_three);
                            if (labelThree != null) {
                                id = R.id.icon;
                                ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
                                if (icon != null) {
                                    id = R.id.container;
                                    ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
                                    if (container != null) {
                                        // The root is cast to CardView only here, after every
                                        // child has been found.
                                        return new ItemSummaryBinding((CardView) rootView, titleText, bindingfooter, labelOne, labelTwo, labelThree, icon, container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id holds the last lookup this method tried; if the footer view itself is absent, for
        // example, it is R.id.footer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
