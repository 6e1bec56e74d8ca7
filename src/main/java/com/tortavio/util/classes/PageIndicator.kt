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

    private var lastSelected = selectedIndex

    init {
        for (i in 0 until count) {
            parentLayout.inflateLayout(R.layout.item_indicator, true)
            parentLayout.getChildAt(i).isEnabled = false
        }
        // Runs once after all children are inflated, so onIndicatorSelected fires once during
        // construction. A count of zero fires nothing.
        if (count > 0) refreshSelection(selectedIndex)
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
        // Reapplies the last value passed to refreshSelection.
        refreshSelection(lastSelected)
    }

    // Enables only the indicator at the selected position and reports the selection
    fun refreshSelection(selected: Int) {
        (0 until parentLayout.childCount)
            .map { parentLayout.getChildAt(it) }
            .mapIndexed { index, view -> view.isEnabled = index == selected }
        lastSelected = selected
        onIndicatorSelected(selected)
    }
}
