/*
 * Places one indicator image along a row split into seven equal day slots, and moves it when
 * initialPosition is set.
 */
package com.tortavio.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.tortavio.R

class DateIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val indicator = ImageView(context)

    /**
     * Setting this also resets position and moves the indicator's x to the slot computed by
     * getXForPosition.
     */
    var initialPosition = 0
        set(value) {
            field = value
            position = value
            val xFromPosition = getXForPosition(value)
            indicator.x = xFromPosition
        }

    var position: Int
        private set

    init {
        position = initialPosition
        indicator.setImageResource(R.drawable.bg_today_indicator)
        addView(indicator)
    }

    /**
     * Centres the indicator on slot position, counted from 1: with width 700 and an indicator 20
     * wide, position 3 gives 300 - 50 - 10 = 240.
     */
    fun getXForPosition(position: Int): Float {
        val dayWidth = width.toFloat() / 7
        return (position * dayWidth - dayWidth / 2 - indicator.width / 2)
    }
}
