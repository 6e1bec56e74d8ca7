/*
 * Binds the email_picker layout: a ConstraintLayout root that must contain a NumberPicker under
 * the email_picker ID. Either inflate overload inflates the layout and passes the root to bind.
 * bind searches the root's children for the picker and returns a binding holding both, or throws
 * an exception naming the absent ID.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class EmailPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPicker emailPicker;

    private EmailPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker emailPicker) {
        this.rootView = rootView;
        this.emailPicker = emailPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmailPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done by addView below,
        // which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.email_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailPickerBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The ID is searched among the root's children, so a root that itself carries this ID
            // does not satisfy the lookup.
            id = R.id.email_picker;
            NumberPicker emailPicker = ViewBindings.findChildViewById(rootView, id);
            if (emailPicker == null) {
                break missingId;
            }

            return new EmailPickerBinding((ConstraintLayout) rootView, emailPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
