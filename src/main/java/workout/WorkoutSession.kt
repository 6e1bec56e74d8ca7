/*
 * Models a scheduled workout in one of three states: booked, waitlisted or taken. Each state is
 * tied to a date-time and a WorkoutKind. Every subclass passes fixed palette colors to the base
 * class, so the state alone decides the duration, interval and distance colors.
 */
package workout

import app.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Booked, Waitlisted and Taken each pass dateTime.toLocalDate() as date, so getDate() always
 * matches the calendar day of getDateTime() for them.
 */
sealed class WorkoutSession(
    private val date: LocalDate,
    private val dateTime: LocalDateTime,
    private val workoutType: WorkoutKind,
    private val duration: Color,
    private val interval: Color,
    private val distance: Color? = null,
) {
    open fun getDate(): LocalDate = date
    fun getDuration(): Color = duration
    fun getInterval(): Color = interval
    fun getDistance(): Color? = distance

    /**
     * Abstract because each data class keeps its own dateTime and workoutType properties, which
     * also feed its generated equals, hashCode and copy.
     */
    abstract fun getDateTime(): LocalDateTime
    abstract fun getWorkoutType(): WorkoutKind

    data class Booked(
        private val dateTime: LocalDateTime,
        private val workoutType: WorkoutKind
    ) : WorkoutSession(
        dateTime.toLocalDate(),
        dateTime,
        workoutType,
        ColorPalette.roseScrim,
        ColorPalette.redOrange,
        ColorPalette.redOrange
    ) {
        override fun getDateTime(): LocalDateTime = dateTime
        override fun getWorkoutType(): WorkoutKind = workoutType
    }

    data class Waitlisted(
        private val dateTime: LocalDateTime,
        private val workoutType: WorkoutKind
    ) : WorkoutSession(
        dateTime.toLocalDate(),
        dateTime,
        workoutType,
        ColorPalette.pineScrim,
        ColorPalette.olive,
        ColorPalette.pine
    ) {
        override fun getDateTime(): LocalDateTime = dateTime
        override fun getWorkoutType(): WorkoutKind = workoutType
    }

    /**
     * Taken passes no distance, so getDistance() returns null for it. Its interval is
     * Color.Unspecified, which Compose treats as no color set.
     */
    data class Taken(
        private val dateTime: LocalDateTime,
        private val workoutType: WorkoutKind
    ) : WorkoutSession(
        dateTime.toLocalDate(),
        dateTime,
        workoutType,
        ColorPalette.lightRose,
        Color.Unspecified
    ) {
        override fun getDateTime(): LocalDateTime = dateTime
        override fun getWorkoutType(): WorkoutKind = workoutType
    }
}
