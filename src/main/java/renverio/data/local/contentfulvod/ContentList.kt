package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class ContentList(val contentList: ArrayList<GuidedWorkout>) : Serializable {

    /**
     * A null list gives an empty result. Null entries are skipped; the promotion's content has no
     * category type.
     */
    constructor(cdaEntries: List<CDAEntry>?) : this(
        ArrayList(cdaEntries.orEmpty().filterNotNull().map { GuidedWorkout(it, null) })
    )
}
