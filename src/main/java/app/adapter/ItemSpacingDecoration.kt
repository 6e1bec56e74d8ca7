/*
 * Adds horizontal spacing between grid cells and leaves the first adapter position flush; top and
 * bottom offsets are never touched.
 */
package app.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R

class ItemSpacingDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        when {
            // No spacing for the header view
            position == 0 -> {
                outRect.left = 0
                outRect.right = 0
            }
            // Add spacing to left item
            position % 2 == 0 -> {
                // Example: positions 2 and 4 get left spacing, while 1 and 3 get right spacing,
                // each of R.dimen.spacing_small.
                outRect.left = view.resources.getDimensionPixelOffset(R.dimen.spacing_small)
            }
            // Add spacing to right item
            else -> {
                outRect.right = view.resources.getDimensionPixelOffset(R.dimen.spacing_small)
            }
        }
    }
}
