package app.graphics

import e6.f_2

/**
 * Lets a lambda be passed where f_2<T> is expected. accept forwards t unchanged.
 */
internal class FunctionConsumer<T>(private val function: (T) -> Unit) : f_2<T> {
    override fun accept(t: T) {
        function(t)
    }
}
