package app.booking.ui

// Ignores its argument and always yields null.
object NullFunction : (Any?) -> Nothing? {

    /**
     * The return type Nothing? allows only null, so the result fits any nullable type.
     */
    override fun invoke(arg0: Any?): Nothing? {
        return null
    }
}
