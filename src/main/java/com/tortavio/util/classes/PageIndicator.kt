package com.tortavio.util.classes

import android.widget.LinearLayout
import com.tortavio.R
import app.graphics.inflateLayout
import kotlin.math.abs

/**
 * One item_indicator child per page inside parentLayout. Only the selected child is enabled.
 */
class PageIndicator(
    private val parentLayout: LinearLayout,
    count: Int,
    private val selectedIndex: Int,
    private val onIndicatorSelected: (Int) -> Unit
) {

    init {
        for (i in 0 until count) {
            parentLayout.inflateLayout(R.layout.item_indicator, true)
            parentLayout.getChildAt(i).isEnabled = false
            // Runs inside the loop, so onIndicatorSelected fires once per inflated child during
            // construction. A count of zero fires nothing.
            refreshSelection(selectedIndex)
        }
    }

    fun setCount(count: Int) {
        if (parentLayout.childCount != count) {
            val diff = abs(count - parentLayout.childCount)
            val inc = parentLayout.childCount < count
            for (i in 0 until diff) {
                if (inc) {
                    parentLayout.inflateLayout(R.layout.item_indicator, true)
                } else {
                    // Shrinking removes children from the front.
                    parentLayout.removeViewAt(0)
                }
            }
        }
        // Reapplies the constructor's selectedIndex, not the last value passed to
        // refreshSelection.
        refreshSelection(selectedIndex)
    }

    // Enables only the indicator at the selected position and reports the selection
    fun refreshSelection(selected: Int) {
        (0 until parentLayout.childCount)
            .map { parentLayout.getChildAt(it) }
            .mapIndexed { index, view -> view.isEnabled = index == selected }
        onIndicatorSelected(selected)
    }
}
