/*
 * Binds the gradient overview card layout, whose root is a CardView, to a button, three text views
 * and an icon. inflate loads the layout detached, attaches it if asked, and passes it to bind.
 * bind looks the children up in order and throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class CardOverviewButtonGradientBinding implements ViewBinding{
    /**
     * root and cardView both reference the root CardView passed to bind.
     */
    private final CardView root;
    public final CardView cardView;
    public final Button button;
    /**
     * Per bind, titleView holds gradient_card_description, subtitleView holds
     * gradient_card_headline and captionView holds gradient_card_title.
     */
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView captionView;
    private CardOverviewButtonGradientBinding(CardView root, CardView cardView, Button button, TextView titleView, TextView subtitleView, ImageView iconView, TextView captionView){
        this.root = root;
        this.cardView = cardView;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.captionView = captionView;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
     public static CardOverviewButtonGradientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
        // The parent is used only for layout params. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_overview_button_gradient ,parent ,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);

    }
     public static CardOverviewButtonGradientBinding bind(View rootView){
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException instead of the missing-view exception.
        CardView cardView = (CardView) rootView;
        int id;
        missingId: {
        // id is set before each lookup, so a break leaves it on the first ID that was not found.
        id = R.id.gradient_card_button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if(button == null) break missingId;
        id = R.id.gradient_card_description;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(titleView == null) break missingId;
        id = R.id.gradient_card_headline;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(subtitleView == null) break missingId;
        id = R.id.gradient_card_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if(iconView == null) break missingId;
        id = R.id.gradient_card_title;
        TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(captionView == null) break missingId;
        return new CardOverviewButtonGradientBinding(cardView, cardView, button, titleView, subtitleView, iconView, captionView);
        }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId= rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
