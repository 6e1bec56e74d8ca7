/*
 * Holds a loading placeholder row whose startShimmer finds the item's ShimmerFrameLayout by id and
 * starts its animation.
 */
package com.tortavio.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.tortavio.R

open class LoadingViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun startShimmer() {
        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
    }
}
