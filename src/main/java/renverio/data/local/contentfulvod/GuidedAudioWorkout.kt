/*
 * Builds an audio-guided workout from one CDA entry by reading each field under a fixed key and
 * handing nested entries, lists and the poster asset to their own model constructors. The
 * secondary constructor does the mapping, while the primary one takes ready values. The category
 * type is not read from the entry; the caller supplies it.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry

import java.io.Serializable
import app.contentful.model.AudioTrack
import app.contentful.model.Coach
import app.contentful.model.DjProfile
import app.contentful.model.Duration
import app.contentful.model.AssetUrlHelper

class GuidedAudioWorkout(val guidedAudioWorkoutId: Int?,
                         val title: String?,
                         val description: String?,
                         val workoutType: WorkoutType?,
                         val djProfile: DjProfile?,
                         val coach: Coach?,
                         val genre: String?,
                         val playlist: PlayListItems?,
                         val duration: Duration?,
                         val equipmentItems: EquipmentItems?,
                         val posterImageUrl: String?,
                         val workoutItems: GuidedWorkoutItems?,
                         val audio: AudioTrack?,
                         val categoryType: String?,
                         val hrmContent: HRMContent?) : BaseGuidedWorkout(), Serializable{

    /**
     * Nested models such as WorkoutType, DjProfile, Coach and Duration are always constructed,
     * even when the field or the entry itself is missing, so those properties are never null on
     * this path and each one just wraps a null entry. Each cast throws ClassCastException if the
     * field holds a different type.
     */
    constructor(cdaEntry: CDAEntry?,categoryType: String?) : this(
            (cdaEntry?.getField(WORKOUT_ID) as Double?)?.toInt(),
            cdaEntry?.getField(WORKOUT_TITLE) as String?,
            cdaEntry?.getField(WORKOUT_DESCRIPTION) as String?,
            WorkoutType(cdaEntry?.getField(WORKOUT_TYPE) as CDAEntry?),
            DjProfile(cdaEntry?.getField(WORKOUT_DJ_PROFILE) as CDAEntry?),
            Coach(cdaEntry?.getField(WORKOUT_COACH) as CDAEntry?),
            cdaEntry?.getField(WORKOUT_GENRE) as String?,
            PlayListItems(cdaEntry?.getField(WORKOUT_PLAYLIST) as ArrayList<CDAEntry>?),
            Duration(cdaEntry?.getField(WORKOUT_DURATION) as CDAEntry?),
            EquipmentItems(cdaEntry?.getField(WORKOUT_EQUIPMENT_ITEMS) as ArrayList<CDAEntry>?),
            AssetUrlHelper.getFullUrl(cdaEntry?.getField(WORKOUT_POSTER_IMAGE) as CDAAsset?),
            GuidedWorkoutItems(cdaEntry?.getField(WORKOUT_ITEMS) as ArrayList<CDAEntry>?),
            AudioTrack(cdaEntry?.getField(WORKOUT_AUDIO) as CDAEntry?),
            categoryType,
            HRMContent(cdaEntry?.getField(WORKOUT_HRM_CONTENT) as CDAEntry?)
    )

    /**
     * These keys must match the field ids of the content type exactly.
     */
    companion object {

        private const val WORKOUT_ID = "guidedAudioWorkoutId"
        private const val WORKOUT_TITLE = "title"
        private const val WORKOUT_DESCRIPTION = "description"
        private const val WORKOUT_TYPE = "guidedWorkoutType"
        private const val WORKOUT_DJ_PROFILE = "djProfile"
        private const val WORKOUT_COACH= "coach"
        private const val WORKOUT_GENRE = "genre"
        private const val WORKOUT_PLAYLIST = "playlist"
        private const val WORKOUT_DURATION = "duration"
        private const val WORKOUT_EQUIPMENT_ITEMS = "equipmentItems"
        private const val WORKOUT_POSTER_IMAGE = "posterImage"
        private const val WORKOUT_ITEMS = "workoutItems"
        private const val WORKOUT_AUDIO = "audio"
        private const val WORKOUT_HRM_CONTENT = "hrmContent"
    }
}
