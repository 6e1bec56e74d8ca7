/*
 * Maps an entry into a serializable workout item: title, description and thumbnail URL.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class WorkoutItem(
    val title: String?,
    val description: String?,
    val thumbnailUrl: String?
) : Serializable {
    /**
     * Unlike the sibling models, this takes a non-null entry, so any null must be filtered out
     * before the call.
     */
    constructor(cdaEntry: CDAEntry) : this(
        cdaEntry.getField("title") as String?,
        cdaEntry.getField("description") as String?,
        cdaEntry.getField<CDAAsset>("thumbnailImage").toUrl()
    )

    companion object
}
