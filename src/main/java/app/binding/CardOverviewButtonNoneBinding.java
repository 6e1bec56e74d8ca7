/*
 * Binds the no-button overview card layout: three text views, an image, a footer layout and two
 * included sub-layouts. Each included sub-layout is wrapped in its own binding through that
 * binding class's bind. The root must be a CardView. bind checks the children in a fixed order and
 * throws, naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.databinding.ItemGeneralErrorStateBinding;

public final class CardOverviewButtonNoneBinding implements ViewBinding{
    /**
     * root and cardView are the same CardView.
     */
    private final CardView root;
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView priceView;
    /**
     * Bindings for the included layouts with IDs error_view and tip_loading_view.
     */
    public final ItemGeneralErrorStateBinding includedFirst;
    public final ItemHelpfulTipSkeletonBinding includedSecond;
    public final LinearLayout footerLayout;
    private CardOverviewButtonNoneBinding(CardView root, CardView cardView, TextView titleView, TextView subtitleView, ImageView imageView, TextView priceView, ItemGeneralErrorStateBinding includedFirst, ItemHelpfulTipSkeletonBinding includedSecond, LinearLayout footerLayout){
        this.root = root;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        this.footerLayout = footerLayout;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
     public static CardOverviewButtonNoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
        // Inflated detached. Attaching, when asked, is a separate addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.card_overview_button_none, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
     public static CardOverviewButtonNoneBinding bind(View rootView){
        int id;

        // The cast happens before the lookups, so a root that is not a CardView fails with
        // ClassCastException first.
        CardView cardView = (CardView) rootView;
        missingId: {
        // titleView holds card_description, subtitleView holds card_headline, imageView holds
        // card_icon and priceView holds card_title.
        id = R.id.card_description;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(titleView == null) break missingId;
        id = R.id.card_headline;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(subtitleView == null) break missingId;
        id = R.id.card_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if(imageView == null) break missingId;
        id = R.id.card_title;
        TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(priceView == null) break missingId;
        id = R.id.error_view;
        // The included view is checked for null before its binding's bind is called. A missing
        // include therefore reports error_view itself.
        View included1 = ViewBindings.findChildViewById(rootView, id);
        if(included1 == null) break missingId;
        ItemGeneralErrorStateBinding includedFirst = ItemGeneralErrorStateBinding.bind(included1);
        id = R.id.tip_loading_view;
        View included2 = ViewBindings.findChildViewById(rootView, id);
        if(included2 == null) break missingId;
        // Same check-then-bind order as the error include, applied to tip_loading_view.
        ItemHelpfulTipSkeletonBinding includedSecond = ItemHelpfulTipSkeletonBinding.bind(included2);
        id = R.id.tip_view;
        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if(footerLayout == null) break missingId;
        return new CardOverviewButtonNoneBinding(cardView, cardView, titleView, subtitleView, imageView, priceView, includedFirst, includedSecond, footerLayout);
        }
     // Example: if only tip_view is absent, both includes are already bound when the break
     // happens. id is then R.id.tip_view, so the message names tip_view.
     String resourceError = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceError));

    }
}
