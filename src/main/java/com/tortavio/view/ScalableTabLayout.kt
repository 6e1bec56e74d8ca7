/*
 * Stretches tabs so that together they fill the width the parent offers. Before the normal
 * measure, it sums the tab views' current measured widths and raises each tab's minimum width by
 * an equal share of the gap.
 */
package com.tortavio.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class ScalableTabLayout(context: Context,
                        attrs: AttributeSet?): TabLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the first child to be the ViewGroup that holds the tab views.
        val slidingTabStrip = this.getChildAt(0) as ViewGroup
        if (slidingTabStrip.childCount > 0) {
            val measureSpecWidthSize = MeasureSpec.getSize(widthMeasureSpec)
            var actualWidth = 0
            val childCount = slidingTabStrip.childCount
            for (i in 0 until childCount) {
                actualWidth += slidingTabStrip.getChildAt(i).measuredWidth
            }

            if (actualWidth > 0) {
                val missingWidth = measureSpecWidthSize - actualWidth
                // Integer division drops the remainder: with 1000 offered and three tabs of 200,
                // 400 is missing and each tab gets 133 more. When the tabs already overflow, the
                // share is negative and lowers the minimums.
                val additionalWidthPerTab = missingWidth / slidingTabStrip.childCount

                for (i in 0 until slidingTabStrip.childCount) {
                    val view = slidingTabStrip.getChildAt(i)
                    view.minimumWidth = view.measuredWidth + additionalWidthPerTab
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
