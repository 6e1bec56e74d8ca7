/*
 * A 2023 event entry holds a title string, a stripe drawable with a rotation, and a calendar date,
 * plus the shared attended and censored flags. defaultEventList turns one start date into eight
 * entries on consecutive days. Each entry pairs its title with a stripe drawable and a tilt. Every
 * entry receives the same two flags, so the whole list is either attended or not, and censored or
 * not. Titles and drawables stay as resource ids for the UI to resolve.
 */
package com.tortavio.features.ralmefen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortavio.R
import java.time.LocalDate

/**
 * stripeRotation defaults to 0f. Unlike RalmeFenEvent2022, censored has no default here, so
 * callers must supply both flags.
 */
data class RalmeFenEvent2023(
    @StringRes val titleStringId: Int,
    @DrawableRes val stripeDrawableId:Int,
    val date: LocalDate,
    val stripeRotation: Float = 0f,
    override val attended: Boolean,
    override val censored: Boolean
    ):RalmeFenEvent(attended,censored)
{
    companion object {
        /**
         * The entry at index i gets startDate.plusDays(i), so a start on day D yields D through
         * D+7. LocalDate rolls over month and year ends: a start on the 28th of a 30-day month
         * ends on the 5th of the next month.
         */
        fun defaultEventList(startDate: LocalDate, attended: Boolean = false, censored: Boolean = true): List<RalmeFenEvent2023> {
            // The list is in date order with index 0 on startDate. Stripe drawables and rotations
            // repeat across entries, but each entry has its own title and date.
            return listOf(
                RalmeFenEvent2023(
                    stripeDrawableId = R.drawable.stripe_left_to_right,
                    stripeRotation = 0f,
                    titleStringId = R.string.hw_2023_title_enter,
                    date = startDate,
                    attended = attended,
                    censored = censored,
                ),
                RalmeFenEvent2023(
                    stripeDrawableId = R.drawable.white_striple_left_to_right,
                    stripeRotation = 1f,
                    titleStringId = R.string.hw_2023_title_back_to,
                    date = startDate.plusDays(1),
                    attended = attended,
                    censored = censored,
                ),
                RalmeFenEvent2023(
                    stripeDrawableId = R.drawable.stripe_right_to_left,
                    stripeRotation = -2f,
                    titleStringId = R.string.hw_2023_title_breathless,
                    date = startDate.plusDays(2),
                    attended = attended,
                    censored = censored,
                ),
                RalmeFenEvent2023(
                    stripeDrawableId = R.drawable.white_stripe_right_to_left,
                    stripeRotation = -2f,
                    titleStringId = R.string.hw_2023_title_caution,
                    date = startDate.plusDays(3),
                    attended = attended,
                    censored = censored,
                ),
                RalmeFenEvent2023(
                    stripeDrawableId = R.drawable.stripe_left_to_right,
                    stripeRotation = 0f,
                    titleStringId = R.string.hw_2023_title_afraid,
                    date = startDate.plusDays(4),
                    attended = attended,
                    censored = censored,
                ),
                RalmeFenEvent2023(
                    stripeDrawableId = R.drawable.stripe_left_to_right,
                    stripeRotation = 1.5f,
                    titleStringId = R.string.hw_2023_title_nowhere,
                    date = startDate.plusDays(5),
                    attended = attended,
                    censored = censored,
                ),
                RalmeFenEvent2023(
                    stripeDrawableId = R.drawable.white_stripe_right_to_left,
                    stripeRotation = -2f,
                    titleStringId = R.string.hw_2023_title_escape,
                    date = startDate.plusDays(6),
                    attended = attended,
                    censored = censored,
                ),
                RalmeFenEvent2023(
                    stripeDrawableId = R.drawable.stripe_left_to_right,
                    stripeRotation = 0.9f,
                    titleStringId = R.string.hw_2023_title_wanna,
                    date = startDate.plusDays(7),
                    attended = attended,
                    censored = censored,
                )
            )
        }
    }
}
