/*
 * Binds the image_row layout, rooted at a ConstraintLayout, to six required child views found by
 * resource ID. inflate() creates the layout and passes it to bind(), which returns the filled
 * binding or throws with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout row;

    /**
     * root is declared among the public fields but stays private, so callers reach it only through
     * getRoot().
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView secondText;

    /**
     * Parameters arrive in bind()'s lookup order: titleText from device_connection_status,
     * firstIcon from device_faq_layout, secondIcon from device_image, firstText from device_name,
     * secondText from update_count, and row from update_count_parent.
     */
    private ImageRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull RelativeLayout row) {
        this.root = rootView;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.titleText = titleText;
        this.row = row;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each break leaves id at the failed lookup's ID, and the code after the block turns it
        // into the exception message.
        missingId: {
            id = R.id.device_connection_status;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.device_faq_layout;
            // device_faq_layout must resolve to an ImageView or a subclass. The generic result of
            // findChildViewById is cast at this assignment, so another view type throws
            // ClassCastException.
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.device_image;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.update_count;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.update_count_parent;
            RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }

            return new ImageRowBinding((ConstraintLayout) rootView, titleText, firstIcon, secondIcon, firstText,
                    secondText, row);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false. Otherwise it receives the view
        // through addView after inflation with attachToRoot false.
        View root = inflater.inflate(R.layout.image_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() checks the freshly inflated root, so a layout lacking any of the six IDs fails
        // here.
        return bind(root);
    }
}
