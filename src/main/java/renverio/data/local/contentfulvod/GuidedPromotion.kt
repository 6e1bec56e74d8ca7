/*
 * Maps a promotion CDA entry to its title, subtitle, id and a ContentList built from the entry's
 * "content" references.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry

import java.io.Serializable

class GuidedPromotion(val title: String?,
                      val subtitle: String?,
                      val promotionId: String?,
                      val contentList: ContentList?): Serializable {

    /**
     * ContentList is constructed even when the content field is absent, so contentList is never
     * null here; a null entry gives null for the three strings.
     */
    constructor(cdaEntry: CDAEntry?): this(cdaEntry?.getField(GUIDED_PROMOTION_TITLE) as String?,
            cdaEntry?.getField(GUIDED_PROMOTION_SUB_TITLE) as String?,
            cdaEntry?.getField(GUIDED_PROMOTION_ID) as String?,
            ContentList(cdaEntry?.getField(GUIDED_PROMOTION_CONTENT_LIST) as ArrayList<CDAEntry>?))

    companion object {
        private const val GUIDED_PROMOTION_TITLE= "title"
        private const val GUIDED_PROMOTION_SUB_TITLE = "subtitle"
        private const val GUIDED_PROMOTION_ID = "promotionId"
        private const val GUIDED_PROMOTION_CONTENT_LIST = "content"

    }
}
