/*
 * A text span that swaps the font family of the text while keeping the bold or italic style the
 * paint already has.
 */
package com.tortavio.util.classes

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

@PublishedApi
internal class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint?) {
        applyTypeface(paint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    /**
     * Serves both drawing and measuring, so measured width matches drawn text. A paint with no
     * typeface gets style 0, which is normal.
     */
    private fun applyTypeface(paint: TextPaint?) {
        val currentTypeface = paint!!.typeface
        paint.typeface = Typeface.create(typeface, currentTypeface?.style ?: 0)
    }
}
