/*
 * Passes strings whose char count is at least minLength.
 */
package app.ble.device

class MinLengthValidator(private val minLength: Int) : StringValidator() {

    override fun isValid(value: String): Boolean = value.length >= minLength

}
