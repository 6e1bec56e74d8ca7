/*
 * Maps an entry into a serializable coach with names, bio and a picture URL.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class Coach(
    val firstName: String?,
    val lastName: String?,
    val profilePicture: String?,
    val bio: String?,
) : Serializable {
    /**
     * toUrl receives the asset even when it is null, because no safe call guards it.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("firstName") as String?,
        cdaEntry?.getField("lastName") as String?,
        cdaEntry?.getField<CDAAsset>("profilePicture").toUrl(),
        cdaEntry?.getField("bio") as String?
    )

    companion object
}
