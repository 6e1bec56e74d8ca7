/*
 * Defines the per-day entries of a seven-day challenge share screen, with one data class per
 * challenge year and a fixed catalog of seven entries for each year. Each entry carries a string
 * resource and a day offset from 0 to 6. MayhemShareViewModel adds that offset to the challenge
 * start date and calls withState to stamp attended and censored flags onto a copy. Only the 2024
 * variant keeps the censored flag and has separate censored and metric strings, while the 2023
 * variant adds curve data.
 */
package com.tortavio.features.challenges.share.mayhem

import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tortavio.R

/**
 * The base censored defaults to false and none of the three subclasses passes it up, so only
 * MayhemDay2024, which overrides the property, can report true.
 */
sealed class MayhemDay(
    @StringRes open val stringRes: Int,
    open val day: Int,
    open val attended: Boolean = false,
    open val censored: Boolean = false,
) {

    /**
     * Returns a copy instead of mutating, so the companion catalog entries stay unchanged each
     * time the summary is built.
     */
    abstract fun withState(
        isAttended: Boolean,
        isCensored: Boolean
    ): MayhemDay

    /**
     * metricStringRes and censoredMetricStringRes default to the plain and censored strings. Only
     * an entry that passes them explicitly, such as offset 4 in days2024, has distinct metric
     * text.
     */
    data class MayhemDay2024(
        @StringRes override val stringRes: Int,
        @StringRes val censoredStringRes: Int,
        override val day: Int,
        override val attended: Boolean = false,
        override val censored: Boolean = false,
        @StringRes val metricStringRes: Int = stringRes,
        @StringRes val censoredMetricStringRes: Int = censoredStringRes,
    ) : MayhemDay(stringRes, day, attended) {
        override fun withState(
            isAttended: Boolean,
            isCensored: Boolean
        ): MayhemDay2024 = copy(attended = isAttended, censored = isCensored)
    }

    data class MayhemDay2023(
        @StringRes override val stringRes: Int,
        override val day: Int,
        override val attended: Boolean = false,
        val curve: MayhemCurve = MayhemCurve(1.0f, 0.dp),
    ) : MayhemDay(stringRes, day, attended) {
        /**
         * Ignores isCensored, so censored on this variant always reads the base default of false.
         */
        override fun withState(
            isAttended: Boolean,
            isCensored: Boolean
        ): MayhemDay2023 = copy(attended = isAttended)

        /**
         * An entry that sets no curve gets curveX 1.0f and height 0.dp. Height may be negative, as
         * the offset 6 entry's -8.dp shows.
         */
        data class MayhemCurve(
            val curveX: Float,
            val height: Dp = 0.dp,
        )
    }

    data class MayhemDay2025(
        @StringRes override val stringRes: Int,
        override val day: Int,
        override val attended: Boolean = false
    ) : MayhemDay(stringRes, day, attended) {
        /**
         * Like MayhemDay2023, this drops isCensored and only updates attended.
         */
        override fun withState(
            isAttended: Boolean,
            isCensored: Boolean
        ): MayhemDay2025 = copy(attended = isAttended)
    }

    // Day catalogs for each challenge year
    companion object {
        /**
         * Offsets 0 through 6 in order; the entries at offsets 0, 3 and 5 keep the default curve.
         */
        val days2023: List<MayhemDay> = listOf(
            MayhemDay2023(stringRes = R.string.mayhemDay1, day = 0),
            MayhemDay2023(
                stringRes = R.string.mayhemDay2, day = 1,
                curve = MayhemDay2023.MayhemCurve(0.4f, 10.dp)
            ),
            MayhemDay2023(
                stringRes = R.string.mayhemDay3, day = 2,
                curve = MayhemDay2023.MayhemCurve(0.2f, 30.dp)
            ),
            MayhemDay2023(stringRes = R.string.mayhemDay4, day = 3),
            MayhemDay2023(
                stringRes = R.string.mayhemDay5, day = 4,
                curve = MayhemDay2023.MayhemCurve(0.2f, 3.dp)
            ),
            MayhemDay2023(stringRes = R.string.mayhemDay6, day = 5),
            MayhemDay2023(
                stringRes = R.string.mayhemDay7, day = 6,
                curve = MayhemDay2023.MayhemCurve(0.3f, (-8).dp)
            )
        )

        /**
         * Every entry pairs a plain string with a censored string; only offset 4 overrides the
         * metric pair.
         */
        val days2024: List<MayhemDay> = listOf(
            MayhemDay2024(
                stringRes = R.string.mayhem_day_1,
                censoredStringRes = R.string.mayhem_day_1_censored, day = 0
            ),
            MayhemDay2024(
                stringRes = R.string.mayhem_day_2,
                censoredStringRes = R.string.mayhem_day_2_censored, day = 1
            ),
            MayhemDay2024(
                stringRes = R.string.mayhem_day_3,
                censoredStringRes = R.string.mayhem_day_3_censored, day = 2
            ),
            MayhemDay2024(
                stringRes = R.string.mayhem_day_4,
                censoredStringRes = R.string.mayhem_day_4_censored, day = 3
            ),
            MayhemDay2024(
                stringRes = R.string.mayhem_day_5,
                censoredStringRes = R.string.mayhem_day_5_censored, day = 4,
                metricStringRes = R.string.mayhem_day_5_metric,
                censoredMetricStringRes = R.string.mayhem_day_5_metric_censored
            ),
            MayhemDay2024(
                stringRes = R.string.mayhem_day_6,
                censoredStringRes = R.string.mayhem_day_6_censored, day = 5
            ),
            MayhemDay2024(
                stringRes = R.string.mayhem_day_7,
                censoredStringRes = R.string.mayhem_day_7_censored, day = 6
            )
        )

        /**
         * Only the string and offset are set, so attended stays false until withState copies the
         * entry.
         */
        val days2025: List<MayhemDay> = listOf(
            MayhemDay2025(
                stringRes = R.string.mayhem_2025_day_1,
                day = 0
            ),
            MayhemDay2025(
                stringRes = R.string.mayhem_2025_day_2,
                day = 1
            ),
            MayhemDay2025(
                stringRes = R.string.mayhem_2025_day_3,
                day = 2
            ),
            MayhemDay2025(
                stringRes = R.string.mayhem_2025_day_4,
                day = 3
            ),
            MayhemDay2025(
                stringRes = R.string.mayhem_2025_day_5,
                day = 4
            ),
            MayhemDay2025(
                stringRes = R.string.mayhem_2025_day_6,
                day = 5
            ),
            MayhemDay2025(
                stringRes = R.string.mayhem_2025_day_7,
                day = 6
            )
        )
    }
}
