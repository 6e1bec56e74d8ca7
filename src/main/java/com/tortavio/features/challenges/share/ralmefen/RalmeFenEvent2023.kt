/*
 * Models one day of the 2023 event with its title, a stripe drawable, its own date and a stripe
 * rotation, and builds the eight days from a start date. Entry i is dated startDate plus i days.
 * That matches the date buildEventList in RalmeFenViewModel derives from the same index. Here
 * attended comes before censored, the same order as the base class and unlike RalmeFenEvent2022.
 */
package com.tortavio.features.challenges.share.ralmefen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortavio.R
import java.time.LocalDate

/**
 * stripeRotation is fixed per day in createEvents and may be negative; the list uses values from
 * -2 to 1.5.
 */
internal data class RalmeFenEvent2023(
    @StringRes val titleStringId: Int,
    @DrawableRes val stripeDrawableId: Int,
    val date: LocalDate,
    val stripeRotation: Float,
    override val attended: Boolean,
    override val censored: Boolean
) : RalmeFenEventBase(attended, censored) {

    companion object {

        /**
         * For example, if startDate is a Monday, day 1 is that Monday and day 8 the following
         * Monday. Positional arguments follow this class's order: title, stripe, date, rotation,
         * attended, censored. Stripe drawables repeat across days. attended and censored are the
         * same for all eight until the view model copies per-day values in.
         */
        fun createEvents(
            startDate: LocalDate,
            attended: Boolean = false,
            censored: Boolean = true
        ) = listOf(
                RalmeFenEvent2023(
                    R.string.ralmefen_2023_event_day_1_text,
                    R.drawable.ic_stripe_mango_right,
                    startDate,
                    0f,
                    attended,
                    censored
                ),
                RalmeFenEvent2023(
                    R.string.ralmefen_2023_event_day_2_text,
                    R.drawable.ic_stripe_half_cream_mango,
                    startDate.plusDays(1),
                    1f,
                    attended,
                    censored
                ),
                RalmeFenEvent2023(
                    R.string.ralmefen_2023_event_day_3_text,
                    R.drawable.ic_stripe_mango_left,
                    startDate.plusDays(2),
                    -2f,
                    attended,
                    censored
                ),
                RalmeFenEvent2023(
                    R.string.ralmefen_2023_event_day_4_text,
                    R.drawable.ic_stripe_half_mango_cream, startDate.plusDays(3),
                    -2f,
                    attended,
                    censored
                ),
                RalmeFenEvent2023(
                    R.string.ralmefen_2023_event_day_5_text,
                    R.drawable.ic_stripe_mango_right,
                    startDate.plusDays(4),
                    0f,
                    attended,
                    censored
                ),
                RalmeFenEvent2023(
                    R.string.ralmefen_2023_event_day_6_text,
                    R.drawable.ic_stripe_mango_right,
                    startDate.plusDays(5),
                    1.5f,
                    attended,
                    censored
                ),
                RalmeFenEvent2023(
                    R.string.ralmefen_2023_event_day_7_text,
                    R.drawable.ic_stripe_half_mango_cream,
                    startDate.plusDays(6),
                    -2f,
                    attended,
                    censored
                ),
                RalmeFenEvent2023(
                    R.string.ralmefen_2023_event_day_8_text,
                    R.drawable.ic_stripe_mango_right,
                    startDate.plusDays(7),
                    0.9f,
                    attended,
                    censored
                )
            )
    }
}
