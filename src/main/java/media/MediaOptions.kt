/*
 * Holds mutable media settings and a builder that copies its own values into a new MediaOptions.
 * The builder can change only the media type. Its other fields keep their starting values, which
 * are the same defaults the class itself uses.
 */
package media

import picker.MediaLimits
import picker.MediaPicker.ContentEncoding
import picker.MediaPicker.DefaultMediaType
import picker.MediaPicker.MediaType

/**
 * All fields are public vars, so whoever holds a built instance can still change it.
 */
class MediaOptions {

    var mediaType: MediaType = DefaultMediaType
    var bufferSize = MediaLimits.defaultBufferSize()
    var contentLength: Long = 0
    var chunked = false
    var encoding: ContentEncoding = ContentEncoding.Default
    var streaming = false


    class MediaOptionsBuilder {
        private var mediaType: MediaType = DefaultMediaType
        private var bufferSize = MediaLimits.defaultBufferSize()
        private var contentLength: Long = 0
        private var chunked = false
        private var encoding: ContentEncoding = ContentEncoding.Default
        private var streaming = false

        fun setMediaType(mediaType: MediaType): MediaOptionsBuilder {
            this.mediaType = mediaType
            return this
        }

        /**
         * Each call creates a new instance and copies all six fields into it, so options built
         * earlier do not change if the builder is used again.
         */
        fun build(): MediaOptions {
            val mediaOptions = MediaOptions()
            mediaOptions.mediaType = mediaType
            mediaOptions.bufferSize = bufferSize
            mediaOptions.chunked = chunked
            mediaOptions.encoding = encoding
            mediaOptions.streaming = streaming
            mediaOptions.contentLength = contentLength
            return mediaOptions
        }
    }
}
