/*
 * Turns a list of CDA entries into Equipment objects, each built from one entry's name field.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry

import java.io.Serializable

class EquipmentItems(val equipmentItems: ArrayList<Equipment>) : Serializable {

    constructor(cdaEntry: List<CDAEntry?>?): this(getEquipmentItems(cdaEntry))

    companion object{
        // Skips null entries and returns an empty list for null input, so the result is never
        // null; for example [a, null, b] gives two items.
        fun getEquipmentItems(cdaArray : List<CDAEntry?>?): ArrayList<Equipment> {
            val equipmentList = ArrayList<Equipment>()
            if (cdaArray != null) {
                for (cdaEntry in cdaArray) {
                    if (cdaEntry != null) {
                        equipmentList.add(Equipment(cdaEntry))
                    }
                }
            }
            return equipmentList
        }
    }
}
