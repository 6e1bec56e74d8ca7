/*
 * Binds the twelvedays_share_sheet layout, a ConstraintLayout root whose children include seven
 * Guideline views, two text views, two nested ConstraintLayouts, a LinearLayout and an ImageView.
 * The inflate overloads create the tree and pass it to bind, which looks up all thirteen children
 * by id in a fixed order and builds the binding only if each is found. On the first missing id it
 * throws a NullPointerException carrying that id's resource name. Guidelines are required like any
 * other child, so removing one from the layout makes bind fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class TwelvedaysShareSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to bottom_body_guideline.
     */
    @NonNull
    public final Guideline guidelineBottom;

    /**
     * Refers to bottom_logo_guideline.
     */
    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Refers to challenge_title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Refers to layout_gift_container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Refers to left_body_guideline; guidelineMiddle refers to left_lines_container_guideline.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineMiddle;

    /**
     * Refers to lines_container.
     */
    @NonNull
    public final LinearLayout headerRow;

    /**
     * Refers to right_body_guideline; subtitleText refers to sub_title.
     */
    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final TextView subtitleText;

    /**
     * guidelineStart refers to top_body_guideline and guidelineTop to top_title_guideline.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Refers to twelvedays_body_container; iconImage refers to twelvedays_logo.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * Private and reached only from bind, whose checks ensure every argument is non-null.
     */
    private TwelvedaysShareSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
            @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineMiddle,
            @NonNull LinearLayout headerRow, @NonNull Guideline guidelineRight,
            @NonNull TextView subtitleText, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineTop, @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.guidelineLeft = guidelineLeft;
        this.guidelineMiddle = guidelineMiddle;
        this.headerRow = headerRow;
        this.guidelineRight = guidelineRight;
        this.subtitleText = subtitleText;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no container layout
     * parameters.
     */
    @NonNull
    public static TwelvedaysShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwelvedaysShareSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the new root comes back; a given parent
        // still supplies its layout parameters.
        View root = inflater.inflate(R.layout.twelvedays_share_sheet, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwelvedaysShareSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block ends either in the return below or in a break, so the code after it is
        // the failure path only.
        missingId: {
            id = R.id.bottom_body_guideline;
            // A found view that is not a Guideline fails this assignment with a ClassCastException
            // rather than the missing-view exception.
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.bottom_logo_guideline;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.challenge_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.layout_gift_container;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.left_body_guideline;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.left_lines_container_guideline;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.lines_container;
            LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
            if (headerRow == null) {
                break missingId;
            }

            id = R.id.right_body_guideline;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.top_body_guideline;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.top_title_guideline;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.twelvedays_body_container;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.twelvedays_logo;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ConstraintLayout, after all
            // thirteen lookups passed.
            return new TwelvedaysShareSheetBinding((ConstraintLayout) rootView, guidelineBottom,
                    guidelineEnd, titleText, contentLayout, guidelineLeft, guidelineMiddle,
                    headerRow, guidelineRight, subtitleText, guidelineStart, guidelineTop,
                    footerLayout, iconImage);
        }
        // id still holds the id of the failed lookup; for example, with only sub_title missing,
        // the message ends in id/sub_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
