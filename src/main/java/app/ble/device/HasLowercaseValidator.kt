/*
 * Passes a string only when uppercasing it in the default locale changes it.
 */
package app.ble.device

import java.util.Locale

object HasLowercaseValidator : StringValidator() {

    override fun isValid(value: String): Boolean = value != value.uppercase(Locale.getDefault())

}
