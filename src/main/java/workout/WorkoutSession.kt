package workout

import app.theme.ColorPalette
import graphics.Color2
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Each subclass fixes duration, interval and distance from ColorPalette, so instances of one
 * subclass differ only in dateTime and workoutType.
 */
sealed class WorkoutSession(
    private val date: LocalDate,
    private val dateTime: LocalDateTime,
    private val workoutType: Characteristic,
    private val duration: Long,
    private val interval: Long,
    private val distance: Color2? = null,
) {
    /**
     * Subclasses derive date from dateTime.toLocalDate(), so it always matches the calendar day of
     * getDateTime().
     */
    open fun getDate(): LocalDate = date
    fun getDuration(): Long = duration
    fun getInterval(): Long = interval
    fun getDistance(): Color2? = distance

    abstract fun getDateTime(): LocalDateTime
    abstract fun getWorkoutType(): Characteristic

    /**
     * Data class equality covers only dateTime and workoutType, and a Booked never equals a
     * Waitlisted holding the same values.
     */
    data class Booked(
        private val dateTime: LocalDateTime,
        private val workoutType: Characteristic
    ) : WorkoutSession(
        dateTime.toLocalDate(),
        dateTime,
        workoutType,
        ColorPalette.roseScrim,
        ColorPalette.redOrange,
        Color2(ColorPalette.redOrange)
    ) {
        override fun getDateTime(): LocalDateTime = dateTime
        override fun getWorkoutType(): Characteristic = workoutType
    }

    data class Waitlisted(
        private val dateTime: LocalDateTime,
        private val workoutType: Characteristic
    ) : WorkoutSession(
        dateTime.toLocalDate(),
        dateTime,
        workoutType,
        ColorPalette.pineScrim,
        ColorPalette.olive,
        Color2(ColorPalette.pine)
    ) {
        override fun getDateTime(): LocalDateTime = dateTime
        override fun getWorkoutType(): Characteristic = workoutType
    }

    /**
     * Taken passes no distance, so getDistance() returns null only for Taken sessions.
     */
    data class Taken(
        private val dateTime: LocalDateTime,
        private val workoutType: Characteristic
    ) : WorkoutSession(
        dateTime.toLocalDate(),
        dateTime,
        workoutType,
        ColorPalette.lightRose,
        Color2.defaultColor
    ) {
        override fun getDateTime(): LocalDateTime = dateTime
        override fun getWorkoutType(): Characteristic = workoutType
    }
}
