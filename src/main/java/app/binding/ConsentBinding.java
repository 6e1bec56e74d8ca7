/*
 * Holds typed references to the views of the consent layout, built either by inflating that layout
 * or by binding a view that was already inflated. Both inflate overloads end in bind. bind looks
 * up each required child by resource ID in a fixed order and binds the header section through
 * ScrollContentBinding. It fails with a NullPointerException naming the first ID it cannot find.
 * The root must be a CoordinatorLayout, and contentLayout refers to that same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortavio.R;

public final class ConsentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ScrollContentBinding headerSection;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout optionsRow;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ScrollView scrollContainer;

    private ConsentBinding(@NonNull CoordinatorLayout rootView, @NonNull Button confirmButton,
            @NonNull LinearLayout buttonRow, @NonNull ScrollContentBinding headerSection,
            @NonNull LottieAnimationView animationView, @NonNull LinearLayout optionsRow,
            @NonNull CheckBox agreeCheckBox, @NonNull TextView descriptionText,
            @NonNull CoordinatorLayout contentLayout, @NonNull TextView footerText,
            @NonNull ScrollView scrollContainer) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.buttonRow = buttonRow;
        this.headerSection = headerSection;
        this.animationView = animationView;
        this.optionsRow = optionsRow;
        this.agreeCheckBox = agreeCheckBox;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root parameters are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the view by hand, so
        // root names the inflated layout root that bind expects rather than the parent. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsentBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. When a break leaves the labelled block it still
        // names the missing view, and the code after the block turns it into a resource name for
        // the error.
        int id;
        missingId: {
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.button_row;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = R.id.header_section;
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            // Runs before animation_view is looked up, so an exception from the nested bind
            // surfaces ahead of any later missing ID.
            ScrollContentBinding bindingHeaderSection = ScrollContentBinding.bind(headerSection);

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.options_row;
            LinearLayout optionsRow = ViewBindings.findChildViewById(rootView, id);
            if (optionsRow == null) {
                break missingId;
            }

            id = R.id.agree_checkbox;
            CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root itself, cast rather than looked up. A root that is not a CoordinatorLayout
            // fails here with a ClassCastException before footer_text is checked.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the same root cast supplies
            // rootView.
            return new ConsentBinding((CoordinatorLayout) rootView, confirmButton, buttonRow,
                    bindingHeaderSection, animationView, optionsRow, agreeCheckBox, descriptionText,
                    contentLayout, footerText, scrollContainer);
        }
        // Example: if agree_checkbox is absent, id still holds R.id.agree_checkbox and the
        // exception message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
