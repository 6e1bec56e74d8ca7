/*
 * Draws a vertical bar that fills the bottom part of the view, its height a fraction of the view
 * height and its image picked from a ZoneColor. Setting heightPercent or barType stores the value
 * and calls invalidate, so onDraw repaints with the current drawable and fill level.
 */
package com.tortavio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.tortavio.R
import app.ui.summary.ZoneColor

class BarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val blankDrawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * Fraction of the view height the bar fills, clamped into 0..1 on set; for example 1.4 is
     * stored as 1 and -0.2 as 0.
     */
    var heightPercent: Float = 0f
        set(value) {
            field = when {
                value > 1 -> 1f
                value < 0 -> 0f
                else -> value
            }

            invalidate()
        }
    var barType: ZoneColor? = null
        set(value) {
            field = value
            // A null barType switches to the transparent drawable, so the bar draws nothing.
            barDrawable = value?.run { loadDrawable(this) } ?: blankDrawable
            invalidate()
        }

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Uses the orange drawable until barType is first set.
     */
    private var barDrawable: Drawable = loadDrawable(ZoneColor.ORANGE)

    private fun loadDrawable(type: ZoneColor): Drawable {
        val resource = when(type) {
            ZoneColor.GRAY -> R.drawable.vert_all_gray
            ZoneColor.BLUE -> R.drawable.vert_blue
            ZoneColor.GREEN -> R.drawable.vert_grn_720
            ZoneColor.ORANGE -> R.drawable.vert_org_lrg
            ZoneColor.RED -> R.drawable.vert_red_720
        }

        return ContextCompat.getDrawable(context, resource)!!
    }

    override fun onDraw(canvas: Canvas) {
        // Top edge of the bar measured from the view top: with height 200 and heightPercent 0.25
        // this is 150, so the bar covers the bottom 50 pixels.
        val heightReq = height * (1 - heightPercent)

        barDrawable.setBounds(0, heightReq.toInt(), width, height)
        barDrawable.draw(canvas)

        super.onDraw(canvas)
    }
}
