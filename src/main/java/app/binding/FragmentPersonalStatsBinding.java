/*
 * Binds the personal stats fragment layout: a FrameLayout root with a RecyclerView and an included
 * error_modal layout, which is wrapped in ErrorModalBinding. bind checks both children in order
 * and throws, naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class FragmentPersonalStatsBinding implements ViewBinding{
    private final FrameLayout root;
    /**
     * Holds the binding of the error_modal include.
     */
    public final ErrorModalBinding includedToolbar;
    public final RecyclerView recyclerView;
    private FragmentPersonalStatsBinding(FrameLayout root, ErrorModalBinding includedToolbar, RecyclerView recyclerView){
        this.root = root;
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
     public static FragmentPersonalStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
        // Inflated detached. When attachToParent is true, addView attaches it and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_personal_stats, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
     public static FragmentPersonalStatsBinding bind(View rootView){
        int id;
        missingId: {
        id = R.id.error_modal;
        View includeToolbar = ViewBindings.findChildViewById(rootView, id);
        // The include is checked for null before ErrorModalBinding.bind is called on it.
        if(includeToolbar == null) break missingId;
        ErrorModalBinding includedToolbar = ErrorModalBinding.bind(includeToolbar);
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if(recyclerView == null) break missingId;
         // The FrameLayout cast happens only after both lookups pass. A wrong root type therefore
         // throws ClassCastException instead of the missing-view exception.
         return new FragmentPersonalStatsBinding((FrameLayout) rootView, includedToolbar, recyclerView);
        }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
