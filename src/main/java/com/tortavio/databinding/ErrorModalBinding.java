/*
 * Binds the error_modal layout, a ConstraintLayout root containing a button and two text views.
 * Either inflate overload inflates the layout and hands the root to bind, which looks up the three
 * children by ID. The root is exposed twice, through getRoot() and through errorModalRoot. A
 * failed child lookup ends bind with an exception naming that ID.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ErrorModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView errorHead;

    @NonNull
    public final ConstraintLayout errorModalRoot;

    @NonNull
    public final TextView errorSubHead;

    private ErrorModalBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
            @NonNull TextView errorHead, @NonNull ConstraintLayout errorModalRoot,
            @NonNull TextView errorSubHead) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.errorHead = errorHead;
        this.errorModalRoot = errorModalRoot;
        this.errorSubHead = errorSubHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here. addView attaches the root on request and
        // throws when attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.error_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorModalBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Lookups run in the order action button, head, sub-head. If the head is absent, the
        // message names error_head and the sub-head is never searched.
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.error_head;
            TextView errorHead = ViewBindings.findChildViewById(rootView, id);
            if (errorHead == null) {
                break missingId;
            }

            // The root is taken directly rather than searched among its children, so this step
            // cannot break the block. The cast comes before the sub-head lookup, so a root that is
            // not a ConstraintLayout throws ClassCastException even when error_sub_head is absent.
            ConstraintLayout errorModalRoot = (ConstraintLayout) rootView;

            id = R.id.error_sub_head;
            TextView errorSubHead = ViewBindings.findChildViewById(rootView, id);
            if (errorSubHead == null) {
                break missingId;
            }

            return new ErrorModalBinding((ConstraintLayout) rootView, actionButton, errorHead,
                    errorModalRoot, errorSubHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
