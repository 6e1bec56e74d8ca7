/*
 * Turns a list of content entries into a serializable list of EquipmentItem, keeping their order.
 */
package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class EquipmentList(
    val items: ArrayList<EquipmentItem>
) : Serializable {
    constructor(cdaEntryList: List<CDAEntry?>?) : this(cdaEntryList.toEquipmentItems())

    companion object {

        // A null list gives an empty result, and null entries are skipped rather than mapped.
        fun List<CDAEntry?>?.toEquipmentItems(): ArrayList<EquipmentItem> {
            return ArrayList<EquipmentItem>().apply {
                this@toEquipmentItems.orEmpty().forEach { it?.let { add(EquipmentItem(it)) } }
            }
        }
    }
}
