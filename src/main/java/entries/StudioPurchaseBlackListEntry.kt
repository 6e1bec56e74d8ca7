package entries

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

/**
 * Country codes whose studios sell no class packs in the app.
 */
class StudioPurchaseBlackListEntry(
    val countries: ArrayList<String>?
) : Serializable {

    /**
     * The list cast is unchecked; a missing field gives null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(cdaEntry: CDAEntry?) : this(
        countries = (cdaEntry?.getField<Any?>(COUNTRIES) as List<String>?)?.let { ArrayList(it) }
    )

    companion object {
        const val COUNTRIES = "studioPurchaseBlackList"
    }
}
