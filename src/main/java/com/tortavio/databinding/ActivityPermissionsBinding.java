/*
 * Gives typed, ready-made references to the views of the activity_permissions layout, so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves every required view by id in a fixed order and throws, naming the first
 * absent one. On success the private constructor stores the root and all twenty-one child views in
 * final fields, so a binding exists only when fully populated. Calendar, file download, location
 * and notification each get a description TextView, a SwitchCompat toggle, a label TextView and a
 * LinearLayout row, alongside a back button, a continue button, a title and an intro text.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class ActivityPermissionsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot; bind casts the root view to
     * CoordinatorLayout, so a layout with a different root type fails with ClassCastException
     * before any binding is built.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as plain View, so bind only checks that something with this id exists, whatever its
     * class; callers get just the View API without a cast.
     */
    @NonNull
    public final View backButton;

    @NonNull
    public final FrameLayout backButtonParent;

    @NonNull
    public final TextView calendarDescription;

    /**
     * The generic lookup in bind assigns straight to SwitchCompat, so if the layout puts another
     * widget class at this id the implicit cast throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final SwitchCompat calendarToggle;

    /**
     * The Lable spelling matches the layout id calendar_toggle_lable used in bind; renaming one
     * without the other breaks the lookup.
     */
    @NonNull
    public final TextView calendarToggleLable;

    @NonNull
    public final LinearLayout calendarToggleLayout;

    /**
     * Must be the app's LoadingButton class at continue_button in the layout, since the lookup
     * result is cast to that type when assigned.
     */
    @NonNull
    public final LoadingButton continueButton;

    @NonNull
    public final TextView fileDownloadDescription;

    @NonNull
    public final SwitchCompat fileDownloadToggle;

    @NonNull
    public final TextView fileDownloadToggleLable;

    @NonNull
    public final LinearLayout fileDownloadToggleLayout;

    @NonNull
    public final SwitchCompat locationToggle;

    @NonNull
    public final TextView locationToggleLable;

    @NonNull
    public final LinearLayout locationToggleLayout;

    @NonNull
    public final TextView locationsDescription;

    @NonNull
    public final TextView notificationDescription;

    @NonNull
    public final SwitchCompat notificationToggle;

    @NonNull
    public final TextView notificationToggleLable;

    @NonNull
    public final LinearLayout notificationToggleLayout;

    @NonNull
    public final TextView permissionsDescription;

    @NonNull
    public final TextView permissionsTitle;

    /**
     * Reached only from bind, after every lookup has returned non-null, which is what makes the
     * NonNull annotations on the public fields hold. Many parameters share a type, so swapping two
     * TextView or SwitchCompat arguments in the call would still compile but wire the wrong views.
     */
    private ActivityPermissionsBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
            @NonNull FrameLayout backButtonParent, @NonNull TextView calendarDescription,
            @NonNull SwitchCompat calendarToggle, @NonNull TextView calendarToggleLable,
            @NonNull LinearLayout calendarToggleLayout, @NonNull LoadingButton continueButton,
            @NonNull TextView fileDownloadDescription, @NonNull SwitchCompat fileDownloadToggle,
            @NonNull TextView fileDownloadToggleLable, @NonNull LinearLayout fileDownloadToggleLayout,
            @NonNull SwitchCompat locationToggle, @NonNull TextView locationToggleLable,
            @NonNull LinearLayout locationToggleLayout, @NonNull TextView locationsDescription,
            @NonNull TextView notificationDescription, @NonNull SwitchCompat notificationToggle,
            @NonNull TextView notificationToggleLable, @NonNull LinearLayout notificationToggleLayout,
            @NonNull TextView permissionsDescription, @NonNull TextView permissionsTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backButtonParent = backButtonParent;
        this.calendarDescription = calendarDescription;
        this.calendarToggle = calendarToggle;
        this.calendarToggleLable = calendarToggleLable;
        this.calendarToggleLayout = calendarToggleLayout;
        this.continueButton = continueButton;
        this.fileDownloadDescription = fileDownloadDescription;
        this.fileDownloadToggle = fileDownloadToggle;
        this.fileDownloadToggleLable = fileDownloadToggleLable;
        this.fileDownloadToggleLayout = fileDownloadToggleLayout;
        this.locationToggle = locationToggle;
        this.locationToggleLable = locationToggleLable;
        this.locationToggleLayout = locationToggleLayout;
        this.locationsDescription = locationsDescription;
        this.notificationDescription = notificationDescription;
        this.notificationToggle = notificationToggle;
        this.notificationToggleLable = notificationToggleLable;
        this.notificationToggleLayout = notificationToggleLayout;
        this.permissionsDescription = permissionsDescription;
        this.permissionsTitle = permissionsTitle;
    }

    /**
     * Returns the same root instance every time, typed as CoordinatorLayout rather than View, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater cannot build
     * layout params from the root element's layout_ attributes.
     */
    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets proper layout params, while attachToRoot
        // stays false so inflate returns the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the lookups see the same tree whether or not it was
        // added to the parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as it holds every required id under
     * rootView and the root is a CoordinatorLayout.
     */
    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the view just
        // searched, so only the first absent view is reported; success returns from inside the
        // block and skips the throw.
        missingId: {
            // The order of these lookups sets which id the error names: if both calendar_toggle
            // and permissions_title were absent, the exception would cite calendar_toggle, since
            // the search stops there.
            id = R.id.back_button;
            // Returns null when no view with this id is found under rootView, which triggers the
            // break below.
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.back_button_parent;
            FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
            if (backButtonParent == null) {
                break missingId;
            }

            id = R.id.calendar_description;
            TextView calendarDescription = ViewBindings.findChildViewById(rootView, id);
            if (calendarDescription == null) {
                break missingId;
            }

            id = R.id.calendar_toggle;
            SwitchCompat calendarToggle = ViewBindings.findChildViewById(rootView, id);
            if (calendarToggle == null) {
                break missingId;
            }

            id = R.id.calendar_toggle_lable;
            TextView calendarToggleLable = ViewBindings.findChildViewById(rootView, id);
            if (calendarToggleLable == null) {
                break missingId;
            }

            id = R.id.calendar_toggle_layout;
            LinearLayout calendarToggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarToggleLayout == null) {
                break missingId;
            }

            id = R.id.continue_button;
            LoadingButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.file_download_description;
            TextView fileDownloadDescription = ViewBindings.findChildViewById(rootView, id);
            if (fileDownloadDescription == null) {
                break missingId;
            }

            id = R.id.file_download_toggle;
            SwitchCompat fileDownloadToggle = ViewBindings.findChildViewById(rootView, id);
            if (fileDownloadToggle == null) {
                break missingId;
            }

            id = R.id.file_download_toggle_lable;
            TextView fileDownloadToggleLable = ViewBindings.findChildViewById(rootView, id);
            if (fileDownloadToggleLable == null) {
                break missingId;
            }

            id = R.id.file_download_toggle_layout;
            LinearLayout fileDownloadToggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileDownloadToggleLayout == null) {
                break missingId;
            }

            id = R.id.location_toggle;
            SwitchCompat locationToggle = ViewBindings.findChildViewById(rootView, id);
            if (locationToggle == null) {
                break missingId;
            }

            id = R.id.location_toggle_lable;
            TextView locationToggleLable = ViewBindings.findChildViewById(rootView, id);
            if (locationToggleLable == null) {
                break missingId;
            }

            id = R.id.location_toggle_layout;
            LinearLayout locationToggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationToggleLayout == null) {
                break missingId;
            }

            id = R.id.locations_description;
            TextView locationsDescription = ViewBindings.findChildViewById(rootView, id);
            if (locationsDescription == null) {
                break missingId;
            }

            id = R.id.notification_description;
            TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (notificationDescription == null) {
                break missingId;
            }

            id = R.id.notification_toggle;
            SwitchCompat notificationToggle = ViewBindings.findChildViewById(rootView, id);
            if (notificationToggle == null) {
                break missingId;
            }

            id = R.id.notification_toggle_lable;
            TextView notificationToggleLable = ViewBindings.findChildViewById(rootView, id);
            if (notificationToggleLable == null) {
                break missingId;
            }

            id = R.id.notification_toggle_layout;
            LinearLayout notificationToggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationToggleLayout == null) {
                break missingId;
            }

            id = R.id.permissions_description;
            TextView permissionsDescription = ViewBindings.findChildViewById(rootView, id);
            if (permissionsDescription == null) {
                break missingId;
            }

            id = R.id.permissions_title;
            TextView permissionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionsTitle == null) {
                break missingId;
            }

            // All twenty-one lookups succeeded here; the cast of the root to CoordinatorLayout is
            // the last check before the binding is built.
            return new ActivityPermissionsBinding((CoordinatorLayout) rootView, backButton, backButtonParent,
                    calendarDescription, calendarToggle, calendarToggleLable, calendarToggleLayout, continueButton,
                    fileDownloadDescription, fileDownloadToggle, fileDownloadToggleLable, fileDownloadToggleLayout,
                    locationToggle, locationToggleLable, locationToggleLayout, locationsDescription,
                    notificationDescription, notificationToggle, notificationToggleLable, notificationToggleLayout,
                    permissionsDescription, permissionsTitle);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException with the resource name appended, and never returns a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
