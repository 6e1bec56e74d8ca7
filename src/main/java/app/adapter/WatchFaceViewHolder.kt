/*
 * Binds one watch face row: it shows the image, draws the selection background only for the
 * selected item, and reports taps by position.
 */
package app.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.graphics.getDrawableCompat
import com.tortavio.R
import com.tortavio.adapter.WatchFaceItem

class WatchFaceViewHolder(
    itemView: View,
    private val onWatchFaceSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val watchFaceImage: ImageView = itemView.findViewById(R.id.dialContainer)
    private val selectionBackground: FrameLayout = itemView.findViewById(R.id.dialContent)

    /**
     * Runs on every rebind. An unselected item gets a null background, so a recycled view drops an
     * earlier highlight.
     */
    fun bind(watchFaceItem: WatchFaceItem, position: Int) {
        // Set the watch face image
        watchFaceImage.setImageResource(watchFaceItem.faceImageRes)

        // Update the selection state
        selectionBackground.background =
            if (watchFaceItem.currentlySelected)
                itemView.context.getDrawableCompat(R.drawable.watch_face_selection_background)
            else
                null

        // Click listener to handle selection
        itemView.setOnClickListener {
            // This is the position captured at bind time; the adapter's list is fixed, so it still
            // matches the item.
            onWatchFaceSelected(position)
        }
    }
}
