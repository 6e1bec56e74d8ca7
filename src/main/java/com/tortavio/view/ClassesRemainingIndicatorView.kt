/*
 * Shows a row of dot images, one per class, with the first activeCount dots in the active style
 * and the rest inactive.
 */
package com.tortavio.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.tortavio.R

class ClassesRemainingIndicatorView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    fun updateIndicators(allCount: Int, activeCount: Int) {
        // Clears earlier dots so each call rebuilds the row from scratch; an allCount of 0 or less
        // leaves it empty.
        removeAllViewsInLayout()
        for (i in 0 until allCount) {
            val imageView = ImageView(context)
            if (i < activeCount) {
                imageView.setImageResource(R.drawable.dot_classes_remaining_active)
            } else {
                imageView.setImageResource(R.drawable.dot_classes_remaining_inactive)
            }
            // The view must be added before its layoutParams are read, because addView supplies
            // the LinearLayout params that the cast below relies on.
            addView(imageView)
            val layoutParams = imageView.layoutParams as LayoutParams
            val marginLayoutParams: ViewGroup.MarginLayoutParams = layoutParams
            marginLayoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.padding_small)
            imageView.layoutParams = marginLayoutParams
        }
    }
}
