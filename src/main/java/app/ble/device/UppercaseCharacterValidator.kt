package app.ble.device

import java.util.Locale

/**
 * Passes when lowercasing in the default locale changes the string, so "abc" fails and "aBc"
 * passes.
 */
internal object UppercaseCharacterValidator : StringValidator() {
    override fun isValid(value: String): Boolean {
        val lowercaseString = value.lowercase(Locale.getDefault())
        return value != lowercaseString
    }
}
