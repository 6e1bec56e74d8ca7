/*
 * Binds the dialog_edit_height_cm layout, whose ConstraintLayout root must contain one
 * NumberPicker with the centimeters_picker ID. Both inflate overloads delegate to bind, which
 * looks that picker up among the root's children. bind either returns a binding holding the root
 * and the picker or throws an exception naming the missing ID.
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

public final class DialogEditHeightCmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPicker centimetersPicker;

    private DialogEditHeightCmBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker centimetersPicker) {
        this.rootView = rootView;
        this.centimetersPicker = centimetersPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditHeightCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditHeightCmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; attaching is left to the addView call
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_edit_height_cm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditHeightCmBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // With a single required view, the block either returns a binding or breaks with id set to
        // centimeters_picker, the only ID the error can name.
        missingId: {
            id = R.id.centimeters_picker;
            NumberPicker centimetersPicker = ViewBindings.findChildViewById(rootView, id);
            if (centimetersPicker == null) {
                break missingId;
            }

            return new DialogEditHeightCmBinding((ConstraintLayout) rootView, centimetersPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
