package app.graphics
import io.reactivex.functions.Consumer


/**
 * Lets a lambda be passed where Consumer<T> is expected. accept forwards t unchanged.
 */
internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
