/*
 * Maps a base feed entry into a serializable group of guided workouts with titles, HRM texts, a
 * type and an active flag.
 */
package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import renverio.data.local.contentfulvod.BaseGuidedWorkout

class BaseFeedGuidedWorkout(
    val title: String?,
    val subTitle: String?,
    val hrmTitle: String?,
    val hrmDescription: String?,
    val type: String?,
    val description: String?,
    val guidedWorkouts: GuidedWorkoutList?,
    val active: Boolean?
) : BaseGuidedWorkout(), Serializable {

    /**
     * Builds an empty group in which only active gets a value, false.
     */
    constructor() : this(null, null, null, null, null, null, null, false)

    /**
     * The entry's "type" becomes the section title of each nested guided or audio workout, and a
     * missing "active" stays null here.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("title") as String?,
        cdaEntry?.getField("subTitle") as String?,
        cdaEntry?.getField("hrmTitle") as String?,
        cdaEntry?.getField("hrmDescription") as String?,
        cdaEntry?.getField("type") as String?,
        cdaEntry?.getField("description") as String?,
        GuidedWorkoutList(cdaEntry?.getField("baseFeedGuidedWorkout") as ArrayList<CDAEntry>?, cdaEntry?.getField("type") as String?),
        cdaEntry?.getField("active") as Boolean?
    )

    companion object
}
