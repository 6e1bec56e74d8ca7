/*
 * Holds a workout type read from a Contentful entry, whose fields are looked up by the companion's
 * keys.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class WorkoutType(
    val displayName: String?,
    val workoutId: Int? = -1,
    val icon: String?
) : Serializable {

    /**
     * workoutId is cast to Double and cut by toInt, so 3.7 becomes 3; a null entry or missing
     * field gives null, not -1.
     */
    constructor(contentfulEntry: CDAEntry?) : this (
        displayName = contentfulEntry?.getField(DISPLAY_NAME) as String?,
        workoutId = (contentfulEntry?.getField(WORKOUT_ID) as Double?)?.toInt(),
        icon = contentfulEntry?.getField(ICON) as String?
    )

    companion object {
        private const val DISPLAY_NAME = "displayName"
        private const val WORKOUT_ID = "workoutId"
        private const val ICON = "icon"
    }
}
