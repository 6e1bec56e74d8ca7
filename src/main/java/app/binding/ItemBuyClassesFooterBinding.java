/*
 * Binds a ConstraintLayout layout with two TextViews found by the description and membership_title
 * IDs. inflate creates the layout and passes the root to bind. bind checks both views and casts
 * the root before the private constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * View binding for a layout with two labels in a ConstraintLayout.
 */
public final class ItemBuyClassesFooterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    // Views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private ItemBuyClassesFooterBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {

        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemBuyClassesFooterBinding bind(@NonNull View rootView) {
        // Both lookups run before any null check, so a wrong widget type at either ID throws
        // ClassCastException before a missing view is reported.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.membership_title);

        if (titleText == null || subtitleText == null) {
            // When both views are missing, titleText is null, so the ternary reports description
            // even though membership_title is also absent.
            int id = (titleText == null) ? R.id.description : R.id.membership_title;
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast comes after the checks, so a wrong root type surfaces only once both
        // children exist.
        return new ItemBuyClassesFooterBinding((ConstraintLayout) rootView, titleText, subtitleText);
    }

    @NonNull
    public static ItemBuyClassesFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // attachToRoot is false so bind receives the inflated root; the parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.item_buy_classes_footer, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
