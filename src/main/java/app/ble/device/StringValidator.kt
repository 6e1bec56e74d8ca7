/*
 * Sealed base for string checks; each subclass answers isValid for a single string.
 */
package app.ble.device

sealed class StringValidator {
    abstract fun isValid(value: String): Boolean
}
