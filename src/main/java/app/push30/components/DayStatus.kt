package app.push30.components

/**
 * The state of one day in the Push 30 date grid: attended, still open in the challenge, or outside
 * it.
 */
enum class DayStatus {
    ACTIVE,
    ATTENDED,
    INACTIVE
}
