/*
 * Defines the numeric workout type ids as an enum and sorts raw ids into groups. getTypeFromId
 * resolves an Int to an entry. isTypeWithMap and isTypeWithoutMapStepMile take the raw Int
 * directly, so callers can classify an id without resolving it first. Ids outside the listed
 * values resolve to UNKNOWN_WORKOUT and are false for both checks.
 */
package com.tortavio.data.remote.partials.workouts

/**
 * value is the numeric id matched by all three companion functions, so renumbering an entry
 * changes which incoming ids resolve to it and how they are classified.
 */
enum class WorkoutTypeId(val value: Int) {
    OUTDOOR_RUN(1),
    INDOOR_RUN(2),
    OUTDOOR_WALK(3),
    INDOOR_WALK(4),
    STRENGTH_TRAINING(5),
    OTHER(6),
    HIIT_WORKOUT(7),
    ROWING(8),
    OUTDOOR_CYCLING(9),
    INDOOR_CYCLING(10),
    MOUNTAIN_BIKING(11),
    STAIR_STEPPING(12),
    ELLIPTICAL(13),
    HIKING(14),
    YOGA(15),
    CORE_TRAINING(16),
    PILATES(17),
    FIVE_K_RACE(18),
    TEN_K_RACE(19),
    HALF_MARATHON(20),
    MARATHON(21),
    AT_HOME_WORKOUT(22),
    UNKNOWN_WORKOUT(23),
    ;

    companion object {
        /**
         * Any id not listed below, including UNKNOWN_WORKOUT's 23, zero or negatives, falls back
         * to UNKNOWN_WORKOUT.
         */
        fun getTypeFromId(workoutTypeId: Int): WorkoutTypeId {
            // Every entry except UNKNOWN_WORKOUT has its own branch, so a new entry needs a branch
            // here or its id resolves to UNKNOWN_WORKOUT.
            return when (workoutTypeId) {
                OUTDOOR_RUN.value -> OUTDOOR_RUN
                INDOOR_RUN.value -> INDOOR_RUN
                OUTDOOR_WALK.value -> OUTDOOR_WALK
                INDOOR_WALK.value -> INDOOR_WALK
                STRENGTH_TRAINING.value -> STRENGTH_TRAINING
                OTHER.value -> OTHER
                HIIT_WORKOUT.value -> HIIT_WORKOUT
                ROWING.value -> ROWING
                OUTDOOR_CYCLING.value -> OUTDOOR_CYCLING
                INDOOR_CYCLING.value -> INDOOR_CYCLING
                MOUNTAIN_BIKING.value -> MOUNTAIN_BIKING
                STAIR_STEPPING.value -> STAIR_STEPPING
                ELLIPTICAL.value -> ELLIPTICAL
                HIKING.value -> HIKING
                YOGA.value -> YOGA
                CORE_TRAINING.value -> CORE_TRAINING
                PILATES.value -> PILATES
                FIVE_K_RACE.value -> FIVE_K_RACE
                TEN_K_RACE.value -> TEN_K_RACE
                HALF_MARATHON.value -> HALF_MARATHON
                MARATHON.value -> MARATHON
                AT_HOME_WORKOUT.value -> AT_HOME_WORKOUT
                else -> UNKNOWN_WORKOUT
            }
        }

        // Indoor and stationary types have no map; only outdoor types do.
        fun isTypeWithMap(workoutTypeId: Int): Boolean =
            workoutTypeId != INDOOR_RUN.value && workoutTypeId != INDOOR_WALK.value
                    && workoutTypeId != STRENGTH_TRAINING.value && workoutTypeId != OTHER.value
                    && workoutTypeId != HIIT_WORKOUT.value && workoutTypeId != STAIR_STEPPING.value
                    && workoutTypeId != AT_HOME_WORKOUT.value && workoutTypeId != INDOOR_CYCLING.value
                    && workoutTypeId != ELLIPTICAL.value && workoutTypeId != YOGA.value
                    && workoutTypeId != CORE_TRAINING.value && workoutTypeId != PILATES.value
                    && workoutTypeId != ROWING.value && (workoutTypeId == OUTDOOR_RUN.value
                    || workoutTypeId == OUTDOOR_WALK.value || workoutTypeId == OUTDOOR_CYCLING.value
                    || workoutTypeId == MOUNTAIN_BIKING.value || workoutTypeId == HIKING.value
                    || workoutTypeId == FIVE_K_RACE.value || workoutTypeId == TEN_K_RACE.value
                    || workoutTypeId == HALF_MARATHON.value || workoutTypeId == MARATHON.value)

        /**
         * True for exactly six ids: ROWING 8, INDOOR_CYCLING 10, ELLIPTICAL 13, YOGA 15,
         * CORE_TRAINING 16 and PILATES 17, and isTypeWithMap returns false for each of them. Other
         * map-less ids such as INDOOR_RUN 2 or OTHER 6 are false for both checks, so together the
         * two functions split ids into three groups.
         */
        fun isTypeWithoutMapStepMile(workoutTypeId: Int): Boolean =
            workoutTypeId == INDOOR_CYCLING.value || workoutTypeId == ELLIPTICAL.value
                    || workoutTypeId == YOGA.value || workoutTypeId == CORE_TRAINING.value
                    || workoutTypeId == PILATES.value || workoutTypeId == ROWING.value
    }
}
