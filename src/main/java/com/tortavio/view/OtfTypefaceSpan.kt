package com.tortavio.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Span to set a specific TypeFace on a block of Text.
 */
class OtfTypefaceSpan(private val mTypeface: Typeface) : MetricAffectingSpan() {

    /**
     * Applied when drawing and when measuring, so measured widths match the glyphs drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        updateTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        updateTypeface(paint)
    }

    private fun updateTypeface(paint: Paint) {
        paint.typeface = mTypeface
    }

    private fun applyFontFamily(paint: Paint, family: String) {
        // A paint with no typeface counts as style 0, the normal style.
        val oldStyle = paint.typeface?.style ?: 0
        val font = Typeface.create(family, oldStyle)

        // Styles the font family can't provide are simulated on the paint.
        val need = oldStyle and font.style.inv()

        if (need and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (need and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = font
    }
}
