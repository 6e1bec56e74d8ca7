/*
 * Turns a list and a mapping function into a function of an index: index i yields
 * mapper(items[i]). An index outside the list throws.
 */
package app.booking.ui

class IndexMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {

    fun transform(index: Int): Any? {
        return mapper.invoke(items[index])
    }

    override fun invoke(p1: Int): Any? {
        return transform(p1)
    }
}
