/*
 * Builds MediaOptions with only the media type chosen, leaving every other option at the builder's
 * defaults.
 */
package media

import picker.MediaPicker.DefaultMediaType
import picker.MediaPicker.MediaType

object MediaFactory {
    @JvmStatic
    fun createOptions(mediaType: MediaType = DefaultMediaType): MediaOptions {
        return  MediaOptions.MediaOptionsBuilder()
            .setMediaType(mediaType)
            .build()
    }

}
