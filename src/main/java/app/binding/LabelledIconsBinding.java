/*
 * Binds an already inflated ConstraintLayout that holds a label and two icons, looked up in label,
 * leftIcon, rightIcon order. bind is the only way to build it; there is no inflate method, so the
 * layout must be created elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class LabelledIconsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    private LabelledIconsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        this.rootView = rootView;
        this.label = label;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelledIconsBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id still naming that view. For example, a missing
        // leftIcon leaves id as R.id.leftIcon even if rightIcon is also missing, because checking
        // stops at the first failure.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The cast happens only after all three views are found, so a root that is not a
            // ConstraintLayout is reported only when no view is missing.
            return new LabelledIconsBinding((ConstraintLayout) rootView, label, leftIcon, rightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
