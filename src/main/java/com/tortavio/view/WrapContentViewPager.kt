/*
 * Sizes a ViewPager to its tallest page. Each child is measured with the given width and unbounded
 * height, and the largest result becomes an exact height for the normal ViewPager measure.
 */
package com.tortavio.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMax: Int? = null

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            val height = child.measuredHeight
            if (heightMax == null) {
                heightMax = height
            } else if (heightMax < height) {
                heightMax = height
            }
        }

        // With no children heightMax stays null, so the pager is measured with an exact height of
        // 0.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(heightMax ?: 0, MeasureSpec.EXACTLY)
        )
    }
}
