/*
 * Draws a heart rate gauge as a filled arc over a dark background, trimmed to the shape of a ring
 * bitmap. updateHeartRate stores the value, finds its zone through HeartZoneUtils, tells the
 * listener when the zone changes and requests a redraw. onDraw then turns the value and current
 * zone into an arc sweep. onSizeChanged rescales the ring bitmap and arc bounds to the view size.
 */
package com.tortavio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tortavio.R
import app.ble.device.drawableToBitmap
import app.graphics.getColorInt
import app.ui.summary.HeartZone
import app.ui.summary.HeartZoneListener
import app.ui.summary.HeartZoneUtils

/**
 * Shows a gauge representing heart rate.
 */
class HeartRateProgressBar @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    // Canvas angles run clockwise from the 3 o'clock direction; the arc starts at 120 degrees and
    // each zone takes 60 degrees of it.
    private val startAngle = 120f
    private val zoneSweep = 60f

    // Heart rate values below this leave the arc empty.
    private val minimumPercent = .5f

    private var arcBounds = RectF(0f, 0f, 100f, 100f)

    // Variable fields
    private var heartRatePercent = 0.0f

    // Used both for the sweep and for change detection; updateHeartRate changes it only while
    // zoneChangedListener is set.
    var currentZone = HeartZone.ZONE_1
    var zoneChangedListener: HeartZoneListener? = null

    // region Drawing Components
    private val zonePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorInt(R.color.orange)
        style = Paint.Style.FILL
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorInt(R.color.dark_grey)
        style = Paint.Style.FILL
    }
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private var icon = drawableToBitmap(context, R.drawable.pic_hr_wide_ring)
    // endregion

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // Sweep is the full zones below the current one plus the share of this zone reached: for zone
    // 2 with minHeartRate 0.6 and heartRateRange 0.1, percent 0.65 gives 60 + 0.5 * 60 = 90
    // degrees.
    private fun computeSweep(percent: Float, zone: HeartZone) = (((percent - zone.minHeartRate) / zone.heartRateRange) * zoneSweep) + ((zone.zoneNumber - 1) * zoneSweep)

    /**
     * Stores the heart rate percent and notifies the listener when the zone changes.
     */
    fun updateHeartRate(percent: Float) {
        heartRatePercent = percent

        zoneChangedListener?.apply {
            HeartZoneUtils.zoneForHeartRate(percent).apply {
                // The listener receives the old and new zone before currentZone is overwritten.
                if (currentZone != this) {
                    onZoneChanged(currentZone, this)
                    currentZone = this
                }
            }
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPaint(backgroundPaint)
        val sweep = if (heartRatePercent < minimumPercent) {
            0f
        } else {
            computeSweep(heartRatePercent, currentZone)
        }
        // With useCenter true this draws a wedge, and the enlarged bounds reach past the view so
        // the wedge covers the whole visible area within its angle.
        canvas.drawArc(arcBounds, startAngle, sweep, true, zonePaint)
        // DST_IN keeps the background and arc pixels only where the ring bitmap is opaque.
        canvas.drawBitmap(icon, 0f, 0f, maskPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilds the ring bitmap at the new size so the mask matches the view.
        icon = drawableToBitmap(context, R.drawable.pic_hr_wide_ring, w, h)

        val bounceOffset = 100 // Extend the arc bounds 100 pixels beyond the visible area

        arcBounds = RectF(-bounceOffset.toFloat(), -bounceOffset.toFloat(), (w + bounceOffset).toFloat(), (h + bounceOffset).toFloat())

        invalidate()
    }
}
