/*
 * Binds a WatchFaceItem into one list row: its preview image, a selection background only when it
 * is selected, and a click handler that reports the row's index to the callback given at
 * construction.
 */
package com.tortavio.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.util.functions.extensions.getDrawableCompat

class WatchFaceViewHolder(
    itemView: View,
    private val onWatchFaceSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val watchFacePreview: ImageView = itemView.findViewById(R.id.watch_face_preview)
    private val watchFaceBackground: FrameLayout = itemView.findViewById(R.id.selection_background)

    fun bind(watchFaceItem: WatchFaceItem, index: Int) {
        watchFacePreview.setImageResource(watchFaceItem.faceImageRes)
        // Setting null on unselected rows removes a highlight left over from recycling.
        watchFaceBackground.background = if (watchFaceItem.currentlySelected) {
            itemView.context.getDrawableCompat(R.drawable.watch_face_selection_bg)
        } else {
            null
        }
        // The callback receives the index passed to the latest bind call.
        itemView.setOnClickListener{ onWatchFaceSelected(index) }
    }
}
