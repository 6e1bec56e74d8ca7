/*
 * Wraps one scrollable child inside a ViewPager2 and decides, for each touch gesture, whether the
 * child or the pager's ancestors may intercept it. On each intercept pass it looks for the nearest
 * ViewPager2 ancestor. It records the down point, and on moves compares the scaled drag against
 * the touch slop. It then asks the child whether it can scroll that way. When there is no
 * ViewPager2 ancestor, touches are not steered at all.
 */
package com.tortavio.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

class NestedScrollableHost : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Minimum scaled travel before a move counts as a swipe rather than a tap, read once from the
     * context's ViewConfiguration.
     */
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canScrollInOrientation(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moved right or down) means the content must scroll toward its
        // start, so direction is -1; a zero delta gives 0.
        val direction = -(Math.signum(delta)).toInt()

        // 0 and 1 match ViewPager2's horizontal and vertical orientation values; with no child the
        // answer is false.
        when (orientation) {
            0 -> return getChild()?.canScrollHorizontally(direction) ?: false
            1 -> return getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun handleInterceptTouch(ev: MotionEvent) {

        val parentViewPager: ViewPager2 = getParentViewPager() ?: return

        val orientation = parentViewPager.orientation

        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            // Assume we can scroll until we see that we can't.
            parent.requestDisallowInterceptTouchEvent(true)
            return
        }

        if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - downX
            val dy = ev.y - downY

            val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // The drag along the pager's axis is halved, so cross-axis drags win more easily: on a
            // horizontal pager, dx=40 and dy=30 scale to 20 and 30, which reads as vertical.
            val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f

            // Is it a tap or swipe?
            if (scaledDx > touchSlop || scaledDy > touchSlop) {

                // Swipe runs across the pager's orientation: let all ancestors intercept it
                if (isHorizontal == scaledDy > scaledDx) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return
                }

                // Passes the signed delta along the pager axis, so the child is asked about the
                // direction the finger actually moved.
                if (canScrollInOrientation(orientation, if (isHorizontal) dx else dy)) {
                    // Yield to touch event to its child
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // Let ViewPager2's touch event handle the event
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouch(ev)
        // Only steers whether ancestors may intercept; the return value is FrameLayout's own
        // decision.
        return super.onInterceptTouchEvent(ev)
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View

        // Walks up until a ViewPager2 is found or a parent that is not a View ends the search,
        // which returns null.
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }

        return v
    }
}
