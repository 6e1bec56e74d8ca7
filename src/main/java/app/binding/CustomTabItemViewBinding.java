/*
 * Binds an item layout rooted at a ConstraintLayout, looking up six required views by ID and
 * throwing with the resource name of the first one missing. Only bind() is offered, so the caller
 * must supply an already-inflated view whose root is a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CustomTabItemViewBinding implements ViewBinding {
    @NonNull
    public final TextView detailText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    private final ConstraintLayout root;

    /**
     * Parameter order (leftIcon, rightIcon, detailText, divider, titleText, valueText) follows the
     * order of the ID lookups in bind(), not the field declaration order.
     */
    private CustomTabItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull TextView detailText, @NonNull View divider,
            @NonNull TextView titleText, @NonNull TextView valueText) {
        this.root = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.detailText = detailText;
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomTabItemViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Lookups stop at the first null, so when several views are missing only the earliest in
        // this sequence is named. For example, with both unit and zone_name absent, the message
        // cites unit.
        missingId: {
            id = R.id.bottom_zone_line;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.triangle_indicator;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.zone_background;
            // divider is typed as plain View, so any view class under zone_background is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.zone_name;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.zone_numbers;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root cast comes after all six lookups succeed, so a root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new CustomTabItemViewBinding((ConstraintLayout) rootView, leftIcon, rightIcon, detailText, divider,
                    titleText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
