/*
 * Builds a typed holder for one screen layout. inflate creates the view tree detached, optionally
 * adds it to a parent, and hands it to bind. bind looks up eight required children by id in a
 * fixed order and delegates the included form section to FormInputsBinding. It casts the root only
 * after all of these are found. Fields are set once in the private constructor, so callers read
 * views directly and never see a partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

/**
 * Binds a screen with a CoordinatorLayout root, an included form section and a scroll container.
 * There is no single-argument inflate overload here.
 */
public final class FragmentBillingAddressIconBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as a
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final View appBar;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Holds another binding rather than a view, so the included section's own children are reached
     * through this field.
     */
    @NonNull
    public final FormInputsBinding contentSection;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout footerFrame;

    /**
     * Declared as LoadingButton, so a view with this id of another class makes its assignment in
     * bind throw ClassCastException instead of taking the missing-view path.
     */
    @NonNull
    public final LoadingButton primaryButton;

    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private FragmentBillingAddressIconBinding(@NonNull CoordinatorLayout rootView, @NonNull View appBar,
            @NonNull FrameLayout contentFrame, @NonNull FormInputsBinding contentSection,
            @NonNull TextView captionText, @NonNull ImageView iconImage,
            @NonNull FrameLayout footerFrame, @NonNull LoadingButton primaryButton,
            @NonNull NestedScrollView scrollContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.contentSection = contentSection;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.footerFrame = footerFrame;
        this.primaryButton = primaryButton;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillingAddressIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind gets the inflated root rather than the parent. A
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_billing_address_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a required child is missing, the root has already
        // been added to parent by the time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentBillingAddressIconBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left unchanged after a failed check, so when the block
        // is left it names the absent view.
        int id;
        // Each failed check breaks to the shared error path below instead of repeating the throw.
        // Every successful path returns from inside this block.
        missingId: {
            id = R.id.back_button_icon;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id was found, and the block is left with id
            // still set to back_button_icon.
            if (appBar == null) {
                break missingId;
            }

            id = R.id.back_button_parent_icon;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.billing_address_info;
            // This id marks an included layout. Only its presence is checked here, before its own
            // binding class binds its children.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // Any exception thrown while binding the included section propagates unchanged and is
            // not reported with an id from this method.
            FormInputsBinding contentSection = FormInputsBinding.bind(contentView);

            id = R.id.billing_address_title;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.next_button_container_icon;
            FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            id = R.id.next_button_icon;
            LoadingButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.scroll_view_icon;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                // This is the last lookup, so passing it means all eight children are present and
                // only the root cast remains.
                break missingId;
            }

            // The root must be a CoordinatorLayout or this cast throws ClassCastException.
            return new FragmentBillingAddressIconBinding((CoordinatorLayout) rootView, appBar,
                    contentFrame, contentSection, captionText, iconImage, footerFrame,
                    primaryButton, scrollContainer);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing child. Later lookups never run, so other absent
        // views are reported one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
