package app.contentful.model

import com.contentful.java.cda.CDAEntry
import content.ConnectionEvent
import java.io.Serializable

class GuidedWorkoutList(
    var guidedWorkoutList: ArrayList<ConnectionEvent>
) : Serializable {
    /**
     * type becomes the sectionTitle of each workout; base feed entries ignore it.
     */
    constructor(cdaEntryList: List<CDAEntry?>?, type: String?) : this(cdaEntryList.buildGuidedWorkouts(type))

    companion object {
        // Wraps each entry by its content type id; entries of other types are skipped
        private fun List<CDAEntry?>?.buildGuidedWorkouts(type: String?): ArrayList<ConnectionEvent> {
            return ArrayList<ConnectionEvent>().apply {
                // Order is kept. A guidedWorkout fills the first ConnectionEvent slot and the
                // other two types fill the second. Base feed entries build their own list, so this
                // recurses.
                this@buildGuidedWorkouts.orEmpty().asSequence().mapNotNull { it }.forEach { cda ->
                    val id = cda.contentType().attrs()["id"]
                    when (id) {
                        "guidedWorkout" -> add(ConnectionEvent(GuidedWorkout(cda, type), null))
                        "guidedAudioWorkout" -> add(ConnectionEvent(null, GuidedAudioWorkout(cda, type)))
                        "baseFeedGuidedWorkoutV2" -> add(ConnectionEvent(null, BaseFeedGuidedWorkout(cda)))
                    }
                }
            }
        }
    }
}
