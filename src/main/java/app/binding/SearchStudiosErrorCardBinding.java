/*
 * Binds a FrameLayout layout with two TextViews resolved from the address_line_one and
 * error_text_view IDs. inflate creates the layout and passes the root to bind. bind checks both
 * children, then casts the root and stores all three in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * View binding for a layout with two labels in a FrameLayout.
 */
public final class SearchStudiosErrorCardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    // Views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;

    private SearchStudiosErrorCardBinding(
            @NonNull FrameLayout root,
            @NonNull TextView titleText,
            @NonNull TextView detailText) {

        this.root = root;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @NonNull
    public static SearchStudiosErrorCardBinding bind(@NonNull View rootView) {
        // Both lookups run first, so a wrong widget type at either ID throws ClassCastException
        // before any null check.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.address_line_one);
        TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_text_view);

        if (titleText == null || detailText == null) {
            // Example: if only error_text_view is missing, titleText is non-null and
            // error_text_view is reported. If both are missing, only address_line_one is reported.
            int id = (titleText == null) ? R.id.address_line_one : R.id.error_text_view;
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new SearchStudiosErrorCardBinding((FrameLayout) rootView, titleText, detailText);
    }

    @NonNull
    public static SearchStudiosErrorCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // attachToRoot is false so the returned view is the layout root that bind casts; the view
        // is attached by hand afterwards.
        View view = inflater.inflate(R.layout.search_studios_error_card, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
