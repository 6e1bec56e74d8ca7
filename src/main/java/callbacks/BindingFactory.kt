package callbacks

/**
 * Receives each step of a BLE reconnect retry: its message, whether the retry has finished, and
 * whether it ended with an error.
 */
fun interface BindingFactory {
    fun onResult(message: String, isFinished: Boolean, hasError: Boolean)
}
