package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import renverio.data.local.contentfulvod.BaseGuidedWorkout

class GuidedWorkoutList(
    var guidedWorkouts: ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>>
) : Serializable {
    /**
     * type becomes the sectionTitle of each workout; base feed entries ignore it.
     */
    constructor(cdaEntryList: List<CDAEntry?>?, type: String?) : this(cdaEntryList.buildGuidedWorkouts(type))

    companion object {
        // Wraps each entry by its content type id; entries of other types are skipped
        private fun List<CDAEntry?>?.buildGuidedWorkouts(type: String?): ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>> {
            return ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>>().apply {
                // Order is kept. A guidedWorkout fills the first Pair slot and the
                // other two types fill the second. Base feed entries build their own list, so this
                // recurses.
                this@buildGuidedWorkouts.orEmpty().asSequence().mapNotNull { it }.forEach { cda ->
                    val id = cda.contentType().attrs()["id"]
                    when (id) {
                        "guidedWorkout" -> add(Pair(GuidedWorkout(cda, type), null))
                        "guidedAudioWorkout" -> add(Pair(null, GuidedAudioWorkout(cda, type)))
                        "baseFeedGuidedWorkoutV2" -> add(Pair(null, BaseFeedGuidedWorkout(cda)))
                    }
                }
            }
        }
    }
}
