/*
 * Turns a mixed list of Contentful entries into pairs. The first slot holds a GuidedWorkout and
 * the second holds a BaseGuidedWorkout, which is either an audio workout or a nested base feed
 * group. Each stored pair has exactly one slot filled, chosen by the entry's content type id.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class GuidedWorkoutListV2(var guidedWorkoutList: ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>>) :
    Serializable {

    constructor(guidedWorkoutList: List<CDAEntry>?, categoryType: String?) : this(
        getGuidedWorkoutList(guidedWorkoutList, categoryType)
    ) {
    }

    companion object {
        private fun getGuidedWorkoutList(
            guidedWorkoutList: List<CDAEntry>?,
            categoryType: String?
        ): ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>> {
            val guidedWorkouts = ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>>()
            if (guidedWorkoutList != null) {
                for (workoutItem in guidedWorkoutList) {
                    workoutItem?.let {

                        // The content type id decides which workout model the entry becomes
                        val contentType = it.contentType().attrs()["id"]
                        // The category type is passed to GuidedWorkout and GuidedAudioWorkout but
                        // not to GuidedWorkoutBaseFeedV2, which reads its own type from the entry.
                        val guidedWorkout = when (contentType) {
                            "guidedWorkout" -> Pair(GuidedWorkout(it, categoryType), null)
                            "guidedAudioWorkout" -> Pair(
                                null,
                                GuidedAudioWorkout(
                                    it,
                                    categoryType
                                )
                            )
                            "baseFeedGuidedWorkoutV2" -> Pair(
                                null,
                                GuidedWorkoutBaseFeedV2(it)
                            )
                            else -> null
                        }

                        // Entries with any other content type id map to null and are dropped. For
                        // example, three entries typed guidedWorkout, some other id and
                        // guidedAudioWorkout give two pairs, in source order.
                        if (guidedWorkout != null) {
                            guidedWorkouts.add(guidedWorkout)
                        }
                    }
                }
            }
            return guidedWorkouts
        }
    }


}
