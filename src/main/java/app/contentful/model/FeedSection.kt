/*
 * Maps a feed section entry into a serializable section: order, type, hero image URL, workouts and
 * a thumbnail flag.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class FeedSection(
    val displayOrder: Int?,
    val type: String?,
    val heroImageUrl: String?,
    val guidedWorkouts: GuidedWorkoutList?,
    val displayAsThumbnails: Boolean?
) : Serializable {

    /**
     * displayOrder is read as a Double and toInt truncates it, so 2.0 gives 2; "type" also becomes
     * the section title of the nested workouts.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField<Double>("displayOrder")?.toInt(),
        cdaEntry?.getField("type") as String?,
        cdaEntry?.getField<CDAAsset>("heroImage").toUrl(),
        GuidedWorkoutList(cdaEntry?.getField("guidedWorkoutsV2") as ArrayList<CDAEntry>?, cdaEntry?.getField("type") as String?),
        cdaEntry?.getField("displayAsThumbnails") as Boolean?
    )

    companion object
}
