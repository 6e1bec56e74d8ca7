/*
 * Draws two concentric white circles at the view's center that grow from radius 0 to 300 while
 * fading from alpha 150 to 0, with each cycle lasting 2 seconds. The animators are built and
 * started when the view attaches. On detach they are cancelled and their listeners removed. The
 * inner one starts 600 ms later. Only the outer animator's updates invalidate, so the inner circle
 * is redrawn on the outer's frames.
 */
package com.tortavio.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class RippleAnimation @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr) {

    private var outerAlpha = 0f
    private var innerAlpha = 0f
    private var outerRadius = 0f
    private var innerRadius = 0f

    private lateinit var outerAnimator: ValueAnimator
    private lateinit var innerAnimator: ValueAnimator
    private val outerPaint = Paint()
    private val innerPaint = Paint()

    init {
        outerPaint.color = Color.WHITE
        outerPaint.alpha = MAX_ALPHA
        outerPaint.style = Paint.Style.FILL
        outerPaint.isAntiAlias = true

        innerPaint.color = Color.WHITE
        innerPaint.alpha = MAX_ALPHA
        innerPaint.style = Paint.Style.FILL
        innerPaint.isAntiAlias = true
    }

    /**
     * Linear fade: progress 0.5 gives 150 - 75 = 75.
     */
    private fun alphaForProgress(progress: Float): Float = MAX_ALPHA - MAX_ALPHA * progress

    private fun radiusForProgress(progress: Float): Float = 300f * progress

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        outerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            repeatMode = ValueAnimator.RESTART
            // -1 is ValueAnimator.INFINITE, so each cycle restarts from 0 until cancelled.
            repeatCount = -1
            interpolator = LinearInterpolator()
            duration = 2000L
        }

        innerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = -1
            interpolator = LinearInterpolator()
            duration = 2000L
        }

        outerAnimator.addUpdateListener {
            val progress = it.animatedValue as Float

            outerAlpha = alphaForProgress(progress)
            outerRadius = radiusForProgress(progress)

            // Paint alpha takes an Int, so the fractional value is truncated, e.g. 74.9 becomes
            // 74.
            outerPaint.alpha = outerAlpha.toInt()
            invalidate()
        }

        innerAnimator.addUpdateListener {
            val progress = it.animatedValue as Float

            innerAlpha = alphaForProgress(progress)
            innerRadius = radiusForProgress(progress)

            // No invalidate here; the new values show on the next frame that the outer listener
            // invalidates.
            innerPaint.alpha = innerAlpha.toInt()
        }

        outerAnimator.start()
        // The delay only offsets the first start, so later repeats keep the same 600 ms phase gap
        // behind the outer ripple.
        innerAnimator.startDelay = 600L
        innerAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        outerAnimator.cancel()
        outerAnimator.removeAllUpdateListeners()
        innerAnimator.cancel()
        innerAnimator.removeAllUpdateListeners()
    }

    override fun onDraw(canvas: Canvas) {
        // Both circles share the view center, taken from the current width and height.
        canvas.drawCircle(width / 2f, height / 2f, outerRadius, outerPaint)
        canvas.drawCircle(width / 2f, height / 2f, innerRadius, innerPaint)
    }

    companion object {
        private const val MAX_ALPHA = 150
    }
}
