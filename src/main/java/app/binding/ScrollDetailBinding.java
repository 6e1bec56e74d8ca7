/*
 * Binds the scroll_detail_screen layout, a ScrollView root with a container, several texts, four
 * buttons, a close ImageButton, an image and a sub-header row. The inflate overloads create the
 * tree and pass it to bind, which finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root also fills the detailScroll field,
 * so getRoot and detailScroll return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Refers to additional_information_fragment_container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * titleText and subtitleText refer to address_line_one and address_line_two.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * primaryButton refers to scroll_detail_primary_button; secondaryButton, tertiaryButton and
     * quaternaryButton refer to directions_button, tertiary_button and favorite_button.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final Button quaternaryButton;

    /**
     * Refers to home_studio_icon; bottomText refers to phone_number.
     */
    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final TextView bottomText;

    /**
     * The same object as rootView, since bind passes one variable for both.
     */
    @NonNull
    public final ScrollView detailScroll;

    /**
     * footerText refers to studio_name and footerRow to sub_header_container.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout footerRow;

    private ScrollDetailBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull Button primaryButton,
            @NonNull ImageButton closeButton, @NonNull Button secondaryButton,
            @NonNull Button tertiaryButton, @NonNull Button quaternaryButton,
            @NonNull ImageView heroImage, @NonNull TextView bottomText,
            @NonNull ScrollView detailScroll, @NonNull TextView footerText,
            @NonNull LinearLayout footerRow) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.heroImage = heroImage;
        this.bottomText = bottomText;
        this.detailScroll = detailScroll;
        this.footerText = footerText;
        this.footerRow = footerRow;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot itself.
     */
    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_detail_screen, parent, false);
        // attachToParent true requires a non-null parent; the inflater is never asked to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, which the failure path turns into a resource
        // name.
        int id;
        missingId: {
            id = R.id.additional_information_fragment_container;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.address_line_one;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.address_line_two;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.scroll_detail_primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.directions_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tertiary_button;
            Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.favorite_button;
            Button quaternaryButton = ViewBindings.findChildViewById(rootView, id);
            if (quaternaryButton == null) {
                break missingId;
            }

            id = R.id.home_studio_icon;
            ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            id = R.id.phone_number;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            // The root view also serves as the detail scroll container.
            ScrollView detailScroll = (ScrollView) rootView;

            // The root cast above runs after ten lookups, so a root that is not a ScrollView
            // throws ClassCastException before studio_name and sub_header_container are checked.
            id = R.id.studio_name;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.sub_header_container;
            LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }

            // detailScroll fills both the rootView and detailScroll parameters.
            return new ScrollDetailBinding(detailScroll, contentLayout, titleText, subtitleText,
                    primaryButton, closeButton, secondaryButton, tertiaryButton, quaternaryButton,
                    heroImage, bottomText, detailScroll, footerText, footerRow);
        }
        // Reached only through a break; for example, if only close_button is missing, the message
        // ends in id/close_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
