/*
 * Wraps the inflated gift layout so callers reach its root and its image child through typed
 * fields. Both inflate overloads lead into bind, which looks up the child under R.id.gift and
 * fails at once with a NullPointerException that names that resource if the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * Binds a LinearLayout row that holds a single image.
 */
public final class TwelvedaysShareSheetGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    private TwelvedaysShareSheetGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwelvedaysShareSheetGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwelvedaysShareSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout's root
        // rather than the parent. Attaching, when asked for, happens by hand below.
        View root = inflater.inflate(R.layout.twelvedays_share_sheet_gift, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwelvedaysShareSheetGiftBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed. A failed lookup goes straight
        // to the exception.
        int id = R.id.gift;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            // getResourceName turns the numeric id into its full resource name so the message says
            // which view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root other than a LinearLayout throws ClassCastException here.
        return new TwelvedaysShareSheetGiftBinding((LinearLayout) rootView, iconImage);
    }
}
