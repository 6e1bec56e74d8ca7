/*
 * Maps a guided audio workout entry into a serializable model with type, DJ, coach, genre,
 * playlist, duration, equipment, poster URL, workout items, audio track and HRM content.
 * GuidedWorkoutList builds it for entries of content type guidedAudioWorkout and stores it in the
 * second slot of each pair.
 */
package app.contentful.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import renverio.data.local.contentfulvod.BaseGuidedWorkout

class GuidedAudioWorkout(
    val id: Int?,
    val title: String?,
    val description: String?,
    val workoutType: GuidedWorkoutType?,
    val djProfile: DjProfile?,
    val coach: Coach?,
    val genre: String?,
    val playlist: AudioItemList?,
    val duration: Duration?,
    val equipment: EquipmentList?,
    val posterImageUrl: String?,
    val workoutItems: WorkoutItemList?,
    val audio: AudioTrack?,
    val sectionTitle: String?,
    val hrmContent: HrmContent?
) : BaseGuidedWorkout(), Serializable {


    /**
     * Every nested model is constructed even when its field or the whole entry is null, so
     * djProfile and similar fields are never null from this constructor. The id is read as a
     * Double and truncated, so 12.0 gives 12.
     */
    constructor(cdaEntry: CDAEntry?, sectionTitle: String?) : this(
        cdaEntry?.getField<Double>("guidedAudioWorkoutId")?.toInt(),
        cdaEntry?.getField("title") as String?,
        cdaEntry?.getField("description") as String?,
        GuidedWorkoutType(cdaEntry?.getField("guidedWorkoutType") as CDAEntry?),
        DjProfile(cdaEntry?.getField("djProfile") as CDAEntry?),
        Coach(cdaEntry?.getField("coach") as CDAEntry?),
        cdaEntry?.getField("genre") as String?,
        AudioItemList(cdaEntry?.getField("playlist") as ArrayList<CDAEntry>?),
        Duration(cdaEntry?.getField("duration") as CDAEntry?),
        EquipmentList(cdaEntry?.getField("equipmentItems") as ArrayList<CDAEntry>?),
        cdaEntry?.getField<CDAAsset>("posterImage").toUrl(),
        WorkoutItemList(cdaEntry?.getField("workoutItems") as ArrayList<CDAEntry>?),
        AudioTrack(cdaEntry?.getField("audio") as CDAEntry?),
        sectionTitle,
        HrmContent(cdaEntry?.getField("hrmContent") as CDAEntry?)
    )

    companion object
}
