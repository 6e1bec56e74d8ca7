/*
 * Reads a title, a description, a recommendsHrm flag and a nested call-to-action entry from
 * Contentful.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import app.contentful.model.CallToAction

class HRMContent(
    val title: String?,
    val description: String?,
    val recommendsHrm: Boolean?,
    val callToAction: CallToAction?
) : Serializable {

    /**
     * A CallToAction is constructed even when the entry or its callToAction field is null, so the
     * callToAction property is not null after this constructor. What it holds in that case depends
     * on CallToAction.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField<String>(HRM_CONTENT_TITLE),
        cdaEntry?.getField<String>(HRM_CONTENT_DESCRIPTION),
        cdaEntry?.getField<Boolean>(HRM_CONTENT_RECOMMENDS_HRM),
        CallToAction(cdaEntry?.getField<CDAEntry>(HRM_CONTENT_CALL_TO_ACTION))
    )

    companion object {
        private const val HRM_CONTENT_TITLE = "title"
        private const val HRM_CONTENT_DESCRIPTION = "description"
        private const val HRM_CONTENT_RECOMMENDS_HRM = "recommendsHrm"
        private const val HRM_CONTENT_CALL_TO_ACTION = "callToAction"
    }


}
