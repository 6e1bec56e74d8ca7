/*
 * Builds a display name from a workout type id; a null id gives null.
 */
package workout

import com.tortavio.data.remote.partials.workouts.WorkoutTypeId

fun workoutTypeFromId(workoutTypeId: Int?): String? =
    workoutTypeId?.let { id ->
        WorkoutTypeId.getTypeFromId(id).name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }
    }
