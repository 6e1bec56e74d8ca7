/*
 * Holds the title, description and thumbnail URL of one workout item read from a Contentful entry.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import app.contentful.model.AssetUrlHelper

class GuidedWorkoutItem(
    val title: String?,
    val description: String?,
    val thumbnailImageUrl: String?
) : Serializable {

    /**
     * Unlike most sibling models, this constructor takes a non-null entry. The thumbnail is read
     * as an asset and passed to AssetUrlHelper to get a full URL.
     */
    constructor(cdaEntry: CDAEntry) : this(
        cdaEntry.getField<String>(WORKOUT_ITEM_TITLE),
        cdaEntry.getField<String>(WORKOUT_ITEM_DESCRIPTION),
        AssetUrlHelper.getFullUrl(cdaEntry.getField<CDAAsset>(WORKOUT_ITEM_THUMBNAIL_IMAGE))
    )

    companion object {
        private const val WORKOUT_ITEM_TITLE = "title"
        private const val WORKOUT_ITEM_THUMBNAIL_IMAGE = "thumbnailImage"
        private const val WORKOUT_ITEM_DESCRIPTION = "description"
    }

}
