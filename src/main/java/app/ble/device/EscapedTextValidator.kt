package app.ble.device

internal object EscapedTextValidator : StringValidator() {
    override fun isValid(value: String): Boolean {
        val containsEscapeCharacter = value.contains('\\')
        val hasSpecialCharacter = PasswordPatterns.instance.specialCharRegex.b(value)
        // Either condition is enough, so a backslash alone makes the value valid.
        return hasSpecialCharacter || containsEscapeCharacter
    }
}
