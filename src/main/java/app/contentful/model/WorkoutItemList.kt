package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class WorkoutItemList(
    val workoutItems: ArrayList<WorkoutItem>
) : Serializable {
    constructor(cdaEntryList: List<CDAEntry?>?) : this(cdaEntryList.toWorkoutItems())

    companion object {
        // A null list gives an empty result; null entries are dropped before reaching
        // WorkoutItem, which needs non-null.
        fun List<CDAEntry?>?.toWorkoutItems(): ArrayList<WorkoutItem> {
            return ArrayList<WorkoutItem>().apply {
                this@toWorkoutItems.orEmpty().forEach { it?.let { add(WorkoutItem(it)) } }
            }
        }
    }
}
