package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class WorkoutItemList(
    val workoutItems: ArrayList<WorkoutItem2>
) : Serializable {
    constructor(cdaEntryList: List<CDAEntry?>?) : this(cdaEntryList.toWorkoutItems())

    companion object {
        // A null list gives an empty result; null entries are dropped before reaching
        // WorkoutItem2, which needs non-null.
        fun List<CDAEntry?>?.toWorkoutItems(): ArrayList<WorkoutItem2> {
            return ArrayList<WorkoutItem2>().apply {
                this@toWorkoutItems.orEmpty().forEach { it?.let { add(WorkoutItem2(it)) } }
            }
        }
    }
}
