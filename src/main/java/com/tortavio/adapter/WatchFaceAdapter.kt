/*
 * Lists six fixed watch-face images and marks which one is selected. Each view holder gets the
 * item, its position and the selection callback, and updateSelectedItem moves the selection flag
 * and redraws every row.
 */
package com.tortavio.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import app.graphics.inflateLayout

class WatchFaceAdapter(
    private val onWatchFaceSelected: (Int) -> Unit
) : RecyclerView.Adapter<WatchFaceViewHolder>() {

    /**
     * The array and its six items are fixed, and only their currentlySelected flags change.
     */
    private val watchFaces: Array<WatchFaceItem> = arrayOf(
        WatchFaceItem(R.drawable.watch_face_1, false),
        WatchFaceItem(R.drawable.watch_face_2, false),
        WatchFaceItem(R.drawable.watch_face_3, false),
        WatchFaceItem(R.drawable.watch_face_4, false),
        WatchFaceItem(R.drawable.watch_face_5, false),
        WatchFaceItem(R.drawable.watch_face_6, false)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchFaceViewHolder {
        return WatchFaceViewHolder(parent.inflateLayout(R.layout.item_watch_face), onWatchFaceSelected)
    }

    override fun getItemCount(): Int = watchFaces.size

    override fun onBindViewHolder(holder: WatchFaceViewHolder, position: Int) {
        // The position goes along with the item, presumably so the holder can hand it to the
        // selection callback.
        holder.bind(watchFaces[position], position)
    }

    /**
     * For example, index 2 marks only the third item selected, while an index outside 0 to 5
     * clears every flag.
     */
    fun updateSelectedItem(selectedIndex: Int) {
        watchFaces.forEachIndexed { index, item ->
            item.currentlySelected = (index == selectedIndex)
        }
        notifyDataSetChanged()
    }
}
