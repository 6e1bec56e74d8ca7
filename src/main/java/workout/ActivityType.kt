/*
 * Defines a fixed set of workout activities as singleton objects. Each one pairs a drawable
 * resource id for its icon with a string resource id for its label. Because the class is sealed, a
 * `when` over ActivityType can cover every case without an else branch.
 */
package workout

import com.tortavio.R

/**
 * icon overrides the WorkoutKind member, so any activity can be used wherever a WorkoutKind is
 * expected. label exists only here, so code holding just a WorkoutKind must check for ActivityType
 * before reading it. Both values are Int resource ids and must be resolved through the app's
 * resources.
 */
sealed class ActivityType(override val icon: Int, val label: Int) : WorkoutKind {
    data object Race5k : ActivityType(R.drawable.race, R.string.race5k)
    data object Race10k : ActivityType(R.drawable.race_10k, R.string.race10k)
    data object HalfMarathon : ActivityType(R.drawable.half_marathon, R.string.half_marathon)
    data object FullMarathon : ActivityType(R.drawable.full_marathon, R.string.full_marathon)
    data object IndoorRun : ActivityType(R.drawable.indoor_run, R.string.indoor_run)
    data object IndoorWalk : ActivityType(R.drawable.indoor_walk, R.string.indoor_walk)
    data object IndoorCycling : ActivityType(R.drawable.indoor_cycle, R.string.indoor_cycling)
    data object AtHomeWorkout : ActivityType(R.drawable.at_home_workout, R.string.at_home_workout)
    data object CoreTraining : ActivityType(R.drawable.core_training, R.string.core_training)
    data object Elliptical : ActivityType(R.drawable.elliptical, R.string.elliptical)
    data object Hiking : ActivityType(R.drawable.hiking, R.string.hiking)
    data object Hiit : ActivityType(R.drawable.high_intensity, R.string.hiit)
    data object MountainBiking : ActivityType(R.drawable.mountain_bike, R.string.mountain_biking)
    data object OutdoorRun : ActivityType(R.drawable.outdoor_run, R.string.outdoor_run)
    data object OutdoorWalk : ActivityType(R.drawable.outdoor_walk, R.string.outdoor_walk)
    data object OutdoorCycling : ActivityType(R.drawable.outdoor_cycle, R.string.outdoor_cycling)
    data object Pilates : ActivityType(R.drawable.pilates, R.string.pilates)
    data object Rowing : ActivityType(R.drawable.rowing, R.string.rowing)
    data object StairStepping : ActivityType(R.drawable.stair_step_machine, R.string.stair_stepping)
    data object StrengthTraining : ActivityType(R.drawable.strength_equipment, R.string.strength_training)
    data object Yoga : ActivityType(R.drawable.yoga, R.string.yoga)
    /**
     * Refer to this catch-all as ActivityType.Other to keep it apart from EquipmentType.Other.
     */
    data object Other : ActivityType(R.drawable.other_fitness, R.string.other)
}
