package run

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.getkeepsafe.taptargetview.TapTargetView

/**
 * How the views of the windows in front fit the phone's screen: each control (a view that takes a tap) and each shown
 * text is checked for a size of 0 px, a place off the screen (outside a list or scroller, which brings it in), a tap
 * at its middle that another view takes, another view drawn over it, a control that shows nothing (no word, picture or
 * shape), and text drawn in its background's colour.
 */
object ScreenFit {

    /** The faults of the windows (the one in front first), one line each. */
    fun faults(windows: List<View>): List<String> = windows.flatMap { window ->
        val screen = window.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        views(window).filter { (it.isClickable || it is TextView && it.text.isNotBlank()) && it !is TapTargetView }.mapNotNull { fault(window, screen, it) }.toList()
    }

    private fun fault(window: View, screen: Rect, view: View): String? {
        val at = bounds(view)
        val name = describe(view)
        if (view.width == 0 || view.height == 0) return "$name is 0 px (${view.width}x${view.height})"
        // a list or scroller shows its part of the view; the rest comes in by scrolling
        val seen = Rect(screen)
        val scrollers = generateSequence(view.parent as? View) { it.parent as? View }.filter(::scrolls).toList()
        scrollers.forEach { if (!seen.intersect(bounds(it))) return null }
        if (!Rect.intersects(seen, at)) return null
        if (scrollers.isEmpty() && !screen.contains(at)) return "$name is off the screen at $at"
        val x = at.centerX().coerceIn(seen.left, seen.right - 1)
        val y = at.centerY().coerceIn(seen.top, seen.bottom - 1)
        if (view.isClickable && !draws(view)) return "$name has no word or shape"
        if (view.isClickable) {
            val taker = hit(window, x, y) { it.isClickable || it.isLongClickable }
            // a first-run tip that the app lays over the screen takes every tap till the member closes it
            if (taker is TapTargetView) return null
            if (taker == null || !within(taker, view)) return "$name is not reached by a tap at ($x, $y): ${taker?.let(::describe) ?: "nothing"} takes it"
        }
        val top = hit(window, x, y) { it.background != null || it is ImageView && it.drawable != null || it is TextView && it.text.isNotBlank() }
        // a label that cross-fades into its twin (a navigation item's small and large label) shows the same word
        if (top != null && top !is TapTargetView && !within(top, view) && !within(view, top) && (top as? TextView)?.text?.toString() != (view as? TextView)?.text?.toString()) return "$name is covered at ($x, $y) by ${describe(top)}"
        // a drawn background (a button's shape) keeps its own colours; a plain colour behind the text is compared with it
        if (view is TextView && view.text.isNotBlank() && (view.background == null || view.background is ColorDrawable)) {
            val behind = (generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.background != null }?.background as? ColorDrawable)?.color
            if (behind != null && contrast(view.currentTextColor, behind) < 1.5) return "$name is drawn in its background's colour"
        }
        return null
    }

    /** Whether the view shows anything: a background, a word, a picture, or a child that does (a custom view draws itself). */
    private fun draws(view: View): Boolean = view.visibility == View.VISIBLE && (view.background != null ||
        view is TextView && (view.text.isNotBlank() || view.compoundDrawablesRelative.any { it != null } || view.compoundDrawables.any { it != null }) ||
        view is ImageView && view.drawable != null || view is ViewGroup && (0 until view.childCount).any { draws(view.getChildAt(it)) } ||
        view !is TextView && view !is ImageView && view !is ViewGroup && view.javaClass != View::class.java)

    private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView ||
        view is RecyclerView || view is AbsListView || view is ViewPager

    /** The view that a tap at (x, y) on the screen reaches: the topmost one there that [takes] it, as touch dispatch goes. */
    private fun hit(view: View, x: Int, y: Int, takes: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE || !bounds(view).contains(x, y)) return null
        if (view is ViewGroup) {
            (0 until view.childCount).map(view::getChildAt).withIndex().sortedWith(compareBy({ it.value.z }, { it.index }))
                .asReversed().firstNotNullOfOrNull { hit(it.value, x, y, takes) }?.let { return it }
        }
        return view.takeIf(takes)
    }

    private fun within(view: View, ancestor: View) = generateSequence(view) { it.parent as? View }.any { it === ancestor }

    private fun bounds(view: View): Rect {
        val at = IntArray(2).also(view::getLocationOnScreen)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (root.visibility != View.VISIBLE || root.alpha == 0f) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The view's class, id (or that of the nearest parent with one) and text. */
    private fun describe(view: View) = view.javaClass.simpleName + (idName(view)?.let { "#$it" }
        ?: generateSequence(view.parent as? View) { it.parent as? View }.firstNotNullOfOrNull(::idName)?.let { " in #$it" } ?: "") +
        ((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " '${it.take(30)}'" } ?: "")

    private fun contrast(a: Int, b: Int): Double {
        fun luminance(c: Int) = listOf(c shr 16, c shr 8, c).map { ((it and 0xff) / 255.0).let { v -> if (v <= 0.03928) v / 12.92 else Math.pow((v + 0.055) / 1.055, 2.4) } }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (l1, l2) = listOf(luminance(a), luminance(b)).sortedDescending()
        return (l1 + 0.05) / (l2 + 0.05)
    }
}
