package entries

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class AdminPasswordsEntry(
    val passwords: List<String>?
) : Serializable {

    /**
     * The List cast is unchecked; a missing field gives null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(cdaEntry: CDAEntry?) : this(
        passwords = cdaEntry?.getField<Any?>(PASSWORDS) as List<String>?
    )

    companion object {
        const val PASSWORDS = "passwords"
    }
}
