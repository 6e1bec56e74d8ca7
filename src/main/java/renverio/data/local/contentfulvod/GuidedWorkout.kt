/*
 * Builds a video-guided workout from one CDA entry by reading each field by key and passing nested
 * entries, lists and the poster asset to their model constructors. It mirrors GuidedAudioWorkout
 * but carries a Video and a requiresHrm flag instead of audio, DJ and playlist data. The caller
 * supplies the category type.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry

import java.io.Serializable
import app.contentful.model.Coach
import app.contentful.model.Duration
import app.contentful.model.AssetUrlHelper

/**
 * The false default for requiresHrm applies only when the primary constructor is called without
 * it; the CDA constructor always passes the field value, so a missing field gives null, not false.
 */
class GuidedWorkout(val workoutType: WorkoutType?,
                    val title: String?,
                    val coach: Coach?,
                    val description: String?,
                    val duration: Duration?,
                    val equipmentItems: EquipmentItems?,
                    val posterImageUrl: String?,
                    val workoutItems: GuidedWorkoutItems?,
                    val video: Video?,
                    val categoryType: String?,
                    val hrmContent: HRMContent?,
                    val requiresHrm: Boolean? = false ): BaseGuidedWorkout(), Serializable {

    /**
     * Nested models are always constructed, so workoutType, coach, duration, equipmentItems,
     * workoutItems, video and hrmContent are never null on this path, even for a null entry.
     */
    constructor(cdaEntry: CDAEntry?,categoryType: String?) : this(
            WorkoutType(cdaEntry?.getField(WORKOUT_TYPE) as CDAEntry?),
            cdaEntry?.getField(WORKOUT_TITLE) as String?,
            Coach(cdaEntry?.getField(WORKOUT_COACH) as CDAEntry?),
            cdaEntry?.getField(WORKOUT_DESCRIPTION) as String?,
            Duration(cdaEntry?.getField(WORKOUT_DURATION) as CDAEntry?),
            EquipmentItems(cdaEntry?.getField(WORKOUT_EQUIPMENT_ITEMS) as ArrayList<CDAEntry>?),
            AssetUrlHelper.getFullUrl(cdaEntry?.getField(WORKOUT_POSTER_IMAGE) as CDAAsset?),
            GuidedWorkoutItems(cdaEntry?.getField(WORKOUT_ITEMS) as ArrayList<CDAEntry>?),
            Video(cdaEntry?.getField(WORKOUT_VIDEO) as CDAEntry?),
            categoryType,
            HRMContent(cdaEntry?.getField(WORKOUT_HRM_CONTENT) as CDAEntry?),
            cdaEntry?.getField(WORKOUT_REQUIRES_HRM) as Boolean?
    )
    companion object {

        private const val WORKOUT_TYPE = "guidedWorkoutType"
        private const val WORKOUT_TITLE = "title"
        private const val WORKOUT_COACH= "coach"
        private const val WORKOUT_DESCRIPTION = "description"
        private const val WORKOUT_DURATION = "duration"
        private const val WORKOUT_VIDEO = "video"
        private const val WORKOUT_EQUIPMENT_ITEMS = "equipmentItems"
        private const val WORKOUT_POSTER_IMAGE = "posterImage"
        private const val WORKOUT_ITEMS = "workoutItems"
        private const val WORKOUT_HRM_CONTENT = "hrmContent"
        private const val WORKOUT_REQUIRES_HRM = "requiresHrm"
    }

}
