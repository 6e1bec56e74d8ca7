/*
 * Binds an already inflated shimmer loading layout whose root is a ShimmerFrameLayout holding
 * eight placeholder views and two LinearLayout groups. Callers inflate the layout themselves and
 * pass its root to bind, the only way to build an instance. bind checks ten children in a fixed
 * order and returns them all when present. Otherwise it throws with the resource name of the first
 * one missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ShimmerLoadingBinding implements ViewBinding{
    /**
     * Same object as shimmerContent, exposed through getRoot.
     */
    private final ShimmerFrameLayout shimmerLayout;
    /**
     * placeholderOne holds button_loading and placeholderTwo holds calories_label_loading.
     * placeholderThree to Five hold description_line1_loading to description_line3_loading. Six
     * holds splat_label_loading, Seven holds splat_total_loading and Eight holds title_loading.
     */
    public final View placeholderOne;
    public final View placeholderTwo;
    /**
     * Holds calories_loading, while bottomLayout holds splat_layout.
     */
    public final LinearLayout contentLayout;
    public final View placeholderThree;
    public final View placeholderFour;
    public final View placeholderFive;
    public final ShimmerFrameLayout shimmerContent;
    public final View placeholderSix;
    public final LinearLayout bottomLayout;
    public final View placeholderSeven;
    public final View placeholderEight;
    private ShimmerLoadingBinding(ShimmerFrameLayout shimmerLayout, View placeholderOne, View placeholderTwo, LinearLayout contentLayout, View placeholderThree, View placeholderFour, View placeholderFive, ShimmerFrameLayout shimmerContent, View placeholderSix, LinearLayout bottomLayout, View placeholderSeven, View placeholderEight){
        this.shimmerLayout = shimmerLayout;
        this.placeholderOne = placeholderOne;
        this.placeholderTwo = placeholderTwo;
        this.contentLayout = contentLayout;
        this.placeholderThree = placeholderThree;
        this.placeholderFour = placeholderFour;
        this.placeholderFive = placeholderFive;
        this.shimmerContent = shimmerContent;
        this.placeholderSix = placeholderSix;
        this.bottomLayout = bottomLayout;
        this.placeholderSeven = placeholderSeven;
        this.placeholderEight = placeholderEight;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return shimmerLayout;
    }
     public static ShimmerLoadingBinding bind(View rootView){
        int id;
        // Declared before the block but read only inside it. Each is read after its own assignment
        // and null check.
        View placeholderOne, placeholderTwo, placeholderThree, placeholderFour, placeholderFive, placeholderSix, placeholderSeven, placeholderEight;
        missingId: {
        // id is set before each lookup, so a break leaves the first missing ID in it and skips
        // every lookup after that.
        id = R.id.button_loading;
        placeholderOne = ViewBindings.findChildViewById(rootView, id);
        if(placeholderOne == null) break missingId;
        id = R.id.calories_label_loading;
        placeholderTwo = ViewBindings.findChildViewById(rootView, id);
        if(placeholderTwo == null) break missingId;
        id = R.id.calories_loading;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if(contentLayout == null) break missingId;
        id = R.id.description_line1_loading;
        placeholderThree = ViewBindings.findChildViewById(rootView, id);
        if(placeholderThree == null) break missingId;
        id = R.id.description_line2_loading;
        placeholderFour = ViewBindings.findChildViewById(rootView, id);
        if(placeholderFour == null) break missingId;
        id = R.id.description_line3_loading;
        placeholderFive = ViewBindings.findChildViewById(rootView, id);
        if(placeholderFive == null) break missingId;
        // The root cast comes after six lookups. A root of another type throws ClassCastException
        // here, not the missing-view exception.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
        id = R.id.splat_label_loading;
        placeholderSix = ViewBindings.findChildViewById(rootView, id);
        if(placeholderSix == null) break missingId;
         id = R.id.splat_layout;
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if(bottomLayout == null) break missingId;
        id = R.id.splat_total_loading;
        placeholderSeven = ViewBindings.findChildViewById(rootView, id);
        if(placeholderSeven == null) break missingId;
        id = R.id.title_loading;
        placeholderEight = ViewBindings.findChildViewById(rootView, id);
        if(placeholderEight == null) break missingId;
       // shimmerLayout is passed twice, filling both the private root and shimmerContent.
       return new ShimmerLoadingBinding(shimmerLayout, placeholderOne, placeholderTwo, contentLayout, placeholderThree, placeholderFour, placeholderFive, shimmerLayout, placeholderSix, bottomLayout, placeholderSeven, placeholderEight);
        }
    // Example: with splat_layout absent, the first seven lookups pass and id is R.id.splat_layout
    // at the break. The message then ends in id/splat_layout.
    String resourceName = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
