package workout

/**
 * What a workout type shows on the calendar: icon holds a drawable resource id.
 */
interface WorkoutKind {
    val icon: Int
}
