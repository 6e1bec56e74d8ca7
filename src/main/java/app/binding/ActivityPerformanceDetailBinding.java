/*
 * Wraps a layout whose root is a FrameLayout and which has one required child frame. Both inflate
 * overloads create the view and pass it to bind. bind checks that the child exists and casts the
 * root. The binding stores the root twice, so getRoot and containerFrame return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * View binding for a layout rooted at a FrameLayout with one inner frame.
 */
public final class ActivityPerformanceDetailBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    // Views
    @NonNull
    public final FrameLayout innerFrame;
    @NonNull
    public final FrameLayout containerFrame; // root itself

    private ActivityPerformanceDetailBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout innerFrame,
            @NonNull FrameLayout containerFrame) {

        this.root = root;
        this.innerFrame = innerFrame;
        this.containerFrame = containerFrame;
    }

    /**
     * Looks up main_content among the root's descendants before casting the root. A missing child
     * therefore throws NullPointerException with the resource name. A root that is not a
     * FrameLayout throws ClassCastException only after the child is found.
     */
    @NonNull
    public static ActivityPerformanceDetailBinding bind(@NonNull View rootView) {
        int id;

        // innerFrame
        FrameLayout innerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main_content);
        if (innerFrame == null) {
            id = R.id.main_content;
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // root is a FrameLayout itself
        FrameLayout containerFrame = (FrameLayout) rootView;

        return new ActivityPerformanceDetailBinding(
                containerFrame,
                innerFrame,
                containerFrame
        );
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPerformanceDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // attachToRoot stays false here even when attaching. With true, the inflater would return
        // the parent, and bind would search and cast the parent instead of the layout root.
        View view = inflater.inflate(R.layout.activity_performance_detail, parent, false);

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
