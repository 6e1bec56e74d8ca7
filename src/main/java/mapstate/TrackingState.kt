package mapstate

/**
 * Whether location fixes add to the route: distance and speed accumulate only while ACTIVE.
 */
enum class TrackingState {
    ACTIVE,
    PAUSED
}
