/*
 * Defines two fixed seven-event schedules, one in events2023 and one in events2024, and builds a
 * flagged list from one of them. Each event stores a string resource and a day offset from a start
 * date. The 2024 type also stores censored and metric string resources. eventsFromAttended picks a
 * schedule by the start date's year and turns each offset into a calendar date. It marks the event
 * attended if that date is in the given list and censored if the date is today or later, then
 * keeps only events of the requested subtype.
 */
package com.tortavio.features.mayhem

import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tortavio.R
import java.time.Clock
import java.time.LocalDate

/**
 * day is an offset in days from the start date passed to eventsFromAttended; both shown schedules
 * use offsets 0 through 6.
 */
sealed class MayhemEvent(
    open val stringRes: Int,
    open val day: Int,
    open val attended: Boolean = false,
    open val censored: Boolean = false,
) {
    /**
     * Lets eventsFromAttended set the flags without knowing the concrete subtype; each subclass
     * decides which flags its copy keeps.
     */
    abstract fun copyEvent(attended: Boolean = this.attended, censored: Boolean = this.censored): MayhemEvent

    companion object {
        /**
         * Only the mile-high entry gives separate metric strings; the others fall back to their
         * plain and censored strings through the constructor defaults.
         */
        val events2024 = listOf(
            MayhemEvent2024(
                R.string.mayhem_2024_the_catch,
                R.string.mayhem_2024_censored_the_catch,
                0,
            ),
            MayhemEvent2024(
                R.string.mayhem_2024_add_on,
                R.string.mayhem_2024_censored_add_on,
                1,
            ),
            MayhemEvent2024(
                R.string.mayhem_2024_coming_in_hot,
                R.string.mayhem_2024_censored_coming_in_hot,
                2,
            ),
            MayhemEvent2024(
                R.string.mayhem_2024_row_mashup,
                R.string.mayhem_2024_censored_row_mashup,
                3,
            ),
            MayhemEvent2024(
                R.string.mayhem_2024_mile_high,
                R.string.mayhem_2024_censored_mile_high,
                4,
                metricStringRes = R.string.mayhem_2024_km_high, // kilometer
                censoredMetricStringRes = R.string.mayhem_2024_censored_mile_high_metric,
            ),
            MayhemEvent2024(
                R.string.mayhem_2024_breaking_ground,
                R.string.mayhem_2024_censored_breaking_ground,
                5,
            ),
            MayhemEvent2024(
                R.string.mayhem_2024_burpee,
                R.string.mayhem_2024_censored_burpee,
                6,
            ),
        )

        /**
         * Entries without a curve get the default MayhemCurve(curveX = 1.0f, height = 0.dp);
         * height may be negative, as in the last entry.
         */
        val events2023 = listOf(
            MayhemEvent2023(
                R.string.mayhem_rush_hour,
                0,
            ),
            MayhemEvent2023(
                R.string.mayhem_amped_up,
                1,
                curve = MayhemEvent2023.MayhemCurve(0.4f, height = 10.dp),
            ),
            MayhemEvent2023(
                R.string.mayhem_flash_forward,
                2,
                curve = MayhemEvent2023.MayhemCurve(0.2f, height = 30.dp),
            ),
            MayhemEvent2023(
                R.string.mayhem_hit_switch,
                3,
            ),
            MayhemEvent2023(
                R.string.mayhem_jumpstart,
                4,
                curve = MayhemEvent2023.MayhemCurve(0.2f, height = 3.dp),
            ),
            MayhemEvent2023(
                R.string.mayhem_power_surge,
                5,
            ),
            MayhemEvent2023(
                R.string.mayhem_high_voltage,
                6,
                curve = MayhemEvent2023.MayhemCurve(0.3f, height = (-8).dp),
            ),
        )

        // Copies the year's events with attendance and censored flags, keeping those of type T
        inline fun <reified T : MayhemEvent> eventsFromAttended(
            startDate: LocalDate,
            attendedDates: List<LocalDate> = listOf(),
            clock: Clock = Clock.systemDefaultZone(),
        ) = run {
            // Reading the date through the injected clock lets callers fix "today" when needed.
            val today = LocalDate.now(clock)
            // Any start year before 2024 uses the 2023 list, and 2024 or later uses the 2024 list.
            val events = if (startDate.year < 2024) events2023 else events2024

            events.map {
                val day = startDate.plusDays(it.day.toLong())
                val didAttend = attendedDates.contains(day)
                // Censored means the date is today or later: for a start date three days before
                // today, offset 3 lands on today and is censored, while offset 2 is not.
                val isCensored = day.isAfter(today.minusDays(1))

                it.copyEvent(attended = didAttend, censored = isCensored)
            }.filterIsInstance<T>()
        }
    }

    /**
     * Subtype for the 2023 schedule; it adds an optional curve and does not override censored, so
     * censored stays false.
     */
    data class MayhemEvent2023(
        @StringRes override val stringRes: Int,
        override val day: Int,
        override val attended: Boolean = false,
        val curve: MayhemCurve = MayhemCurve(curveX = 1.0f, height = 0.dp),
    ) : MayhemEvent(
        stringRes = stringRes,
        day = day,
        attended = attended,
    ) {
        /**
         * Drops the censored argument, so a 2023 start date requested as MayhemEvent2024 gives an
         * empty list after filterIsInstance.
         */
        override fun copyEvent(attended: Boolean, censored: Boolean) = copy(attended = attended)

        data class MayhemCurve(
            val curveX: Float,
            val height: Dp = 0.dp,
        )
    }

    data class MayhemEvent2024(
        @StringRes override val stringRes: Int,
        @StringRes val censoredStringRes: Int,
        override val day: Int,
        override val attended: Boolean = false,
        override val censored: Boolean = false,
        @StringRes val metricStringRes: Int = stringRes,
        @StringRes val censoredMetricStringRes: Int = censoredStringRes,
    ) : MayhemEvent(
        stringRes = stringRes,
        day = day,
        attended = attended,
    ) {
        /**
         * Keeps both flags; the string resources and day offset are copied unchanged.
         */
        override fun copyEvent(attended: Boolean, censored: Boolean) = copy(attended = attended, censored = censored)
    }
}
