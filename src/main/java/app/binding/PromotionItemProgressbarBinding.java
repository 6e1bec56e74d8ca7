/*
 * Binds a progress promotion item rooted at a ConstraintLayout, in which four TextViews and a
 * GradientProgressBar are each required and looked up by ID, then returned in one binding.
 * inflate() creates the promotion_item_progressbar layout and passes it to bind(), which throws
 * naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.inbody.GradientProgressBar;

public final class PromotionItemProgressbarBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final GradientProgressBar progressBar;

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Text parameters map to IDs in order: firstText to current_title, secondText to
     * current_value, thirdText to goal_title and fourthText to goal_value. All four are TextViews,
     * so a swapped argument compiles without error.
     */
    private PromotionItemProgressbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull GradientProgressBar progressBar) {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PromotionItemProgressbarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // The first null ends the block with id left on that entry. If only progress_bar is
        // missing, the message names progress_bar after all four text lookups have passed.
        missingId: {
            id = R.id.current_title;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.current_value;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.goal_title;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.goal_value;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // progress_bar must be a GradientProgressBar. The generic lookup is cast at this
            // assignment, so a view of another class under this ID throws ClassCastException.
            GradientProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only when all five views were found.
            return new PromotionItemProgressbarBinding((ConstraintLayout) rootView, firstText, secondText, thirdText, fourthText,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PromotionItemProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached, and addView attaches it only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.promotion_item_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
