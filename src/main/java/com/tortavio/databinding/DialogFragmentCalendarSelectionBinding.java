/*
 * Binds the dialog_fragment_calendar_selection layout, a FrameLayout root whose children include a
 * RecyclerView, a LinearLayout, a TextView, a Button and several other views. Either inflate
 * overload inflates the layout and hands the root to bind, which resolves eight child references
 * by ID in a fixed order. The first failed lookup stops bind with an exception naming that ID, so
 * every field of a returned binding is non-null.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class DialogFragmentCalendarSelectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout backButton;

    /**
     * Typed only as View, so callers get no FrameLayout methods through this field, even though it
     * is looked up by the same back_button ID as backButton.
     */
    @NonNull
    public final View backButton1;

    @NonNull
    public final FrameLayout backButtonContainer;

    @NonNull
    public final RecyclerView calendarList;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final Button saveChangesButton;

    @NonNull
    public final View spacer;

    private DialogFragmentCalendarSelectionBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout backButton, @NonNull View backButton1,
            @NonNull FrameLayout backButtonContainer, @NonNull RecyclerView calendarList,
            @NonNull LinearLayout header, @NonNull TextView headerTitle,
            @NonNull Button saveChangesButton, @NonNull View spacer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backButton1 = backButton1;
        this.backButtonContainer = backButtonContainer;
        this.calendarList = calendarList;
        this.header = header;
        this.headerTitle = headerTitle;
        this.saveChangesButton = saveChangesButton;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCalendarSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCalendarSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while the root stays detached until the optional
        // addView. A true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.dialog_fragment_calendar_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCalendarSelectionBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The id variable is overwritten before each search, so after a break it holds the ID that
        // failed. For example, if the list is absent but both back_button lookups and
        // back_button_container succeed, the message names calendar_list.
        missingId: {
            id = R.id.back_button;
            FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // This second lookup repeats the back_button ID with a plain View type. It finds the
            // same view as the lookup above, so once that one has passed, this one cannot fail on
            // its own.
            id = R.id.back_button;
            View backButton1 = ViewBindings.findChildViewById(rootView, id);
            if (backButton1 == null) {
                break missingId;
            }

            id = R.id.back_button_container;
            FrameLayout backButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (backButtonContainer == null) {
                break missingId;
            }

            id = R.id.calendar_list;
            RecyclerView calendarList = ViewBindings.findChildViewById(rootView, id);
            if (calendarList == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.save_changes_button;
            Button saveChangesButton = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesButton == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // Reached only when all eight lookups passed; a root that is not a FrameLayout fails
            // in this cast with ClassCastException.
            return new DialogFragmentCalendarSelectionBinding((FrameLayout) rootView, backButton,
                    backButton1, backButtonContainer, calendarList, header, headerTitle,
                    saveChangesButton, spacer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
