/*
 * Binds a layout whose ConstraintLayout root must contain one EditText. Both inflate overloads
 * inflate the layout and call bind, which finds the text field among the root's children. bind
 * returns a binding holding the root and the field, or throws an exception naming the missing ID.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class DialogZendeskEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editTextEmail;

    private DialogZendeskEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editTextEmail) {
        this.rootView = rootView;
        this.editTextEmail = editTextEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZendeskEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZendeskEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root suitable layout parameters without attaching it. addView
        // attaches it afterwards on request and throws when the flag is true and the parent is
        // null.
        View root = inflater.inflate(R.layout.dialog_zendesk_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZendeskEmailBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.edit_text_email;
            EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            // Reached only when the EditText was found; a root of any type other than
            // ConstraintLayout fails in this cast.
            return new DialogZendeskEmailBinding((ConstraintLayout) rootView, editTextEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
