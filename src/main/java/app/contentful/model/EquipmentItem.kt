/*
 * Maps an entry into a serializable equipment item that holds only its name, which is null when
 * absent.
 */
package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class EquipmentItem(
    val name: String?
) : Serializable {
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("name") as String?
    )
    companion object
}
