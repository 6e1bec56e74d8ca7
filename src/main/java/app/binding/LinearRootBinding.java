/*
 * Wraps a view already known to be a LinearLayout as a ViewBinding, with no child lookups.
 * getRoot() returns that same view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Minimal view binding for layouts rooted at LinearLayout.
 */
public final class LinearRootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private LinearRootBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearRootBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new LinearRootBinding((LinearLayout) rootView);
    }
}
