/*
 * Holds typed references to the views of the form layout: email, password and phone inputs with
 * their rows and layouts, title, error and action texts, images, frames, a scroll view and a
 * LoadingButton. inflate creates the layout and hands its root to bind. bind finds each required
 * child by ID in a fixed order and turns two of them into the nested HeaderBinding and
 * LabelRowBinding. It throws a NullPointerException naming the first absent ID. The root must be a
 * CoordinatorLayout, and bodyLayout is that root rather than a separate child. There is no
 * single-argument inflate, so callers always pass a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.tortavio.databinding.HeaderBinding;
import com.tortavio.view.LoadingButton;

public final class FormLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Filled from the view with ID background and typed as a plain View, so no widget-specific
     * cast is applied to it.
     */
    @NonNull
    public final View header;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView avatar;

    /**
     * Email, password and phone each have a TextInputLayout, a LinearLayout row and a
     * TextInputEditText, and bind looks each of the nine up separately by its own ID.
     */
    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final LinearLayout emailRow;

    @NonNull
    public final TextInputEditText emailInput;

    /**
     * Not a child view: bind assigns the root here, so bodyLayout and getRoot() are one object.
     */
    @NonNull
    public final CoordinatorLayout bodyLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final LinearLayout passwordRow;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View separator;

    /**
     * Nested binding built from the view with ID container.
     */
    @NonNull
    public final HeaderBinding bottomBar;

    @NonNull
    public final FrameLayout progressFrame;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final FrameLayout cardFrame;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final LinearLayout phoneRow;

    /**
     * Nested binding built from the view with ID header_bar. It is bound partway through the
     * lookup order, after phone_row and before phone.
     */
    @NonNull
    public final LabelRowBinding headerBar;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The view with ID submit_button must be a LoadingButton, or the assignment from the generic
     * lookup throws a ClassCastException.
     */
    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final FrameLayout footerFrame;

    private FormLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull View header,
            @NonNull FrameLayout contentFrame, @NonNull ImageView avatar,
            @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailRow,
            @NonNull TextInputEditText emailInput, @NonNull CoordinatorLayout bodyLayout,
            @NonNull TextView titleText, @NonNull ImageView closeIcon,
            @NonNull TextInputLayout passwordLayout, @NonNull LinearLayout passwordRow,
            @NonNull TextInputEditText passwordInput, @NonNull TextView errorText,
            @NonNull View separator, @NonNull HeaderBinding bottomBar,
            @NonNull FrameLayout progressFrame, @NonNull LinearLayout actionRow,
            @NonNull TextView actionText, @NonNull FrameLayout cardFrame,
            @NonNull ImageView logoImage, @NonNull TextInputLayout phoneLayout,
            @NonNull LinearLayout phoneRow, @NonNull LabelRowBinding headerBar,
            @NonNull TextInputEditText phoneInput, @NonNull NestedScrollView scrollView,
            @NonNull LoadingButton submitButton, @NonNull FrameLayout footerFrame) {
        this.rootView = rootView;
        this.header = header;
        this.contentFrame = contentFrame;
        this.avatar = avatar;
        this.emailLayout = emailLayout;
        this.emailRow = emailRow;
        this.emailInput = emailInput;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.passwordLayout = passwordLayout;
        this.passwordRow = passwordRow;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.separator = separator;
        this.bottomBar = bottomBar;
        this.progressFrame = progressFrame;
        this.actionRow = actionRow;
        this.actionText = actionText;
        this.cardFrame = cardFrame;
        this.logoImage = logoImage;
        this.phoneLayout = phoneLayout;
        this.phoneRow = phoneRow;
        this.headerBar = headerBar;
        this.phoneInput = phoneInput;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.footerFrame = footerFrame;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that root is the inflated layout itself, and
        // attaching is done separately below. A non-null parent is still used to build the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.form_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Attaching happens first, so a missing-view NullPointerException from bind can occur
        // after the view has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FormLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that, after a break, it identifies the missing view.
        int id;
        // Labelled block: each failed lookup breaks out of it and skips the constructor call.
        // Control then falls to the throw below with id unchanged.
        missingId: {
            id = R.id.background;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.email_row;
            LinearLayout emailRow = ViewBindings.findChildViewById(rootView, id);
            if (emailRow == null) {
                break missingId;
            }

            id = R.id.email;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            // The root itself, cast to CoordinatorLayout. This happens between lookups, so a root
            // of another type throws ClassCastException before title_text is checked.
            CoordinatorLayout bodyLayout = (CoordinatorLayout) rootView;

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.password_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.password_row;
            LinearLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
            if (passwordRow == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The container view is looked up as a plain View because only the nested binding
            // built from it is kept.
            id = R.id.container;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            // The nested bind does its own lookups inside the container view. Any failure there
            // propagates from this call before progress_frame is searched.
            HeaderBinding bindingBottomBar = HeaderBinding.bind(bottomBar);

            id = R.id.progress_frame;
            FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
            if (progressFrame == null) {
                break missingId;
            }

            id = R.id.action_row;
            LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.card_frame;
            FrameLayout cardFrame = ViewBindings.findChildViewById(rootView, id);
            if (cardFrame == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.phone_row;
            LinearLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
            if (phoneRow == null) {
                break missingId;
            }

            id = R.id.header_bar;
            View headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }
            // Same pattern as bottomBar: the header_bar view is bound as a LabelRowBinding, and
            // errors from that bind surface before phone is looked up.
            LabelRowBinding bindingHeaderBar = LabelRowBinding.bind(headerBar);

            id = R.id.phone;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.form_scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            // The assignment casts to LoadingButton, so a view of another class under this ID
            // throws ClassCastException rather than the missing-view NullPointerException.
            LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.submit_frame;
            FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            // Reached only after all 26 ID lookups and both nested binds succeed; together with
            // bodyLayout they fill the 27 public fields.
            return new FormLayoutBinding((CoordinatorLayout) rootView, header, contentFrame, avatar,
                    emailLayout, emailRow, emailInput, bodyLayout, titleText, closeIcon,
                    passwordLayout, passwordRow, passwordInput, errorText, separator, bindingBottomBar,
                    progressFrame, actionRow, actionText, cardFrame, logoImage, phoneLayout,
                    phoneRow, bindingHeaderBar, phoneInput, scrollView, submitButton, footerFrame);
        }
        // Example: if password_row is absent, the block exits with id equal to R.id.password_row.
        // getResourceName expands that to its package-qualified name, which then ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
