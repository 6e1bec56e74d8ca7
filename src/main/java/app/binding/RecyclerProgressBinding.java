/*
 * Binds the recycler_progress layout, a FrameLayout root with a back button image, a title, a
 * RecyclerView, a ProgressBar and a toolbar ConstraintLayout. The inflate overloads create the
 * tree and pass it to bind, which finds each child by id and throws a NullPointerException naming
 * the first missing id. The root is exposed twice, through getRoot and the contentFrame field, and
 * both return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class RecyclerProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to back_button, looked up as an ImageView.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The same object as rootView, since bind passes one variable for both.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Refers to the view with id toolbar.
     */
    @NonNull
    public final ConstraintLayout overlayLayout;

    private RecyclerProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull RecyclerView recyclerList,
            @NonNull ProgressBar progressBar, @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout overlayLayout) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root neither gets container layout parameters nor is
     * attached.
     */
    @NonNull
    public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_progress, parent, false);
        // attachToParent true requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.bar_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cards_view;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root view also serves as the content frame.
            FrameLayout contentFrame = (FrameLayout) rootView;

            // The root was already cast above, so a root that is not a FrameLayout throws
            // ClassCastException before the toolbar is looked up, even when the toolbar is also
            // missing.
            id = R.id.toolbar;
            ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            // contentFrame fills both the rootView and contentFrame parameters, which is why
            // getRoot and the field match.
            return new RecyclerProgressBinding(contentFrame, iconImage, titleText, recyclerList,
                    progressBar, contentFrame, overlayLayout);
        }
        // Reached only through a break; with only cards_view missing, the message ends in
        // id/cards_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
