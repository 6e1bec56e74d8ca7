/*
 * Maps a guidedWorkout entry into a serializable video workout with type, title, coach, duration,
 * equipment, poster URL, workout items, video and HRM content. GuidedWorkoutList creates it for
 * entries of that content type, passes the section's type as sectionTitle, and stores it in the
 * first slot of each pair.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import renverio.data.local.contentfulvod.BaseGuidedWorkout

/**
 * All fields are nullable. Unlike the nested models, requiresHrm is read straight from the entry,
 * so it stays null when the field is missing.
 */
class GuidedWorkout(
    val workoutType: GuidedWorkoutType?,
    val title: String?,
    val coach: Coach?,
    val description: String?,
    val duration: Duration?,
    val equipment: EquipmentList?,
    val posterImageUrl: String?,
    val workoutItems: WorkoutItemList?,
    val video: VideoItem?,
    val sectionTitle: String?,
    val hrmContent: HrmContent?,
    val requiresHrm: Boolean?
) : BaseGuidedWorkout(), Serializable {

    /**
     * Nested models are always constructed, so a missing coach still yields a Coach object, not
     * null. Equipment is read from the "equipmentItems" field, and sectionTitle comes from the
     * caller.
     */
    constructor(cdaEntry: CDAEntry?, sectionTitle: String?) : this(
        GuidedWorkoutType(cdaEntry?.getField("guidedWorkoutType") as CDAEntry?),
        cdaEntry?.getField("title") as String?,
        Coach(cdaEntry?.getField("coach") as CDAEntry?),
        cdaEntry?.getField("description") as String?,
        Duration(cdaEntry?.getField("duration") as CDAEntry?),
        EquipmentList(cdaEntry?.getField("equipmentItems") as ArrayList<CDAEntry>?),
        cdaEntry?.getField<CDAAsset>("posterImage").toUrl(),
        WorkoutItemList(cdaEntry?.getField("workoutItems") as ArrayList<CDAEntry>?),
        VideoItem(cdaEntry?.getField("video") as CDAEntry?),
        sectionTitle,
        HrmContent(cdaEntry?.getField("hrmContent") as CDAEntry?),
        cdaEntry?.getField("requiresHrm") as Boolean?
    )

    companion object
}
