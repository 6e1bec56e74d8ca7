/*
 * Binds a layout whose only referenced view is its ConstraintLayout root; no child IDs are looked
 * up. Both inflate overloads inflate the layout and call bind, which rejects a null view and
 * otherwise wraps the cast root.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortavio.R;

public final class DialogZendeskTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogZendeskTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZendeskTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZendeskTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_zendesk_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZendeskTitleBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-ID path, so a null root is the only failure
        // reported by name; a root of another type fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogZendeskTitleBinding((ConstraintLayout) rootView);
    }
}
