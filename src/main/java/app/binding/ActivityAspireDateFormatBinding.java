/*
 * Gives typed access to the views of the activity_aspire_date_format layout, whose root is a
 * ConstraintLayout with a title, a back_button frame, an icon view, three buttons and a
 * NestedScrollView. The inflate overloads build the tree and pass it to bind. bind looks up the
 * seven children by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ActivityAspireDateFormatBinding implements ViewBinding {
    /**
     * getRoot returns this view, which bind obtains by casting its argument rather than by lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Refers to the view with id back_button.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Refers to date_format_icon and is held as a plain View, so any view class passes the lookup.
     */
    @NonNull
    public final View dividerView;

    /**
     * primaryButton, secondaryButton and tertiaryButton refer to day_month_format_button,
     * month_day_format_button and save_date_format.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final NestedScrollView scrollContainer;

    private ActivityAspireDateFormatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull FrameLayout contentFrame, @NonNull View dividerView,
            @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull Button tertiaryButton, @NonNull NestedScrollView scrollContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.dividerView = dividerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.scrollContainer = scrollContainer;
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
    public static ActivityAspireDateFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAspireDateFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_aspire_date_format, parent, false);
        // The inflater never attaches the root itself; addView does it here, which requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAspireDateFormatBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the missing view for the
        // message below.
        int id;
        missingId: {
            id = R.id.aspire_date_format_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.back_button;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.date_format_icon;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.day_month_format_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.month_day_format_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.save_date_format;
            Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ConstraintLayout.
            return new ActivityAspireDateFormatBinding((ConstraintLayout) rootView, titleText, contentFrame,
                    dividerView, primaryButton, secondaryButton, tertiaryButton, scrollContainer);
        }
        // Runs only after a break; the message carries the full resource name, for example one
        // ending in id/scroll_view when only the scroll container is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
