/*
 * Binds a profile card layout rooted at a ConstraintLayout, exposing the root again as container
 * alongside seven required child views found by ID, one of them a CircleImageView. bind() is the
 * only factory. It returns the binding once every lookup succeeds and otherwise throws with the
 * resource name of the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subtitle;

    /**
     * Same object as container.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Parameters follow the lookup order in bind(), which is alphabetical by ID from help_button
     * to welcome_message, not the field declaration order.
     */
    private ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull LinearLayout actions, @NonNull CircleImageView avatar, @NonNull TextView name,
            @NonNull FrameLayout frame, @NonNull TextView subtitle, @NonNull RelativeLayout footer,
            @NonNull LinearLayout header) {
        this.root = rootView;
        this.container = container;
        this.actions = actions;
        this.avatar = avatar;
        this.name = name;
        this.frame = frame;
        this.subtitle = subtitle;
        this.footer = footer;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            // The root cast comes before the lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException even if every child is present.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.help_button;
            LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.profile_image;
            // The lookup is generic, so the view under profile_image must be a CircleImageView;
            // any other type fails at this assignment with ClassCastException.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.profile_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.settings_button;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // ImageRowBinding also looks up update_count and update_count_parent. Each search is
            // confined to its own rootView, so the two layouts do not interfere.
            id = R.id.update_count;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.update_count_parent;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.welcome_message;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            return new ProfileCardBinding((ConstraintLayout) rootView, container, actions, avatar, name, frame,
                    subtitle, footer, header);
        }
        // Only reachable by a break, and id then names the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
