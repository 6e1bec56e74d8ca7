/*
 * Wraps the deep_link_activity layout, whose root is a FrameLayout, and exposes that root twice:
 * through getRoot() and through the public parentView field. Both inflate overloads inflate the
 * layout and pass the result to bind. bind only checks for null and casts the root, so no child
 * lookup can fail here.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class DeepLinkActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout parentView;

    private DeepLinkActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout parentView) {
        this.rootView = rootView;
        this.parentView = parentView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeepLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeepLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.deep_link_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeepLinkActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is used as-is rather than searched among its children; a root that is not a
        // FrameLayout fails here with a ClassCastException.
        FrameLayout parentView = (FrameLayout) rootView;

        return new DeepLinkActivityBinding((FrameLayout) rootView, parentView);
    }
}
