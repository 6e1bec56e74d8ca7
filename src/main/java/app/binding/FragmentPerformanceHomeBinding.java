/*
 * Binds the performance home fragment layout: a ConstraintLayout root holding an image, a linear
 * layout, a nested constraint layout, a TabLayout, a title and a ViewPager2. inflate loads the
 * layout detached, attaches it if asked, and calls bind. bind checks six children in order and
 * throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class FragmentPerformanceHomeBinding implements ViewBinding{
    /**
     * root and containerLayout are the same ConstraintLayout root.
     */
    private final ConstraintLayout root;
    /**
     * imageView holds calendar_button, linearLayout holds help_button and contentLayout holds
     * navigation_layout. tabLayout holds navigation_tablayout, titleView holds performance_title
     * and viewPager holds view_holder.
     */
    public final  ImageView imageView;
    public final LinearLayout linearLayout;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ConstraintLayout containerLayout;
    public final ViewPager2 viewPager;
    private FragmentPerformanceHomeBinding(ConstraintLayout root, ImageView imageView, LinearLayout linearLayout, ConstraintLayout contentLayout, TabLayout tabLayout, TextView titleView, ConstraintLayout containerLayout, ViewPager2 viewPager){
        this.root = root;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.viewPager = viewPager;
    }
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    public static FragmentPerformanceHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
        // The parent only supplies layout params here. Attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_performance_home, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
    public static FragmentPerformanceHomeBinding bind(View rootView){
    int id;
    missingId: {
    // id is updated before every lookup, so after a break it still names the lookup that returned
    // null.
    id = R.id.calendar_button;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if(imageView == null) break missingId;
    id = R.id.help_button;
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if(linearLayout == null) break missingId;
    id = R.id.navigation_layout;
    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if(contentLayout == null) break missingId;
    id = R.id.navigation_tablayout;
    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
    if(tabLayout == null) break missingId;
    id = R.id.performance_title;
    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if(titleView == null) break missingId;
    // The root cast sits between lookups and needs no null check. A root of another type throws
    // ClassCastException after the first five lookups pass and before view_holder is checked.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
     id = R.id.view_holder;
    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
    if(viewPager == null) break missingId;
    return new FragmentPerformanceHomeBinding(containerLayout, imageView, linearLayout, contentLayout, tabLayout, titleView, containerLayout, viewPager);
    }
     // Example: a layout without view_holder leaves id at R.id.view_holder, so the thrown message
     // ends in id/view_holder.
     String  missingId= rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
