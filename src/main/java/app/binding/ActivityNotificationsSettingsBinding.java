/*
 * Binds a notifications settings layout whose root is a CoordinatorLayout. bind() looks up fifteen
 * required views by resource ID in a fixed order and wraps one of them in a nested
 * SettingsRowsBinding. It casts the root to serve as content and returns a binding holding them
 * all, or throws naming the first ID not found. Both inflate() overloads inflate the layout and
 * then call bind(), so every instance, however created, passes the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.OtfButton;

/**
 * The constructor is private, so instances come only from bind() or inflate(). Each public field
 * holds the same view object that the lookup returned, set once and never reassigned.
 */
public final class ActivityNotificationsSettingsBinding implements ViewBinding {
    @NonNull
    public final View bottomBar;

    @NonNull
    public final CoordinatorLayout content;

    @NonNull
    public final View divider;

    @NonNull
    public final SwitchCompat enableSwitch;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout list;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * separator is a nested binding over the notification_terms view rather than a plain view, so
     * its own fields reach the children of that included layout.
     */
    @NonNull
    public final SettingsRowsBinding separator;

    @NonNull
    public final SwitchCompat secondarySwitch;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final OtfButton submitButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    /**
     * root and content refer to the same CoordinatorLayout object, because bind() passes its cast
     * root for both arguments.
     */
    @NonNull
    private final CoordinatorLayout root;

    /**
     * Arguments are positional and their order differs from the field declaration order. Swapping
     * two views of the same type, such as two TextViews, still compiles but binds them to the
     * wrong fields.
     */
    private ActivityNotificationsSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull View bottomBar,
            @NonNull FrameLayout frame, @NonNull View divider, @NonNull LinearLayout list, @NonNull TextView hint,
            @NonNull TextView label, @NonNull SettingsRowsBinding separator, @NonNull ProgressBar progress,
            @NonNull CoordinatorLayout content, @NonNull OtfButton submitButton,
            @NonNull NestedScrollView scrollView, @NonNull SwitchCompat enableSwitch, @NonNull TextView subtitle,
            @NonNull TextView title, @NonNull SwitchCompat secondarySwitch, @NonNull TextView value) {
        this.root = rootView;
        this.bottomBar = bottomBar;
        this.frame = frame;
        this.divider = divider;
        this.list = list;
        this.hint = hint;
        this.label = label;
        this.separator = separator;
        this.progress = progress;
        this.content = content;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.enableSwitch = enableSwitch;
        this.subtitle = subtitle;
        this.title = title;
        this.secondarySwitch = secondarySwitch;
        this.value = value;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNotificationsSettingsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // The lookups break out of this labeled block at the first null, which skips the return.
        // Falling past the block therefore always means a lookup failed, and only then does the
        // code below throw.
        missingId: {
            id = R.id.back_button;
            // ViewBindings.findChildViewById searches the views beneath rootView and yields null
            // instead of throwing when no view has the ID, so reporting is left to this method.
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.back_button_parent;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.divider_notification_header;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.notification_header;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.notification_terms;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // The nested bind runs at once, before the remaining lookups. Any exception it throws
            // propagates out of this method, ahead of any later missing ID here.
            SettingsRowsBinding bindingSeparator = SettingsRowsBinding.bind(separator);

            id = R.id.pb_loading;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a CoordinatorLayout
            // throws ClassCastException here, but only after every earlier lookup has succeeded.
            CoordinatorLayout content = (CoordinatorLayout) rootView;

            id = R.id.save_changes_button;
            OtfButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.transaction_booking_toggle;
            SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.transaction_booking_toggle_label;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.coordinator_screen_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.secondary_switch;
            SwitchCompat secondarySwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondarySwitch == null) {
                break missingId;
            }

            id = R.id.coordinator_screen_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // content is passed twice, first as rootView and again as the tenth argument, so
            // getRoot() and the content field return the same view.
            return new ActivityNotificationsSettingsBinding(content, bottomBar, frame, divider, list, hint, label,
                    bindingSeparator, progress, content, submitButton, scrollView, enableSwitch, subtitle, title,
                    secondarySwitch, value);
        }
        // getResourceName turns the numeric ID into its full resource name, so a missing
        // pb_loading is reported with a name ending in id/pb_loading rather than as a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent without adding the view. The addView call below does the attaching, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_notifications_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after attaching, so if a view is missing, the exception is thrown with root
        // already added to parent.
        return bind(root);
    }
}
