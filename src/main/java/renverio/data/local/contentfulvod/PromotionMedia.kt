/*
 * Holds a promotion's title, description and media URL, with the URL resolved from the entry's
 * media asset.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import app.contentful.model.AssetUrlHelper

class PromotionMedia(
    val title: String?,
    val description: String?,
    val mediaUrl: String?
) : Serializable {

    /**
     * The media field is read as a CDAAsset, not a string, and AssetUrlHelper turns it into the
     * stored mediaUrl. A null entry passes a null asset.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField<String>(PROMOTION_MEDIA_TITLE),
        cdaEntry?.getField<String>(PROMOTION_MEDIA_DESCRIPTION),
        AssetUrlHelper.getFullUrl(cdaEntry?.getField<CDAAsset>(PROMOTION_MEDIA_URL))
    )

    companion object {
        private const val PROMOTION_MEDIA_TITLE = "title"
        private const val PROMOTION_MEDIA_DESCRIPTION = "description"
        private const val PROMOTION_MEDIA_URL = "media"
    }

}
