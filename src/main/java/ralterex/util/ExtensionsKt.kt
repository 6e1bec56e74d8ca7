package ralterex.util

// ids of the workouts that are run with the map
fun getMapWorkoutIds() = arrayListOf(
    1,
    3,
    9,
    14,
    11,
    18,
    19,
    20,
    21,
)
