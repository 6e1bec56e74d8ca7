/*
 * Binds a media promotion item rooted at a RelativeLayout. It finds an included call-to-action
 * view and hands it to PromotionItemCtaBinding, then finds an ImageView and a LinearLayout
 * container and returns the three together. A missing view throws a NullPointerException naming
 * its resource, and inflate() creates the promotion_item_media layout and passes it to bind().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class PromotionItemMediaBinding implements ViewBinding {
    /**
     * Holds a nested binding, so the button itself is reached as actionButton.button.
     */
    @NonNull
    public final PromotionItemCtaBinding actionButton;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView icon;

    /**
     * The root type is RelativeLayout, and bind() casts to it only after all lookups succeed.
     */
    @NonNull
    private final RelativeLayout root;

    private PromotionItemMediaBinding(@NonNull RelativeLayout rootView, @NonNull PromotionItemCtaBinding actionButton,
            @NonNull ImageView icon, @NonNull LinearLayout content) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.content = content;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PromotionItemMediaBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.item_cta;
            // The action button is an included layout bound by PromotionItemCtaBinding.bind(). That
            // view must be a ConstraintLayout containing its button; a missing button is reported
            // by the nested bind with the button's own ID.
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            PromotionItemCtaBinding bindingActionButton = PromotionItemCtaBinding.bind(actionButton);

            // This lookup runs only after the nested bind has returned, so an included layout with
            // no button fails before promotion_media is checked.
            id = R.id.promotion_media;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.promotion_media_cta_parent;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new PromotionItemMediaBinding((RelativeLayout) rootView, bindingActionButton, icon, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PromotionItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false for attachToRoot keeps inflation from adding the view. addView below does
        // so when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.promotion_item_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
