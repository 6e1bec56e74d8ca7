/*
 * Builds a typed holder for the email-editing form. inflate turns the activity_edit_email layout
 * into views, optionally adds the result to a parent, and passes it to bind. bind looks up
 * twenty-one child views by id in a fixed order, casts the root to CoordinatorLayout, and hands
 * everything to the private constructor. The first absent id ends the search and becomes a
 * NullPointerException naming that id. The root field and coordinatorLayout end up as the same
 * object, and every field is final, so a binding never changes after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;
import com.tortavio.view.OtfButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the twenty-two required views of the form; bind either fills every field or throws.
 */
public final class ActivityEditEmailBinding implements ViewBinding{
    /**
     * Returned by getRoot. bind passes the same cast rootView here and to coordinatorLayout, so
     * both fields refer to one object.
     */
    private final CoordinatorLayout root;
    public final View divider;
    public final FrameLayout frameContainer;
    /**
     * Field names do not follow the ids they hold. emailRow holds change_email_header, passwordRow
     * holds confirm_new_email_input_container, phoneRow holds header and phoneErrorView holds
     * header_title, as the pairing in bind shows.
     */
    public final LinearLayout emailRow;
    public final LinearLayout passwordRow;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final LinearLayout nameRow;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final TextView nameErrorView;
    public final LinearLayout phoneRow;
    public final TextView phoneErrorView;
    public final LinearLayout confirmRow;
    public final TextInputLayout confirmLayout;
    public final TextInputEditText confirmInput;
    public final ProgressBar progressBar;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * A custom button class. Any other view type under this id fails the cast with
     * ClassCastException, not the missing-view message.
     */
    public final OtfButton submitButton;
    public final NestedScrollView scrollView;
    public final TextView footerView;
    public final TextView helperView;
    public final TextView linkView;
    /**
     * Private, so bind is its only caller and every argument has already passed a null check; the
     * constructor itself checks nothing.
     */
    private ActivityEditEmailBinding(CoordinatorLayout root, View divider, FrameLayout frameContainer, LinearLayout emailRow, LinearLayout passwordRow, TextInputLayout emailLayout, TextInputEditText emailInput, LinearLayout nameRow, TextInputLayout nameLayout, TextInputEditText nameInput, TextView nameErrorView, LinearLayout phoneRow, TextView phoneErrorView, LinearLayout confirmRow, TextInputLayout confirmLayout, TextInputEditText confirmInput, ProgressBar progressBar, CoordinatorLayout coordinatorLayout, OtfButton submitButton, NestedScrollView scrollView, TextView footerView, TextView helperView, TextView linkView){
        this.root = root;
        this.divider = divider;
        this.frameContainer = frameContainer;
        this.emailRow = emailRow;
        this.passwordRow = passwordRow;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.nameRow = nameRow;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.nameErrorView = nameErrorView;
        this.phoneRow = phoneRow;
        this.phoneErrorView = phoneErrorView;
        this.confirmRow = confirmRow;
        this.confirmLayout = confirmLayout;
        this.confirmInput = confirmInput;
        this.progressBar = progressBar;
        this.coordinatorLayout = coordinatorLayout;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.footerView = footerView;
        this.helperView = helperView;
        this.linkView = linkView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
     /**
      * A null parent means no layout params from a parent and no attachment.
      */
     public static ActivityEditEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
   /**
    * Inflation is always detached; with attachToParent as true, parent must be non-null.
    */
   public static ActivityEditEmailBinding inflate(LayoutInflater inflater, ViewGroup parent  , boolean attachToParent){
        // Passing false makes inflate return the layout's own root view rather than parent, which
        // is the view bind needs as rootView.
        View root = inflater.inflate(R.layout.activity_edit_email ,parent ,false);
        if(attachToParent){
            parent.addView(root);
        }
        // bind runs after addView, so when a required view is missing the exception is thrown with
        // the layout already added to parent.
        return bind(root);
    }
    public static ActivityEditEmailBinding bind(View rootView){
        // Holds only the most recent id written in the block; its value is read just when a break
        // leaves the block.
        int id;
        // Each lookup writes id first, so after a break the throw names the first view found
        // absent, in this order.
        missingId: {
         // findChildViewById searches only rootView's children and their descendants. If rootView
         // is not a ViewGroup every lookup returns null, so this first check fails and the error
         // names back_button rather than reporting a cast failure on the root.
         id = R.id.back_button;
       // Kept as a plain View, so the divider may be any widget type.
       View  divider = ViewBindings.findChildViewById(rootView, id);
       if(divider == null) break missingId;
       id = R.id.back_button_layout;
       // A null result passes the cast unchanged, so the null check after it still catches a
       // missing view; only a present view of another type fails the cast.
       FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
       if(frameContainer == null) break missingId;
       // Lookups run in alphabetical order of id name, which is what decides the reported id when
       // several are missing.
       id = R.id.change_email_header;
       LinearLayout emailRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if(emailRow == null) break missingId;
       id = R.id.confirm_new_email_input_container;
       LinearLayout passwordRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if(passwordRow == null) break missingId;
       id = R.id.confirm_new_email_input_layout;
       TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
       if(emailLayout == null) break missingId;
       id = R.id.confirm_new_email_text_field;
       TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
       if(emailInput == null) break missingId;
       id = R.id.current_password_input_container;
       LinearLayout nameRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if(nameRow == null) break missingId;
       id = R.id.current_password_input_layout;
       TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
       if(nameLayout == null) break missingId;
       id = R.id.current_password_text_field;
       TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
       if(nameInput == null) break missingId;
       // ActivityEditHomeAddressBinding also requires error_text_view, likewise as a TextView.
       id = R.id.error_text_view;
       TextView nameErrorView = (TextView) ViewBindings.findChildViewById(rootView, id);
       if(nameErrorView == null) break missingId;
       // Several ids here also appear in ActivityEditCalendarBinding's lookups, so those layouts share id
       // names; renaming one affects both bindings.
       id = R.id.header;
       LinearLayout phoneRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if(phoneRow == null) break missingId;
       id = R.id.header_title;
       TextView phoneErrorView = (TextView) ViewBindings.findChildViewById(rootView, id);
       if(phoneErrorView == null) break missingId;
       id = R.id.new_email_input_container;
       LinearLayout confirmRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if(confirmRow == null) break missingId;
       id = R.id.new_email_input_layout;
       TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
       if(confirmLayout == null) break missingId;
       id = R.id.new_email_text_field;
       TextInputEditText confirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
       if(confirmInput == null) break missingId;
       id = R.id.pb_edit_email_loading;
       ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
       if(progressBar == null) break missingId;
       // Cast mid-sequence: any of the first sixteen lookups failing is reported before a root
       // type mismatch.
       CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
       // Lookups after the root cast run only when the root passed that cast, so their missing-id
       // errors can only arise for a CoordinatorLayout root.
       id = R.id.save_changes_next_button;
       OtfButton submitButton = (OtfButton) ViewBindings.findChildViewById(rootView, id);
       if(submitButton == null) break missingId;
       id = R.id.scrollView;
       NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
       if(scrollView == null) break missingId;
       id = R.id.tv_current_email;
       TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
       if(footerView == null) break missingId;
       id = R.id.tv_current_email_header;
       TextView helperView = (TextView) ViewBindings.findChildViewById(rootView, id);
       if(helperView == null) break missingId;
       id = R.id.tv_edit_email_exp;
       // If only tv_edit_email_exp is absent, id still holds that value when the block is left, so
       // the message names it.
       TextView linkView = (TextView) ViewBindings.findChildViewById(rootView, id);
       if(linkView == null) break missingId;
        // Many parameters share a type, so a reordering compiles silently. Argument order must
        // match the constructor. coordinatorLayout is both root and field.
        return new ActivityEditEmailBinding(coordinatorLayout, divider, frameContainer, emailRow, passwordRow, emailLayout, emailInput, nameRow, nameLayout, nameInput, nameErrorView, phoneRow, phoneErrorView, confirmRow, confirmLayout, confirmInput, progressBar, coordinatorLayout, submitButton, scrollView, footerView, helperView, linkView);
        }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the full resource name, which has the form
    // package:id/entry, so a missing first view yields text ending in ":id/back_button".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
