/*
 * Maps a content entry into a serializable playlist item with title, artist and thumbnail URL.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class AudioItem(
    val title: String?,
    val artist: String?,
    val thumbnailUrl: String?
) : Serializable {
    /**
     * A null entry gives a null title and artist, and toUrl still receives the thumbnail asset,
     * which may be null.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("title") as String?,
        cdaEntry?.getField("artist") as String?,
        cdaEntry?.getField<CDAAsset>("thumbnailImage").toUrl()
    )

    companion object
}
