/*
 * Describes one day of the 2024 event as string and drawable resource ids, plus the attended and
 * censored flags inherited from RalmeFenEventBase. createEvents returns a fixed list of eight days
 * in order, day 1 to day 8, each with its own title, workout name and unchecked image. Every entry
 * in that list gets the same two flags and no date, so per-day state has to be applied to the
 * returned items afterwards.
 */
package com.tortavio.features.challenges.share.ralmefen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortavio.R
import java.time.LocalDate

/**
 * Overrides the base's open flags and passes the same values up, so both views of attended and
 * censored agree. As a data class, copy() can change the flags or date for one day, and equality
 * compares all six properties.
 */
data class RalmeFenEvent2024(
    @StringRes val titleStringId: Int,
    @StringRes val workoutNameId: Int,
    @DrawableRes val unCheckId: Int,
    override val censored: Boolean,
    override val attended: Boolean,
    val date: LocalDate? = null
) : RalmeFenEventBase(attended = attended, censored = censored) {

    companion object {

        /**
         * The defaults mark every day as not attended and censored.
         */
        fun createEvents(attended: Boolean = false, censored: Boolean = true): List<RalmeFenEvent2024> {
            // List index i holds day i + 1, so callers that rely on position depend on this order.
            return listOf(
                RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = R.string.ralmefen_2024_title_day_1,
                    workoutNameId = R.string.ralmefen_2024_workout_day_1,
                    unCheckId = R.drawable.ralmefen_2024_uncheck_day_1,
                ), RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = R.string.ralmefen_2024_title_day_2,
                    workoutNameId = R.string.ralmefen_2024_workout_day_2,
                    unCheckId = R.drawable.ralmefen_2024_uncheck_day_2,
                ), RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = R.string.ralmefen_2024_title_day_3,
                    workoutNameId = R.string.ralmefen_2024_workout_day_3,
                    unCheckId = R.drawable.ralmefen_2024_uncheck_day_3,
                ),
                RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = R.string.ralmefen_2024_title_day_4,
                    workoutNameId = R.string.ralmefen_2024_workout_day_4,
                    unCheckId = R.drawable.ralmefen_2024_uncheck_day_4,
                ), RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = R.string.ralmefen_2024_title_day_5,
                    workoutNameId = R.string.ralmefen_2024_workout_day_5,
                    unCheckId = R.drawable.ralmefen_2024_uncheck_day_5,
                ), RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = R.string.ralmefen_2024_title_day_6,
                    workoutNameId = R.string.ralmefen_2024_workout_day_6,
                    unCheckId = R.drawable.ralmefen_2024_uncheck_day_6,
                ),
                RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = R.string.ralmefen_2024_title_day_7,
                    workoutNameId = R.string.ralmefen_2024_workout_day_7,
                    unCheckId = R.drawable.ralmefen_2024_uncheck_day_7,
                ),
                RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = R.string.ralmefen_2024_title_day_8,
                    workoutNameId = R.string.ralmefen_2024_workout_day_8,
                    unCheckId = R.drawable.ralmefen_2024_uncheck_day_8,
                )
            )
        }

    }
}
