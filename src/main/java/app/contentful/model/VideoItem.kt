/*
 * Maps an entry into a serializable video with a title, thumbnail and media URLs taken from two
 * assets via toUrl, and videoUrlHls read as plain text.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class VideoItem(
    val title: String?,
    val thumbnailUrl: String?,
    val mediaUrl: String?,
    val videoUrlHls: String?
) : Serializable {
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("title") as String?,
        cdaEntry?.getField<CDAAsset>("thumbnailImage").toUrl(),
        cdaEntry?.getField<CDAAsset>("media").toUrl(),
        cdaEntry?.getField("videoUrlHls") as String?
    )

    companion object
}
