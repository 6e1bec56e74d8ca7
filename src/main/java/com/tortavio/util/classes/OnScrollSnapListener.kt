/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager. Whenever the scroll state
 * changes, it jumps the first visible position back into the low range. It also reports the
 * SnapHelper's snapped position to a callback. The behavior picks whether reporting happens on
 * every scroll event or only when scrolling settles, and snapPosition holds the last reported
 * value so repeats are dropped.
 */
package com.tortavio.util.classes

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class OnScrollSnapListener(
    private val snapHelper: SnapHelper,
    private var maxItems: Int,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private var onSnapPositionChangeListener: ((snapPosition: Int) -> Unit)? = null
) :
    RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so the first real position found is reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifyOnSnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager: LinearLayoutManager =
            (recyclerView.layoutManager as LinearLayoutManager)
        val position = layoutManager.findFirstVisibleItemPosition()

        // maxItems must be non-zero, or the modulo throws. With maxItems 5, position 6 goes to 1
        // and position 8 goes to 3. Position 0 goes to 5, keeping the current horizontal scroll
        // offset. This runs on each state change whatever the behavior.
        if (position != 1 && position % maxItems == 1) {
            layoutManager.scrollToPosition(1)
        } else if ((position != 1 && position > maxItems && position % maxItems > 1)) {
            layoutManager.scrollToPosition(position % maxItems)
        } else if (position == 0) {
            layoutManager.scrollToPositionWithOffset(
                maxItems,
                -recyclerView.computeHorizontalScrollOffset()
            )
        }

        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            notifyOnSnapPositionChange(recyclerView)
        }
    }

    private fun notifyOnSnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)

        if (this.snapPosition != snapPosition) {
            onSnapPositionChangeListener?.invoke(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        // No layout manager or no snap view yields NO_POSITION, which is reported like any other
        // change.
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
