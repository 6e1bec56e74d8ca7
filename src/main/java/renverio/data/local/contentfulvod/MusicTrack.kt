/*
 * Describes one music track, taking the title and artist from a Contentful entry and resolving its
 * thumbnail asset into a URL string.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import app.contentful.model.AssetUrlHelper

class MusicTrack(
    val title: String?,
    val artist: String?,
    val thumbnailUrls: String?
) : Serializable {

    /**
     * A null entry leaves title and artist null and passes a null asset to
     * AssetUrlHelper.getFullUrl.
     */
    constructor(contentfulEntry: CDAEntry?) : this(
        contentfulEntry?.getField<String>(MUSIC_TRACK_TITLE),
        contentfulEntry?.getField<String>(MUSIC_TRACK_ARTIST),
        AssetUrlHelper.getFullUrl(contentfulEntry?.getField<CDAAsset>(THUMBNAIL_IMAGE))
    )

    companion object {

        private const val MUSIC_TRACK_TITLE = "title"
        private const val MUSIC_TRACK_ARTIST = "artist"
        private const val THUMBNAIL_IMAGE = "thumbnailImage"

    }

}
