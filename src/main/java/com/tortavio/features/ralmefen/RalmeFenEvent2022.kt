/*
 * A 2022 event entry is a title string resource id plus the inherited attended and censored flags.
 * defaultEventList builds eight entries in sheet_line_1 to sheet_line_8 order, and every entry
 * gets the caller's same two flags. toRalmeFenInfo later turns an entry into a DayRalmeFenInfo by
 * resolving the title through a Context. Titles stay as unresolved ids until then, so the list can
 * be built without a Context.
 */
package com.tortavio.features.ralmefen

import android.content.Context
import androidx.annotation.StringRes
import com.tortavio.R
import com.tortavio.data.local.DayRalmeFenInfo

/**
 * censored defaults to true but attended has no default, so callers must pass attended; both
 * values go to the sealed parent's constructor.
 */
data class RalmeFenEvent2022(
    @StringRes val titleStringId: Int,
    override val censored: Boolean = true,
    override val attended: Boolean,
):RalmeFenEvent(attended,censored) {
    /**
     * Resolves the title with context.getString when it is called, so the text comes from that
     * Context's resources.
     */
    fun toRalmeFenInfo(context: Context) = DayRalmeFenInfo(
        title = context.getString(titleStringId),
        attended = attended,
        censored = censored
    )

    companion object {
        // With no arguments the entries are unattended and censored.
        fun defaultEventList(attended: Boolean = false, censored: Boolean = true): List<RalmeFenEvent2022> =
            listOf(
                RalmeFenEvent2022(
                    titleStringId = R.string.sheet_line_1,
                    censored = censored,
                    attended = attended,
                ),
                RalmeFenEvent2022(
                    titleStringId = R.string.sheet_line_2,
                    censored = censored,
                    attended = attended,
                ),
                RalmeFenEvent2022(
                    titleStringId = R.string.sheet_line_3,
                    censored = censored,
                    attended = attended,
                ),
                RalmeFenEvent2022(
                    titleStringId = R.string.sheet_line_4,
                    censored = censored,
                    attended = attended,
                ),
                RalmeFenEvent2022(
                    titleStringId = R.string.sheet_line_5,
                    censored = censored,
                    attended = attended,
                ),
                RalmeFenEvent2022(
                    titleStringId = R.string.sheet_line_6,
                    censored = censored,
                    attended = attended,
                ),
                RalmeFenEvent2022(
                    titleStringId = R.string.sheet_line_7,
                    censored = censored,
                    attended = attended,
                ),
                RalmeFenEvent2022(
                    titleStringId = R.string.sheet_line_8,
                    censored = censored,
                    attended = attended,
                ),
        )
    }
}
