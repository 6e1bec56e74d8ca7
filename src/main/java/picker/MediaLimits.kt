package picker

object MediaLimits {
    private const val DEFAULT_BUFFER_SIZE = 8192

    fun defaultBufferSize(): Int = DEFAULT_BUFFER_SIZE
}
