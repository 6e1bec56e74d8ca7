/*
 * Extension functions that walk a ViewGroup's child views by index, one level deep or, through
 * TreeIterator and a mapper that yields a child ViewGroup's own children, down through its
 * descendants.
 */
package android.view.tree

import android.view.View
import android.view.ViewGroup
import d8.h_2

object ViewGroups {

    fun ViewGroup.children() = object : h_2<View> {
        override fun iterator(): Iterator<View> = childIterator()
    }

    fun ViewGroup.descendants() = object : h_2<View> {
        override fun iterator(): Iterator<View> = TreeIterator(children().iterator(), ViewGroupChildrenMapper)
    }

    fun ViewGroup.childIterator(): Iterator<View> = object : MutableIterator<View> {
        private var index = 0

        // hasNext rereads childCount on every call, so it follows children that remove() has taken
        // out.
        override fun hasNext(): Boolean = index < childCount

        override fun next(): View = getChildAt(index++) ?: throw IndexOutOfBoundsException()

        override fun remove() {
            // Stepping back first targets the view that next just returned, and because later
            // children shift down one slot, the following next reads the right view.
            removeViewAt(--index)
        }
    }

    private object ViewGroupChildrenMapper : Function1<View, Iterator<View>?> {
        override fun invoke(view: View): Iterator<View>? {
            return (view as? ViewGroup)?.children()?.iterator()
        }
    }
}
