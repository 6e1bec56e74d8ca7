/*
 * Holds one video read from a Contentful entry; the secondary constructor looks up each field by
 * the companion's keys, keeping text fields as strings and turning asset fields into URLs through
 * toUrl.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import app.contentful.model.toUrl

class Video(
    val title: String?,
    val thumbnailImageUrl: String?,
    val mediaUrl: String?,
    val videoUrlHls: String?
) : Serializable {
    /**
     * A null entry leaves title and videoUrlHls null, and a field of another type throws
     * ClassCastException.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        title = cdaEntry?.getField(VIDEO_TITLE) as String?,
        thumbnailImageUrl = (cdaEntry?.getField(VIDEO_THUMB_IMAGE) as CDAAsset?).toUrl(),
        mediaUrl = (cdaEntry?.getField(VIDEO_MEDIA) as CDAAsset?).toUrl(),
        videoUrlHls = cdaEntry?.getField(VIDEO_URL_HLS) as String?
    )

    companion object {
        private const val VIDEO_TITLE = "title"
        private const val VIDEO_THUMB_IMAGE = "thumbnailImage"
        private const val VIDEO_MEDIA = "media"
        private const val VIDEO_URL_HLS = "videoUrlHls"
    }
}
