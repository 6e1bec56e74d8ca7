/*
 * Concrete binding for view_performance_chart. It gathers the layout's twelve views in one pass
 * and forwards them to the abstract parent. The static sViewsWithIds table gives each identified
 * view an index. mapBindings fills a 12-slot array with those views, and the private constructor
 * casts each slot to its field, with slot 0 going to chart. There are no variables or observed
 * fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and clears
 * mDirtyFlags.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

public class ViewPerformanceChartBindingImpl extends ViewPerformanceChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its slot in the bindings array, and the constructor reads the slots by
        // the same numbers, for example gray_bar at 1 becomes grayBar; slot 0 is not in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gray_bar, 1);
        sViewsWithIds.put(R.id.blue_bar, 2);
        sViewsWithIds.put(R.id.green_bar, 3);
        sViewsWithIds.put(R.id.orange_bar, 4);
        sViewsWithIds.put(R.id.red_bar, 5);
        sViewsWithIds.put(R.id.gray_value, 6);
        sViewsWithIds.put(R.id.blue_value, 7);
        sViewsWithIds.put(R.id.green_value, 8);
        sViewsWithIds.put(R.id.orange_value, 9);
        sViewsWithIds.put(R.id.red_value, 10);
        sViewsWithIds.put(R.id.minutes_zone, 11);
    }

    // All bits set: everything starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPerformanceChartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11, and 11 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPerformanceChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tortavio.view.BarView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tortavio.view.BarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.tortavio.view.BarView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.tortavio.view.BarView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.tortavio.view.BarView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on chart once mapBindings has located it, then setRootTag records this
        // binding on root.
        this.chart.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting 1 replaces the all-ones starting value, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so execution just clears the flags, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
