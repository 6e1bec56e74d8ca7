/*
 * Binds a ConstraintLayout layout that holds an action button and two texts. inflate creates the
 * layout and hands its root to bind. bind resolves the button and both texts by ID, casts the
 * root, and stores everything in final fields through the private constructor. The root is stored
 * twice, as the private root and as the public contentLayout.
 */
package app.binding;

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

/**
 * View binding for a layout with an action button and two texts.
 */
public final class ErrorModalBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    /**
     * Same object as root; bind casts the root view once here and again at the constructor call.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView subtitleText;

    private ErrorModalBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button actionButton,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }

    /**
     * The steps run in a fixed order: action_button, error_head, the root cast, then
     * error_sub_head. A root of the wrong type throws ClassCastException before error_sub_head is
     * checked. A missing action_button or error_head still throws NullPointerException first.
     */
    @NonNull
    public static ErrorModalBinding bind(@NonNull View view) {
        Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
        if (actionButton == null) {
            int id = R.id.action_button;
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }

        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.error_head);
        if (titleText == null) {
            int id = R.id.error_head;
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }

        // Once this cast succeeds, the second cast of the same view at the constructor call cannot
        // fail.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.error_sub_head);
        if (subtitleText == null) {
            int id = R.id.error_sub_head;
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(id));
        }

        return new ErrorModalBinding((ConstraintLayout) view, actionButton,
                titleText, contentLayout, subtitleText);
    }

    @NonNull
    public static ErrorModalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind casts. The
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.error_modal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Same instance as contentLayout.
        return root;
    }
}
