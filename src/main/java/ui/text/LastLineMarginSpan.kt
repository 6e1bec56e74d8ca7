/*
 * A LeadingMarginSpan that reserves no margin width. Instead, it translates the canvas for a
 * layout's last line by that line's trailing plus leading width, when shouldApplyMargin permits.
 */
package ui.text

import textlayout.shouldApplyMargin
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class LastLineMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Without a layout or paint the widths cannot be measured, so nothing is done.
        if (layout == null || p == null) return
        val line = layout.getLineForOffset(start)
        // Only the last line is shifted, by the sum of its trailing and leading widths.
        if (line == layout.lineCount - 1 && layout.shouldApplyMargin(line)) {
            val toTranslate = layout.trailingWidth(line, p) + layout.leadingWidth(line, p)
            if (toTranslate == 0f) return
            c!!.translate(toTranslate, 0f)
        }
    }

    /**
     * Zero reserves no width, so line breaking is unaffected; any offset comes only from the
     * canvas translation.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
}
