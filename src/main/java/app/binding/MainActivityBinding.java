/*
 * Binds the main_activity layout: a ConstraintLayout root holding a BottomNavigationView, a
 * FrameLayout content area and a divider view. The one-argument inflate forwards to the
 * three-argument form with no parent and no attaching. Both forms end in bind, which checks the
 * three ids in order and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.tortavio.R;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FrameLayout content;

    /**
     * Typed as plain View, so any view class under id divider passes the check.
     */
    @NonNull
    public final View divider;

    private MainActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout content,
            @NonNull View divider) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.content = content;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no parent-derived layout params and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the ConstraintLayout itself; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
            if (bottomNavigation != null) {
                id = R.id.content;
                FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
                if (content != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                    if (divider != null) {
                        // The root is cast only after all three children exist, so a wrong root
                        // type shows up as ClassCastException rather than a missing id.
                        return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation,
                                content, divider);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
