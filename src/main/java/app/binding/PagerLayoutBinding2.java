/*
 * Binds a pager layout whose ConstraintLayout root also serves as container, plus five required
 * child views found by ID, one of them a WrapContentViewPager. Only bind() is provided, and it
 * throws with the resource name of the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.WrapContentViewPager;

public final class PagerLayoutBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final WrapContentViewPager pager;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;

    /**
     * root and container hold the same object, since bind() passes the root cast for both.
     */
    @NonNull
    private final ConstraintLayout root;

    private PagerLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull LinearLayout header, @NonNull FrameLayout frame, @NonNull WrapContentViewPager pager,
            @NonNull TextView footerText, @NonNull TextView titleText) {
        this.root = rootView;
        this.container = container;
        this.header = header;
        this.frame = frame;
        this.pager = pager;
        this.footerText = footerText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerLayoutBinding2 bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout fails with
            // ClassCastException before any lookup runs, even when every child is present.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.drawer_collapsed_group;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.drawer_expanded_group;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.home_studio_shelf;
            // home_studio_shelf must be a WrapContentViewPager. A different view class under that
            // ID throws ClassCastException at this assignment.
            WrapContentViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.my_studios_header;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.view_class_shelf;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast a second time here rather than reusing container, and both casts
            // yield the same reference.
            return new PagerLayoutBinding2((ConstraintLayout) rootView, container, header, frame, pager, footerText,
                    titleText);
        }
        // Reached only through a break, with id naming the view whose lookup returned null; for
        // example, my_studios_header when that is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
