/*
 * Concrete binding for the unrecognized email layout. Its constructor gathers the layout's views
 * into a twelve-slot array through mapBindings and passes slots 2 to 11 to the parent's typed
 * fields. Slot 1 holds an optional included radiating dots layout, and slot 0 holds the root. With
 * no variables or observed fields, the rebind cycle only manages the dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * each under this object's lock.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

public class FragmentUnrecognizedEmailBindingImpl extends FragmentUnrecognizedEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these numbers must agree with the
        // indices read in the constructor, for example back_button goes to 11 and bindings[11]
        // becomes backButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.header_title, 4);
        sViewsWithIds.put(R.id.following_email_address, 5);
        sViewsWithIds.put(R.id.user_email, 6);
        sViewsWithIds.put(R.id.reminder, 7);
        sViewsWithIds.put(R.id.using_different_email, 8);
        sViewsWithIds.put(R.id.brand_new_users, 9);
        sViewsWithIds.put(R.id.proceed_button, 10);
        sViewsWithIds.put(R.id.back_button, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    private final RadiatingDotsBinding mboundView0;

    public FragmentUnrecognizedEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUnrecognizedEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tortavio.view.OtfButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 1 may be empty, in which case no RadiatingDotsBinding is created and this field
        // stays null.
        this.mboundView0 = bindings[1] != null ? RadiatingDotsBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's own tag, then records this binding on the root view so a later bind on
        // the same view can find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is accepted, nothing is stored and the
        // result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
