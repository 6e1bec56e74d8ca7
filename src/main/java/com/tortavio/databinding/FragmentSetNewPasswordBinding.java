/*
 * Gives typed, non-null handles to the views of the set-new-password screen, so callers reach the
 * password fields, error text, rules panel and submit button without repeated lookups. Either
 * inflate overload creates the layout and passes its root to bind. bind finds each required view
 * by id, wraps the included header and password-rules subtrees in their own bindings, and hands
 * everything to the private constructor. Once built, the binding holds fixed references, and the
 * root exposed by getRoot is the same object as setPasswordFragment.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;
import com.tortavio.view.LoadingButton;

/**
 * Every field is final and set once in the constructor, so a fresh binding is needed for each
 * inflated view tree.
 */
public final class FragmentSetNewPasswordBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, and the same instance is also published as
     * setPasswordFragment.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final View backButton;

    @NonNull
    public final FrameLayout backButtonParent;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final LinearLayout confirmPasswordParentLayout;

    @NonNull
    public final TextInputEditText confirmPasswordTextField;

    @NonNull
    public final TextView errorTextView;

    /**
     * Holds a nested binding for the included header rather than a raw view, so the header's own
     * children are reached through it.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final LinearLayout newPasswordParentLayout;

    @NonNull
    public final TextInputEditText newPasswordTextField;

    /**
     * Holds a nested binding for the included password-rules layout, built from the view found
     * under the password_rules id.
     */
    @NonNull
    public final PasswordCheckBinding passwordRules;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Not found by a child lookup: bind fills this with the root view itself.
     */
    @NonNull
    public final CoordinatorLayout setPasswordFragment;

    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final FrameLayout submitButtonParent;

    /**
     * Private so that instances come only from bind, which has found every argument before
     * construction.
     */
    private FragmentSetNewPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull View backButton,
            @NonNull FrameLayout backButtonParent, @NonNull TextInputLayout confirmPasswordLayout,
            @NonNull LinearLayout confirmPasswordParentLayout, @NonNull TextInputEditText confirmPasswordTextField,
            @NonNull TextView errorTextView, @NonNull HeaderBinding header,
            @NonNull TextInputLayout newPasswordLayout, @NonNull LinearLayout newPasswordParentLayout,
            @NonNull TextInputEditText newPasswordTextField, @NonNull PasswordCheckBinding passwordRules,
            @NonNull NestedScrollView scrollView, @NonNull CoordinatorLayout setPasswordFragment,
            @NonNull LoadingButton submitButton, @NonNull FrameLayout submitButtonParent) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backButtonParent = backButtonParent;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordParentLayout = confirmPasswordParentLayout;
        this.confirmPasswordTextField = confirmPasswordTextField;
        this.errorTextView = errorTextView;
        this.header = header;
        this.newPasswordLayout = newPasswordLayout;
        this.newPasswordParentLayout = newPasswordParentLayout;
        this.newPasswordTextField = newPasswordTextField;
        this.passwordRules = passwordRules;
        this.scrollView = scrollView;
        this.setPasswordFragment = setPasswordFragment;
        this.submitButton = submitButton;
        this.submitButtonParent = submitButtonParent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached and adds the root by hand, because LayoutInflater.inflate with
        // attach set to true returns the parent rather than the inflated root that bind needs.
        View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id in the order checked below. For
     * example, if back_button exists but back_button_parent does not, the message names
     * back_button_parent. The root must be a CoordinatorLayout, or the casts throw
     * ClassCastException.
     */
    @NonNull
    public static FragmentSetNewPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup sets id before searching, so after a break it still holds the id that
            // failed.
            id = R.id.back_button;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.back_button_parent;
            FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
            if (backButtonParent == null) {
                break missingId;
            }

            id = R.id.confirm_password_layout;
            TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.confirm_password_parent_layout;
            LinearLayout confirmPasswordParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordParentLayout == null) {
                break missingId;
            }

            id = R.id.confirm_password_text_field;
            TextInputEditText confirmPasswordTextField = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordTextField == null) {
                break missingId;
            }

            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header view is checked for null before its binding is built, and nothing here
            // catches an exception thrown by HeaderBinding.bind.
            HeaderBinding binding_header = HeaderBinding.bind(header);

            id = R.id.new_password_layout;
            TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordLayout == null) {
                break missingId;
            }

            id = R.id.new_password_parent_layout;
            LinearLayout newPasswordParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordParentLayout == null) {
                break missingId;
            }

            id = R.id.new_password_text_field;
            TextInputEditText newPasswordTextField = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordTextField == null) {
                break missingId;
            }

            id = R.id.password_rules;
            View passwordRules = ViewBindings.findChildViewById(rootView, id);
            if (passwordRules == null) {
                break missingId;
            }
            // Built only after the null check above, so PasswordCheckBinding.bind always receives
            // a found view.
            PasswordCheckBinding binding_passwordRules = PasswordCheckBinding.bind(passwordRules);

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root stands in for this view, so it needs no lookup or null check, but the cast
            // fails if the layout root is another type.
            CoordinatorLayout setPasswordFragment = (CoordinatorLayout) rootView;

            id = R.id.submit_button;
            LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.submit_button_parent;
            FrameLayout submitButtonParent = ViewBindings.findChildViewById(rootView, id);
            if (submitButtonParent == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed, so every field of the new binding is
            // non-null.
            return new FragmentSetNewPasswordBinding((CoordinatorLayout) rootView, backButton, backButtonParent,
                    confirmPasswordLayout, confirmPasswordParentLayout, confirmPasswordTextField, errorTextView,
                    binding_header, newPasswordLayout, newPasswordParentLayout, newPasswordTextField,
                    binding_passwordRules, scrollView, setPasswordFragment, submitButton, submitButtonParent);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
