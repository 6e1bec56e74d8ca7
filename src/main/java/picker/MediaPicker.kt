package picker

/**
 * The media kinds and body encodings that media options can carry.
 */
object MediaPicker {
    interface MediaType

    object DefaultMediaType : MediaType

    enum class ContentEncoding {
        Default
    }
}
