/*
 * Binds a CoordinatorLayout-rooted screen with four switches, their texts and row layouts, a
 * banner frame, a divider view, footer texts and a LoadingButton. The inflate overloads create the
 * layout and hand its root to bind. bind resolves twenty-one child views by resource ID and passes
 * them, with the root, to the private constructor. The constructor only stores references, so each
 * public field is final and set once, and callers read views straight from these fields. The root
 * appears twice in the result: as the private root returned by getRoot and as the public
 * coordinatorRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a settings layout rooted at a CoordinatorLayout.
 */
public final class ActivityPermissionsBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; bind passes the same cast object here and as coordinatorRoot.
     */
    @NonNull
    private final CoordinatorLayout root;

    // Views
    @NonNull
    public final View dividerView;
    /**
     * Resolved from back_button_parent and typed as FrameLayout, so bind throws ClassCastException
     * if that ID holds another widget.
     */
    @NonNull
    public final FrameLayout bannerFrame;

    // Row One
    @NonNull
    public final TextView titleOneText;
    /**
     * Resolved from calendar_toggle. titleOneText and descriptionOne come from
     * calendar_description and calendar_toggle_lable.
     */
    @NonNull
    public final SwitchCompat toggleOne;
    @NonNull
    public final TextView descriptionOne;
    /**
     * Resolved from calendar_toggle_layout and must be a LinearLayout for the cast in bind to
     * pass.
     */
    @NonNull
    public final LinearLayout rowOne;

    // Row Two
    @NonNull
    public final TextView titleTwoText;
    /**
     * Resolved from file_download_toggle. The texts and row for this group come from
     * file_download_description, file_download_toggle_lable and file_download_toggle_layout.
     */
    @NonNull
    public final SwitchCompat toggleTwo;
    @NonNull
    public final TextView descriptionTwo;
    @NonNull
    public final LinearLayout rowTwo;

    // Row Three
    @NonNull
    public final TextView descriptionThree;
    /**
     * Resolved from location_toggle. This group has no title field, only this switch,
     * descriptionThree and rowThree.
     */
    @NonNull
    public final SwitchCompat toggleThree;
    @NonNull
    public final LinearLayout rowThree;

    // Row Four
    @NonNull
    public final TextView labelFour;
    /**
     * Resolved from notification_toggle. labelFour comes from locations_description and valueFour
     * from notification_description; this group has no LinearLayout field.
     */
    @NonNull
    public final SwitchCompat toggleFour;
    @NonNull
    public final TextView valueFour;

    // Row Five
    @NonNull
    public final TextView labelFive;
    /**
     * Resolved from notification_toggle_layout. Its label, labelFive, comes from
     * notification_toggle_lable, and this group has no switch field.
     */
    @NonNull
    public final LinearLayout rowFive;

    // Footer
    @NonNull
    public final TextView footerText;
    /**
     * footerNote comes from permissions_title and footerText from permissions_description.
     */
    @NonNull
    public final TextView footerNote;

    // Additional Elements
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Resolved from continue_button and cast to the app's LoadingButton, so a widget of another
     * class at that ID fails the cast in bind.
     */
    @NonNull
    public final LoadingButton saveButton;

    /**
     * Parameter order differs from field order: saveButton comes eighth, and toggleThree comes
     * before descriptionThree. Many parameters share a type, so a swapped argument still compiles.
     * A new view must be added to this list and to bind's call in matching positions.
     */
    private ActivityPermissionsBinding(
            @NonNull CoordinatorLayout root,
            @NonNull View dividerView,
            @NonNull FrameLayout bannerFrame,
            @NonNull TextView titleOneText,
            @NonNull SwitchCompat toggleOne,
            @NonNull TextView descriptionOne,
            @NonNull LinearLayout rowOne,
            @NonNull LoadingButton saveButton,
            @NonNull TextView titleTwoText,
            @NonNull SwitchCompat toggleTwo,
            @NonNull TextView descriptionTwo,
            @NonNull LinearLayout rowTwo,
            @NonNull SwitchCompat toggleThree,
            @NonNull TextView descriptionThree,
            @NonNull LinearLayout rowThree,
            @NonNull TextView labelFour,
            @NonNull TextView valueFour,
            @NonNull SwitchCompat toggleFour,
            @NonNull TextView labelFive,
            @NonNull LinearLayout rowFive,
            @NonNull TextView footerText,
            @NonNull TextView footerNote,
            @NonNull CoordinatorLayout coordinatorRoot) {

        this.root = root;
        this.dividerView = dividerView;
        this.bannerFrame = bannerFrame;
        this.titleOneText = titleOneText;
        this.toggleOne = toggleOne;
        this.descriptionOne = descriptionOne;
        this.rowOne = rowOne;
        this.saveButton = saveButton;

        this.titleTwoText = titleTwoText;
        this.toggleTwo = toggleTwo;
        this.descriptionTwo = descriptionTwo;
        this.rowTwo = rowTwo;

        this.toggleThree = toggleThree;
        this.descriptionThree = descriptionThree;
        this.rowThree = rowThree;

        this.labelFour = labelFour;
        this.valueFour = valueFour;
        this.toggleFour = toggleFour;

        this.labelFive = labelFive;
        this.rowFive = rowFive;

        this.footerText = footerText;
        this.footerNote = footerNote;

        this.coordinatorRoot = coordinatorRoot;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is created without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // Attaching is done by hand below, so bind receives the inflated view in both cases.
        View view = inflater.inflate(R.layout.activity_permissions, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; addView appends the view
            // after the parent's existing children.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a CoordinatorLayout; it is cast twice at the end, once for root and once
     * for coordinatorRoot. Each lookup is checked right after it is made, in a fixed order. The
     * first null result from ViewBindings.findChildViewById throws NullPointerException naming that resource. A view of the
     * wrong widget type throws ClassCastException at its cast. No partial binding is returned.
     */
    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View root) {
        // Set only just before a throw, so the message names the resource whose lookup returned
        // null.
        int id;

        // findChildViewById searches below the root, not the root itself. dividerView is kept as a
        // plain View, so any widget type is accepted at back_button.
        View divider = ViewBindings.findChildViewById(root, R.id.back_button);
        if (divider == null) { id = R.id.back_button; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.back_button_parent);
        if (bannerFrame == null) { id = R.id.back_button_parent; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }

        // Row one's views and then the save button are resolved before row two. Reordering these
        // blocks changes which ID is reported when several views are missing.
        TextView titleOne = (TextView) ViewBindings.findChildViewById(root, R.id.calendar_description);
        if (titleOne == null) { id = R.id.calendar_description; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        SwitchCompat toggleOne = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.calendar_toggle);
        if (toggleOne == null) { id = R.id.calendar_toggle; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        TextView descOne = (TextView) ViewBindings.findChildViewById(root, R.id.calendar_toggle_lable);
        if (descOne == null) { id = R.id.calendar_toggle_lable; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(root, R.id.calendar_toggle_layout);
        if (rowOne == null) { id = R.id.calendar_toggle_layout; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(root, R.id.continue_button);
        if (saveButton == null) { id = R.id.continue_button; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }

        TextView titleTwo = (TextView) ViewBindings.findChildViewById(root, R.id.file_download_description);
        if (titleTwo == null) { id = R.id.file_download_description; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        SwitchCompat toggleTwo = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.file_download_toggle);
        if (toggleTwo == null) { id = R.id.file_download_toggle; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        TextView descTwo = (TextView) ViewBindings.findChildViewById(root, R.id.file_download_toggle_lable);
        if (descTwo == null) { id = R.id.file_download_toggle_lable; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(root, R.id.file_download_toggle_layout);
        if (rowTwo == null) { id = R.id.file_download_toggle_layout; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }

        // Row three has no title lookup; its switch is resolved before its label, matching the
        // constructor's parameter order.
        SwitchCompat toggleThree = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.location_toggle);
        if (toggleThree == null) { id = R.id.location_toggle; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        TextView descThree = (TextView) ViewBindings.findChildViewById(root, R.id.location_toggle_lable);
        if (descThree == null) { id = R.id.location_toggle_lable; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(root, R.id.location_toggle_layout);
        if (rowThree == null) { id = R.id.location_toggle_layout; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }

        // Example: if notification_description and notification_toggle are both absent, only
        // notification_description is reported, because its check runs first and throws.
        TextView labelFour = (TextView) ViewBindings.findChildViewById(root, R.id.locations_description);
        if (labelFour == null) { id = R.id.locations_description; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        TextView valueFour = (TextView) ViewBindings.findChildViewById(root, R.id.notification_description);
        if (valueFour == null) { id = R.id.notification_description; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        SwitchCompat toggleFour = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.notification_toggle);
        if (toggleFour == null) { id = R.id.notification_toggle; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }

        TextView labelFive = (TextView) ViewBindings.findChildViewById(root, R.id.notification_toggle_lable);
        if (labelFive == null) { id = R.id.notification_toggle_lable; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(root, R.id.notification_toggle_layout);
        if (rowFive == null) { id = R.id.notification_toggle_layout; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }

        // Once these two checks pass, every child exists and has its expected type, so only the
        // root cast can still fail.
        TextView footerText = (TextView) ViewBindings.findChildViewById(root, R.id.permissions_description);
        if (footerText == null) { id = R.id.permissions_description; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }
        TextView footerNote = (TextView) ViewBindings.findChildViewById(root, R.id.permissions_title);
        if (footerNote == null) { id = R.id.permissions_title; throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id)); }

        // Both root casts run here, after every child lookup. A root that is not a
        // CoordinatorLayout therefore surfaces only after all twenty-one children have been found.
        return new ActivityPermissionsBinding(
                (CoordinatorLayout) root,
                divider,
                bannerFrame,
                titleOne,
                toggleOne,
                descOne,
                rowOne,
                saveButton,
                titleTwo,
                toggleTwo,
                descTwo,
                rowTwo,
                toggleThree,
                descThree,
                rowThree,
                labelFour,
                valueFour,
                toggleFour,
                labelFive,
                rowFive,
                footerText,
                footerNote,
                (CoordinatorLayout) root
        );
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Same instance as coordinatorRoot.
        return root;
    }
}
