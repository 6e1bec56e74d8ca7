/*
 * Maps an entry into a workout type: display name, id and icon.
 */
package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class GuidedWorkoutType(
    val displayName: String?,
    val workoutId: Int?,
    val icon: String?
) : Serializable {
    /**
     * workoutId is read as a Double and truncated to Int.
     */
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("displayName") as String?,
        cdaEntry?.getField<Double>("workoutId")?.toInt(),
        cdaEntry?.getField("icon") as String?
    )
    companion object
}
