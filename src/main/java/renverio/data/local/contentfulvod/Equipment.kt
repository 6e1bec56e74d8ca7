/*
 * Wraps one equipment name taken from a CDA entry's "name" field; a null entry yields a null name.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry

import java.io.Serializable

class Equipment(val name: String?) : Serializable {

    constructor(cdaEntry: CDAEntry?) : this(cdaEntry?.getField(EQUIPMENT_NAME) as String?)

    companion object {
        private const val EQUIPMENT_NAME = "name"
    }

}
