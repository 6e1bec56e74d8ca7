/*
 * Binds the item_challenge_tracker layout, a ConstraintLayout root with an ImageView for
 * badge_image, an AppCompatTextView for badge_name and a plain View for blue_dot. inflate needs a
 * parent argument and passes the new tree to bind, which finds the three children in that order
 * and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ItemChallengeTrackerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Refers to blue_dot and is held as a plain View, so any view class passes the lookup.
     */
    @NonNull
    public final View dividerView;

    private ItemChallengeTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull AppCompatTextView labelText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent; false leaves attaching to the caller.
     */
    @NonNull
    public static ItemChallengeTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_challenge_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChallengeTrackerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.badge_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.badge_name;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.blue_dot;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ConstraintLayout; this cast
            // runs only after all three lookups succeed.
            return new ItemChallengeTrackerBinding((ConstraintLayout) rootView, iconImage, labelText,
                    dividerView);
        }
        // id still holds the failed lookup's id; with only badge_name missing, the message ends in
        // id/badge_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
