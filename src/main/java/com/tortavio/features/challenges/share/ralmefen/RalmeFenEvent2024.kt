package com.tortavio.features.challenges.share.ralmefen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.time.LocalDate

/**
 * One Hell Week event. titleStringId, workoutNameId and unCheckId are Android resource IDs, so
 * they only resolve against the resources of the build they come from.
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
         * Builds all eight events in list order. Every entry gets the same attended and censored
         * values, which default to unattended and censored. Per-event attendance has to be applied
         * afterwards, for example with copy(). Within each field, the IDs rise by one from entry
         * to entry.
         */
        fun createEvents(attended: Boolean = false, censored: Boolean = true): List<RalmeFenEvent2024> {
            return listOf(
                RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = 2131952574,
                    workoutNameId = 2131952583,
                    unCheckId = 2131231304,
                ), RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = 2131952575,
                    workoutNameId = 2131952584,
                    unCheckId = 2131231305,
                ), RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = 2131952576,
                    workoutNameId = 2131952585,
                    unCheckId = 2131231306,
                ),
                RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = 2131952577,
                    workoutNameId = 2131952586,
                    unCheckId = 2131231307,
                ), RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = 2131952578,
                    workoutNameId = 2131952587,
                    unCheckId = 2131231308,
                ), RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = 2131952579,
                    workoutNameId = 2131952588,
                    unCheckId = 2131231309,
                ),
                RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = 2131952580,
                    workoutNameId = 2131952589,
                    unCheckId = 2131231310,
                ),
                RalmeFenEvent2024(
                    censored = censored,
                    attended = attended,
                    titleStringId = 2131952581,
                    workoutNameId = 2131952590,
                    unCheckId = 2131231311,
                )
            )
        }

    }
}
