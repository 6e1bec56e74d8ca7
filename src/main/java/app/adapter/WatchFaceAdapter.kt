/*
 * Shows a fixed list of six watch face images and tracks which one is selected. Each item's
 * currentlySelected flag drives the highlight that WatchFaceViewHolder draws. A tap only reports
 * its position through onWatchFaceSelected; the highlight moves only when selectWatchFace is
 * called.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphics.inflateLayout
import com.tortavio.R
import com.tortavio.adapter.WatchFaceItem

internal class WatchFaceAdapter(
    private val onWatchFaceSelected: (Int) -> Unit
) : RecyclerView.Adapter<WatchFaceViewHolder>() {
    private val watchFaces = arrayOf(
        WatchFaceItem(R.drawable.ic_watch_face_1, false),
        WatchFaceItem(R.drawable.ic_watch_face_2, false),
        WatchFaceItem(R.drawable.ic_watch_face_3, false),
        WatchFaceItem(R.drawable.ic_watch_face_opt, false),
        WatchFaceItem(R.drawable.ic_watch_face_5, false),
        WatchFaceItem(R.drawable.ic_watch_face_6, false)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchFaceViewHolder {
        val view = parent.inflateLayout(R.layout.item_watch_face)
        return WatchFaceViewHolder(view, onWatchFaceSelected)
    }

    override fun onBindViewHolder(holder: WatchFaceViewHolder, position: Int) {
        holder.bind(watchFaces[position], position)
    }

    override fun getItemCount() = watchFaces.size

    /**
     * Only the entry at index is set to selected. An index outside 0..5, such as -1, clears every
     * entry, so no face is highlighted.
     */
    fun selectWatchFace(index: Int) {
        watchFaces.forEachIndexed { i, watchFace ->
            watchFace.currentlySelected = (i == index)
        }
        notifyDataSetChanged()
    }
}
