/*
 * Maps a content entry into a serializable call to action with title, details, type and action
 * URL, all read as strings; a null entry leaves all four null.
 */
package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class CallToAction(
    val title: String?,
    val details: String?,
    val type: String?,
    val actionUrl: String?
) : Serializable {
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("title") as String?,
        cdaEntry?.getField("details") as String?,
        cdaEntry?.getField("type") as String?,
        cdaEntry?.getField("actionUrl") as String?
    )

    companion object
}
