/*
 * Models one day of the 2022 event as a title string resource plus the attended and censored flags
 * from RalmeFenEventBase, and builds the fixed list of eight days. The list carries no dates.
 * RalmeFenViewModel.buildEventList gives each entry its date from its list index and copies in
 * per-day flags. toDayRalmeFenInfo then turns a day into display data.
 */
package com.tortavio.features.challenges.share.ralmefen

import android.content.Context
import androidx.annotation.StringRes
import com.tortavio.R
import com.tortavio.data.local.DayRalmeFenInfo
import sydalio.sdk.Translations

/**
 * The constructor order is censored, then attended, unlike the base class and RalmeFenEvent2023.
 * Positional calls must follow this class's own order.
 */
internal data class RalmeFenEvent2022(
    @StringRes val titleStringId: Int,
    override val censored: Boolean,
    override val attended: Boolean,
) : RalmeFenEventBase(attended, censored) {

    /**
     * The title is translated when this is called, through Translations with the given context.
     * attended becomes isChecked and censored becomes isRedacted.
     */
    fun toDayRalmeFenInfo(context: Context) =
        DayRalmeFenInfo(
            translatedString = Translations.translateObject(context, titleStringId),
            isChecked = attended,
            isRedacted = censored
        )
    companion object {
        // All eight days get the same two flags, so the defaults yield every day unattended and
        // censored until the caller copies real per-day values in.
        fun createEvents(
            attended: Boolean = false,
            censored: Boolean = true
        ) = listOf(
                RalmeFenEvent2022(
                    R.string.ralmefen_2022_event_day_1_text,
                    censored,
                    attended
                ),
                RalmeFenEvent2022(
                    R.string.ralmefen_2022_event_day_2_text,
                    censored,
                    attended
                ),
                RalmeFenEvent2022(
                    R.string.ralmefen_2022_event_day_3_text,
                    censored,
                    attended
                ),
                RalmeFenEvent2022(
                    R.string.ralmefen_2022_event_day_4_text,
                    censored,
                    attended
                ),
                RalmeFenEvent2022(
                    R.string.ralmefen_2022_event_day_5_text,
                    censored,
                    attended
                ),
                RalmeFenEvent2022(
                    R.string.ralmefen_2022_event_day_6_text,
                    censored,
                    attended
                ),
                RalmeFenEvent2022(
                    R.string.ralmefen_2022_event_day_7_text,
                    censored,
                    attended
                ),
                RalmeFenEvent2022(
                    R.string.ralmefen_2022_event_day_8_text,
                    censored,
                    attended
                )
            )
    }
}
