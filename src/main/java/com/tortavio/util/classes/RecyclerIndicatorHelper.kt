/*
 * Keeps a row of inflated dot views in a LinearLayout in step with a list's size. Only the dot at
 * the selected index is enabled, and the callback is told which index was chosen.
 */
package com.tortavio.util.classes

import android.widget.LinearLayout

import androidx.core.view.children

import com.tortavio.R
import app.graphics.inflateLayout

import kotlin.math.abs

class RecyclerIndicatorHelper(
    private val parentLayout: LinearLayout,
    initialSize: Int,
    private val initialSelection: Int = 0,
    private val onIndicatorSelected: (index: Int) -> Unit = {}
) {
    init {
        repeat(initialSize) {
            parentLayout.inflateLayout(R.layout.pager_indicator_dot, true)
            parentLayout.getChildAt(it).isEnabled = false
            // Selection is reapplied after each added dot, so the callback runs initialSize times
            // during construction.
            updateSelectedIndicator(initialSelection)
        }
    }

    fun updateSelectedIndicator(index: Int) {
        parentLayout.children.forEachIndexed { i, indicator ->
            indicator.isEnabled = i == index
        }
        onIndicatorSelected(index)
    }

    fun updateIndicatorLayout(size: Int) {
        if (parentLayout.childCount != size) {
            val diff = abs(size - parentLayout.childCount)
            if (parentLayout.childCount < size) {
                repeat(diff) {
                    parentLayout.inflateLayout(R.layout.pager_indicator_dot, true)
                }
            } else {
                repeat(diff) {
                    // Surplus dots are removed from the front. Either way, the selection returns
                    // to initialSelection rather than the last chosen index.
                    parentLayout.removeViewAt(0)
                }
            }
        }

        updateSelectedIndicator(initialSelection)
    }
}
