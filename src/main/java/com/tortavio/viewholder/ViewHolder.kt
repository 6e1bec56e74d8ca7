package com.tortavio.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Base viewholder
 */
abstract class ViewHolder<T>(view: View): RecyclerView.ViewHolder(view) {
    private var boundItem : T? = null

    /**
     * Bind an item to the viewholder
     *
     * @param item is the item to bind to the viewholder
     */
    fun bind(item: T) {
        // The item is stored before onItemBound runs, so getCurrentItem already returns it inside
        // that hook.
        boundItem = item
        onItemBound(item)
    }

    /**
     * Function to be called when an item is bound
     */
    open fun onItemBound(item: T) {}

    /**
     * Get current item bound to the viewholder
     *
     * @return the current item bound to the viewholder
     */
    fun getCurrentItem(): T? {
        // Returns null until bind has been called once.
        return boundItem
    }
}
