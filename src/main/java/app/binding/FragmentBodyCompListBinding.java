/*
 * Binds the fragment_body_comp_list layout, a LinearLayout root holding a RecyclerView and two
 * included sections that have their own binding classes. inflate builds the tree with a parent and
 * passes it to bind, which checks each direct child by id and hands each section to
 * ItemBodyCompSkeletonBinding.bind or LinearButtonBinding.bind. A missing direct child yields a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.databinding.ItemBodyCompSkeletonBinding;

public final class FragmentBodyCompListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * A nested binding for the body_comp_skeleton section, so its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ItemBodyCompSkeletonBinding headerSection;

    /**
     * A nested binding for the error_view section.
     */
    @NonNull
    public final LinearButtonBinding footerSection;

    private FragmentBodyCompListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerList, @NonNull ItemBodyCompSkeletonBinding headerSection,
            @NonNull LinearButtonBinding footerSection) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here; attachToParent true requires a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static FragmentBodyCompListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_body_comp_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBodyCompListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.body_comp_recyclerView;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.body_comp_skeleton;
            // Only the presence of the header's root is checked here. Its children are checked by
            // ItemBodyCompSkeletonBinding.bind, and any failure there propagates unchanged.
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            ItemBodyCompSkeletonBinding headerBinding = ItemBodyCompSkeletonBinding.bind(headerSection);

            // Handled like the header: once error_view is found, LinearButtonBinding.bind checks
            // its inner views and any exception it throws reaches the caller as is.
            id = R.id.error_view;
            View footerSection = ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            LinearButtonBinding footerBinding = LinearButtonBinding.bind(footerSection);

            // Throws ClassCastException unless the layout root is a LinearLayout.
            return new FragmentBodyCompListBinding((LinearLayout) rootView, recyclerList, headerBinding,
                    footerBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
