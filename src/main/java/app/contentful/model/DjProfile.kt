/*
 * Maps a content entry into a serializable DJ profile: a name, a bio and a picture URL taken from
 * an image asset; a null entry leaves the name and bio null.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class DjProfile(
    val djName: String?,
    val profilePicture: String?,
    val bio: String?
) : Serializable {
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("djName") as String?,
        cdaEntry?.getField<CDAAsset>("profilePicture").toUrl(),
        cdaEntry?.getField("bio") as String?
    )

    companion object
}
