/*
 * Maps a content entry into a serializable audio track: a title, a thumbnail URL taken from an
 * image asset, and an audio URL read as plain text.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class AudioTrack(
    val title: String?,
    val thumbnailUrl: String?,
    val audioUrl: String?
) : Serializable {
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("title") as String?,
        cdaEntry?.getField<CDAAsset>("thumbnailImage").toUrl(),
        cdaEntry?.getField("audioUrl") as String?
    )

    companion object
}
