/*
 * Binds a small layout made of a ConstraintLayout root and one required Button found by the
 * cta_button ID. PromotionItemMediaBinding also uses bind() for its included item_cta view, so
 * that view must meet the same rules.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class PromotionItemCtaBinding implements ViewBinding {
    @NonNull
    public final Button button;

    @NonNull
    private final ConstraintLayout root;

    private PromotionItemCtaBinding(@NonNull ConstraintLayout rootView, @NonNull Button button) {
        this.root = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PromotionItemCtaBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // With a single lookup, the only way to leave this block without returning is a missing
        // cta_button, so the message always names it.
        missingId: {
            id = R.id.cta_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The cast follows the lookup, so a root of another type passes the button check and
            // then throws ClassCastException.
            return new PromotionItemCtaBinding((ConstraintLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PromotionItemCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters. addView below attaches
        // the view when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.promotion_item_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
