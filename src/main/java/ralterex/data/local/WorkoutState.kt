package ralterex.data.local

// states of the map workout
enum class WorkoutState {
    /**
     * Only two values exist: a workout is either active or paused.
     */
    ACTIVE,
    PAUSED
}
