/*
 * Binds the dialog_edit_height_ft_in layout: a ConstraintLayout root with two NumberPickers, one
 * under feet_picker and one under inches_picker. Either inflate overload produces the root and
 * calls bind. bind finds both pickers among the root's children and returns a binding only when
 * both exist.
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

public final class DialogEditHeightFtInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPicker feetPicker;

    @NonNull
    public final NumberPicker inchesPicker;

    private DialogEditHeightFtInBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker feetPicker, @NonNull NumberPicker inchesPicker) {
        this.rootView = rootView;
        this.feetPicker = feetPicker;
        this.inchesPicker = inchesPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditHeightFtInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditHeightFtInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent for layout parameters but does not attach the root.
        // addView below attaches it when requested and throws if attachToParent is true with a
        // null parent.
        View root = inflater.inflate(R.layout.dialog_edit_height_ft_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditHeightFtInBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Lookups run feet first, then inches. If both are absent, the exception names only
        // feet_picker, because the first break ends the block before the second ID is assigned.
        missingId: {
            id = R.id.feet_picker;
            NumberPicker feetPicker = ViewBindings.findChildViewById(rootView, id);
            if (feetPicker == null) {
                break missingId;
            }

            id = R.id.inches_picker;
            NumberPicker inchesPicker = ViewBindings.findChildViewById(rootView, id);
            if (inchesPicker == null) {
                break missingId;
            }

            // The root is cast, not checked, so a root of another type fails with
            // ClassCastException after both lookups pass.
            return new DialogEditHeightFtInBinding((ConstraintLayout) rootView, feetPicker,
                    inchesPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
