package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;
import com.tortavio.view.OtfButton;

/**
 * ViewBinding for a form layout with email and password inputs.
 *
 * <p>This class holds references to all views defined in the XML layout.
 *
 * <p>To use:
 * <pre>{@code
 * ActivityEditNameBinding binding = ActivityEditNameBinding.inflate(inflater, container, false);
 * }</pre>
 */
public final class ActivityEditNameBinding implements ViewBinding {

    /** The root view of the layout. */
    private final CoordinatorLayout rootView;

    /**
     * Every public field is required. bind throws before the constructor runs if any view is
     * missing, so no field is null on a constructed instance.
     */
    public final View headerView;

    public final FrameLayout contentFrame;

    public final TextView titleText;

    public final LinearLayout firstFieldContainer;

    /** Layout wrapping the email input. */
    public final TextInputLayout emailLayout;

    /** Input field for user email address. */
    public final TextInputEditText emailInput;

    public final LinearLayout passwordContainer;

    public final TextView helpText;

    /** Layout wrapping the password input. */
    public final TextInputLayout passwordLayout;

    /** Input field for user password. */
    public final TextInputEditText passwordInput;

    public final LinearLayout confirmContainer;

    /** Button to submit the form. */
    public final OtfButton submitButton;

    /**
     * Declared as NestedScrollView, so the view under this ID must be that class or a subclass.
     * Any other class makes the assignment in bind throw ClassCastException rather than the
     * NullPointerException used for missing views.
     */
    public final NestedScrollView scrollView;

    /**
     * Private constructor used by {@link #bind}.
     */
    private ActivityEditNameBinding(CoordinatorLayout rootView,
                              TextView titleText,
                              View headerView,
                              TextInputEditText emailInput,
                              TextInputEditText passwordInput,
                              OtfButton submitButton,
                              NestedScrollView scrollView,
                              FrameLayout contentFrame,
                              LinearLayout firstFieldContainer,
                              TextInputLayout emailLayout,
                              LinearLayout passwordContainer,
                              TextView helpText,
                              TextInputLayout passwordLayout,
                              LinearLayout confirmContainer) {
        // Parameters come in a different order from the fields and are matched by position only.
        // Several share a type (three LinearLayouts, two TextInputLayouts, two
        // TextInputEditTexts), so a swap here or in bind still compiles but points fields at the
        // wrong views.
        this.rootView = rootView;
        this.headerView = headerView;
        this.titleText = titleText;
        this.firstFieldContainer = firstFieldContainer;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordContainer = passwordContainer;
        this.helpText = helpText;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.confirmContainer = confirmContainer;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
    }

    /**
     * Returns the root view of this binding.
     *
     * @return the root {@link CoordinatorLayout}
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds all views.
     *
     * @param inflater inflater to inflate the layout
     * @return a new instance of {@link ActivityEditNameBinding}
     */
    public static ActivityEditNameBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container. attachToParent
        // must stay false on this path, because true would call addView on null.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into the given parent ViewGroup and binds all views.
     *
     * @param inflater inflater to inflate the layout
     * @param parent parent view group (can be {@code null})
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new instance of {@link ActivityEditNameBinding}
     */
    public static ActivityEditNameBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the call returns the layout
        // root rather than the parent. A non-null parent still supplies layout params. Attaching
        // is left to the addView that follows.
        View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
        // parent must be non-null whenever attachToParent is true, or this throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Binds an already-inflated view to this ViewBinding.
     *
     * @param rootView the root view of the layout
     * @return bound {@link ActivityEditNameBinding} instance
     * @throws NullPointerException if any required view is missing
     */
    public static ActivityEditNameBinding bind(View rootView) {
        // rootView must be a CoordinatorLayout. The cast in the final return throws
        // ClassCastException otherwise, and only after every lookup below has passed. id is
        // reassigned before each lookup so a failure message names the ID being resolved at that
        // moment.
        int id;

        // Locate header view
        id = R.id.back_button;
        // Lookups run in this fixed order and stop at the first missing view, so the exception
        // names only that one even when several are absent.
        View headerView = ViewBindings.findChildViewById(rootView, id);
        // getResourceName runs only on the failure path. If the ID is not in rootView's resources,
        // it throws Resources.NotFoundException in place of this NullPointerException.
        if (headerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.back_button_parent;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.error_text_view;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.first_name_input_container;
        LinearLayout firstFieldContainer = ViewBindings.findChildViewById(rootView, id);
        if (firstFieldContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.first_name_input_layout;
        TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
        if (emailLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Locate email input field
        id = R.id.first_name_text_field;
        TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
        if (emailInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.header;
        LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
        if (passwordContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.header_title;
        TextView helpText = ViewBindings.findChildViewById(rootView, id);
        if (helpText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Locate password input layout
        id = R.id.last_name_input_layout;
        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
        if (passwordLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Locate password input field
        id = R.id.last_name_text_field;
        TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
        if (passwordInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.last_name_text_input_container;
        LinearLayout confirmContainer = ViewBindings.findChildViewById(rootView, id);
        if (confirmContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Locate submit button
        id = R.id.save_changes_button;
        OtfButton submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Return populated binding instance
        return new ActivityEditNameBinding(
                (CoordinatorLayout) rootView, titleText, headerView,
                emailInput, passwordInput, submitButton, scrollView,
                contentFrame, firstFieldContainer, emailLayout, passwordContainer,
                helpText, passwordLayout, confirmContainer
        );
    }

}
