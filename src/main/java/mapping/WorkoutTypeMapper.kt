/*
 * Converts a remote WorkoutType into the app's ActivityType by comparing its numeric id with the
 * value of each WorkoutTypeId constant. The result is nullable, so every caller must handle ids
 * that name no activity. The object holds no state, so calls can come in any order.
 */
package mapping

import com.tortavio.data.remote.partials.workouts.WorkoutType
import com.tortavio.data.remote.partials.workouts.WorkoutTypeId
import workout.ActivityType

object WorkoutTypeMapper {

    /**
     * Matches by WorkoutTypeId value. Ids without an activity, such as UNKNOWN_WORKOUT's 23, give
     * null.
     */
    fun toActivityType(workoutType: WorkoutType): ActivityType? = when (workoutType.id) {
        // Each branch compares against a constant's value, so a WorkoutTypeId with no branch here
        // falls through to null.
        WorkoutTypeId.OUTDOOR_RUN.value -> ActivityType.OutdoorRun
        WorkoutTypeId.INDOOR_RUN.value -> ActivityType.IndoorRun
        WorkoutTypeId.OUTDOOR_WALK.value -> ActivityType.OutdoorWalk
        WorkoutTypeId.INDOOR_WALK.value -> ActivityType.IndoorWalk
        WorkoutTypeId.STRENGTH_TRAINING.value -> ActivityType.StrengthTraining
        WorkoutTypeId.OTHER.value -> ActivityType.Other
        WorkoutTypeId.HIIT_WORKOUT.value -> ActivityType.Hiit
        WorkoutTypeId.ROWING.value -> ActivityType.Rowing
        WorkoutTypeId.OUTDOOR_CYCLING.value -> ActivityType.OutdoorCycling
        WorkoutTypeId.INDOOR_CYCLING.value -> ActivityType.IndoorCycling
        WorkoutTypeId.MOUNTAIN_BIKING.value -> ActivityType.MountainBiking
        WorkoutTypeId.STAIR_STEPPING.value -> ActivityType.StairStepping
        WorkoutTypeId.ELLIPTICAL.value -> ActivityType.Elliptical
        WorkoutTypeId.HIKING.value -> ActivityType.Hiking
        WorkoutTypeId.YOGA.value -> ActivityType.Yoga
        WorkoutTypeId.CORE_TRAINING.value -> ActivityType.CoreTraining
        WorkoutTypeId.PILATES.value -> ActivityType.Pilates
        // Race ids map to their own race activities, not to OutdoorRun, so race distances stay
        // apart from ordinary runs.
        WorkoutTypeId.FIVE_K_RACE.value -> ActivityType.Race5k
        WorkoutTypeId.TEN_K_RACE.value -> ActivityType.Race10k
        WorkoutTypeId.HALF_MARATHON.value -> ActivityType.HalfMarathon
        // MARATHON maps to FullMarathon, so a search by matching name will not find this pair.
        WorkoutTypeId.MARATHON.value -> ActivityType.FullMarathon
        WorkoutTypeId.AT_HOME_WORKOUT.value -> ActivityType.AtHomeWorkout
        else -> null
    }
}
