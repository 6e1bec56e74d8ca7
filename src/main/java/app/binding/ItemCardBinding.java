/*
 * Binds the item_card layout, whose root is a CardView, to four exposed views: icon, thumbnail and
 * caption found by id, and frame, which is the root itself. inflate creates the layout and passes
 * it to bind. bind checks the children in order and either builds the binding with final fields or
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same object as the private root returned by getRoot, so changes made through
     * either reach the same card.
     */
    @NonNull
    public final CardView frame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ImageView thumbnail;

    private ItemCardBinding(@NonNull CardView rootView, @NonNull ImageView icon,
            @NonNull ImageView thumbnail, @NonNull CardView frame, @NonNull TextView caption) {
        this.rootView = rootView;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.frame = frame;
        this.caption = caption;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so root is the card itself; with attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
                if (thumbnail != null) {
                    // The root card itself serves as the frame.
                    CardView frame = (CardView) rootView;

                    // By this point the root has already been cast to CardView for frame, so a
                    // root of another class fails with ClassCastException before caption is looked
                    // up.
                    id = R.id.caption;
                    TextView caption = ViewBindings.findChildViewById(rootView, R.id.caption);
                    if (caption != null) {
                        return new ItemCardBinding((CardView) rootView, icon, thumbnail, frame, caption);
                    }
                }
            }
            break missingId;
        }
        // id still holds the last lookup tried, which names the first absent view among icon,
        // thumbnail and caption.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
