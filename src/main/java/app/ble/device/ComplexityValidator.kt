package app.ble.device

object ComplexityValidator : StringValidator() {

    override fun isValid(value: String): Boolean {
        // The whole rule is delegated to the shared PasswordPatterns digit matcher.
        return PasswordPatterns.INSTANCE.digitRegex.matches(value)
    }

}
