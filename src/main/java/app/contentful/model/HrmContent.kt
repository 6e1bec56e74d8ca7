/*
 * Maps an entry into serializable HRM content: title, description, a recommendsHrm flag and a
 * nested CallToAction.
 */
package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class HrmContent(
    val title: String?,
    val description: String?,
    val recommendsHrm: Boolean?,
    val callToAction: CallToAction?
) : Serializable {
    /**
     * callToAction is always constructed, so it is never null from this constructor.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("title") as String?,
        cdaEntry?.getField("description") as String?,
        cdaEntry?.getField("recommendsHrm") as Boolean?,
        CallToAction(cdaEntry?.getField("callToAction") as CDAEntry?)
    )

    companion object
}
