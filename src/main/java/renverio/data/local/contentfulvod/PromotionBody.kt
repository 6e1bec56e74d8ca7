/*
 * Holds a promotion's title and description read from a Contentful entry.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class PromotionBody(
    val title: String?,
    val description: String?
) : Serializable {

    /**
     * Both fields are null when the entry itself is null.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField<String>(PROMOTION_BODY_TITLE),
        cdaEntry?.getField<String>(PROMOTION_BODY_DESCRIPTION)
    )

    companion object {
        private const val PROMOTION_BODY_TITLE = "title"
        private const val PROMOTION_BODY_DESCRIPTION = "description"
    }


}
