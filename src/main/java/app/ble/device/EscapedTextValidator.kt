/*
 * Accepts a string that contains a backslash, or whose whole text matches the special-character
 * pattern.
 */
package app.ble.device

internal object EscapedTextValidator : StringValidator() {
    override fun isValid(value: String): Boolean {
        val containsEscapeCharacter = value.contains('\\')
        val hasSpecialCharacter = PasswordPatterns.INSTANCE.specialCharRegex.matches(value)
        return hasSpecialCharacter || containsEscapeCharacter
    }
}
