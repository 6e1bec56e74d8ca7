/*
 * Binds a reconnect opt-in layout rooted at a ConstraintLayout. bind() looks up sixteen required
 * views by resource ID in a fixed order and casts the root to serve as both root and content. It
 * returns a binding holding them, or throws naming the first ID that is absent. The two inflate()
 * overloads inflate the activity_opt_in_reconnnect layout and route the result through bind(), so
 * inflated views and views supplied by the caller are checked the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.OtfButton;

/**
 * Every field is final and assigned once in the private constructor, so an instance can only be
 * obtained through bind() or an inflate() overload.
 */
public final class ActivityOptInReconnnectBinding implements ViewBinding {
    @NonNull
    public final OtfButton primaryButton;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final OtfButton secondaryButton;

    /**
     * The five LinearLayout rows come from ll_email_toggle, ll_email_toggle_container,
     * ll_msg_toggle, ll_msg_toggle_container and ll_text_container, in that order, matching rowOne
     * through rowFive.
     */
    @NonNull
    public final LinearLayout rowFive;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    /**
     * toggleOne comes from sw_email_toggle and toggleTwo from sw_msg_toggle. labelOne and labelTwo
     * follow the same email-then-message pairing, and labelThree comes from tv_second_body_text.
     */
    @NonNull
    public final SwitchCompat toggleOne;

    @NonNull
    public final SwitchCompat toggleTwo;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ProgressBar progress;

    /**
     * Holds the same object as content, since bind() passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Several parameters share a type and sit side by side: five LinearLayouts, two SwitchCompats
     * and three trailing TextViews. The compiler cannot catch a swap among them, so the call in
     * bind() must keep this exact order.
     */
    private ActivityOptInReconnnectBinding(@NonNull ConstraintLayout rootView, @NonNull OtfButton primaryButton,
            @NonNull OtfButton secondaryButton, @NonNull FrameLayout frame, @NonNull TextView titleText,
            @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
            @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive, @NonNull ProgressBar progress,
            @NonNull ConstraintLayout content, @NonNull ScrollView scrollView, @NonNull SwitchCompat toggleOne,
            @NonNull SwitchCompat toggleTwo, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree) {
        this.root = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.frame = frame;
        this.titleText = titleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.progress = progress;
        this.content = content;
        this.scrollView = scrollView;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOptInReconnnectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A null from any lookup breaks to the code after this block, with id still set to that
        // lookup's ID. The return inside the block is the only way out that produces a binding.
        missingId: {
            id = R.id.btn_change_phone_number;
            // findChildViewById returns null rather than throwing when the ID is absent beneath
            // rootView, which is why each lookup is followed by its own null check.
            OtfButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.btn_save_my_settings;
            OtfButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.fl_close_button;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // The same ID is looked up by ActivityNotificationsSettingsBinding as its hint. Lookups are scoped
            // to rootView, so both layouts may use it.
            id = R.id.header_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ll_email_toggle;
            LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = R.id.ll_email_toggle_container;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = R.id.ll_msg_toggle;
            LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = R.id.ll_msg_toggle_container;
            LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) {
                break missingId;
            }

            id = R.id.ll_text_container;
            LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
            if (rowFive == null) {
                break missingId;
            }

            id = R.id.pb_reconnect_loading;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException. That
            // can only happen after the ten lookups above it have all succeeded.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            // ActivityNotificationsSettingsBinding also looks up scroll_view, there as a
            // NestedScrollView. Here the view must be a ScrollView, because the generic lookup is
            // cast at this assignment and another class throws ClassCastException.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sw_email_toggle;
            SwitchCompat toggleOne = ViewBindings.findChildViewById(rootView, id);
            if (toggleOne == null) {
                break missingId;
            }

            id = R.id.sw_msg_toggle;
            SwitchCompat toggleTwo = ViewBindings.findChildViewById(rootView, id);
            if (toggleTwo == null) {
                break missingId;
            }

            id = R.id.tv_email_toggle_message;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.tv_msg_toggle_message;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.tv_second_body_text;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            // content appears as both the first and the twelfth argument, so getRoot() and the
            // content field return the same view.
            return new ActivityOptInReconnnectBinding(content, primaryButton, secondaryButton, frame, titleText, rowOne,
                    rowTwo, rowThree, rowFour, rowFive, progress, content, scrollView, toggleOne, toggleTwo, labelOne,
                    labelTwo, labelThree);
        }
        // The message uses the resource entry name, not the raw integer, so a missing
        // sw_msg_toggle is reported with a name ending in id/sw_msg_toggle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityOptInReconnnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOptInReconnnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only to generate layout parameters, and attachToRoot
        // is always false here. The optional attachment is done by addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_opt_in_reconnnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind(), so a layout missing a required view is already in
        // parent when the exception is thrown.
        return bind(root);
    }
}
